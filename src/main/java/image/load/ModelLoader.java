/*
 * Checks whether a model can be handled under the given options, then loads it into a Resource at
 * the requested width and height.
 */
package image.load;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ModelLoader {
    boolean handles(Object model, Options options) throws IOException;
    Resource load(Object model, int width, int height, Options options) throws IOException;
}
