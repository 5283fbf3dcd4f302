/*
 * Extends Coil's ImageRequest.Listener and exposes one shared, empty implementation as DEFAULT.
 */
package image;

import coil.request.ImageRequest;

public interface ImageLoaderConfig extends ImageRequest.Listener {

    public static final DefaultImageLoaderConfig DEFAULT = new DefaultImageLoaderConfig();

}
