/*
 * The two color spaces a caller can choose: sRGB and Display P3.
 */
package image.load;

public enum ColorSpace2 {
    SRGB,
    DISPLAY_P3;

    private ColorSpace2() {
    }
}
