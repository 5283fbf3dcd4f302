package image.load;

import M0.J_2;

import java.io.IOException;

/**
 * handles says whether this loader applies. load then builds a result for the given width and
 * height.
 */
public interface ModelLoader {
    boolean handles(Object model, Options options) throws IOException;
    J_2 load(Object model, int width, int height, Options options) throws IOException;
}
