/*
 * Lazily creates one process-wide BaseImageLoader, using double-checked locking on the holder
 * instance. The first caller decides which loader is used. If the application context implements
 * ImageLoaderProvider, the value comes from App's scopeLazy; otherwise a new loader is built with
 * ImageLoader$Builder. Later calls return the cached field.
 */
package image;

import android.content.Context;

import coil.ImageLoader$Builder;

import com.ralterix.android.health.App;

public final class ImageLoaderHolder {

    /**
     * Null until the first getImageLoader call stores a loader, and never reset here.
     */
    public static BaseImageLoader imageLoader;

    public static final ImageLoaderHolder instance = new ImageLoaderHolder();

    // Factory
    public static BaseImageLoader getImageLoader(Context context) {
        BaseImageLoader instance = imageLoader;
        if (instance == null) {
            synchronized (ImageLoaderHolder.instance) {
                // Re-read inside the lock so that two threads which both saw null build only one
                // loader.
                instance = imageLoader;
                if (instance == null) {
                    Context applicationContext = context.getApplicationContext();
                    ImageLoaderProvider provider = applicationContext instanceof ImageLoaderProvider
                            ? (ImageLoaderProvider) applicationContext : null;
                    if (provider != null) {
                        // Requires any ImageLoaderProvider application to also be App, or the cast
                        // throws ClassCastException.
                        instance = (BaseImageLoader) ((App) provider).scopeLazy.getValue();
                    } else {
                        instance = new ImageLoader$Builder(context).build();
                    }
                    imageLoader = instance;
                }
            }
        }
        return instance;
    }

}
