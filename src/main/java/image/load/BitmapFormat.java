/*
 * Two bitmap format preferences, with PREFER_ARGB_8888 as the default.
 */
package image.load;

public enum BitmapFormat {
    PREFER_ARGB_8888,
    PREFER_RGB_565;

    public static final BitmapFormat DEFAULT = PREFER_ARGB_8888;

    private BitmapFormat() {
    }
}
