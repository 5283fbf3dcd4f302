/*
 * An empty ImageLoaderConfig implementation, used as the interface's shared DEFAULT instance.
 */
package image;

public final class DefaultImageLoaderConfig implements ImageLoaderConfig {
}
