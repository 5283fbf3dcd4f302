/*
 * A key that also transforms a resource for a context and a target width and height.
 */
package image.load;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransformation extends Key {
    Resource transform(Context context, Resource resource, int width, int height);
}
