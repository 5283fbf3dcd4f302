/*
 * Coil image-source metadata carrying a MIME type and pixel dimensions.
 */
package net.dralafen;

public final class ImageHeader extends coil.decode.ImageSource.Metadata {
    public final String mimeType;
    public final int width;
    public final int height;

    public ImageHeader(String mimeType, int width, int height) {
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
    }
}
