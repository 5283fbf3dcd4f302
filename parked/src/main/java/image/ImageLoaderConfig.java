package image;

import request.RequestListener;

public interface ImageLoaderConfig extends RequestListener {

    /**
     * Shared default config instance.
     */
    public static final DefaultImageLoaderConfig DEFAULT = new DefaultImageLoaderConfig();

}
