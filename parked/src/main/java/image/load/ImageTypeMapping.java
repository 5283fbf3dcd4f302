/*
 * Builds a table once, when the class loads, from Glide's ImageType ordinals to small case
 * numbers: WEBP is 1, WEBP_A is 2 and ANIMATED_WEBP is 3. Every other type stays 0, so a switch
 * over this array falls to its default for them.
 */
package image.load;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

// Switch lookup table for image types; missing enum constants are skipped.
public abstract class ImageTypeMapping {
    /**
     * Sized from values(), so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType = new int[ImageHeaderParser$ImageType.values().length];

    static {
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser$ImageType.WEBP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser$ImageType.WEBP_A.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser$ImageType.ANIMATED_WEBP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
