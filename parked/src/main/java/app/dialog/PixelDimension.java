/*
 * Wraps a strictly positive pixel count as a value object: equal when the counts match, hashing to
 * the count itself and printing as the bare number.
 */
package app.dialog;

import app.util.ArrayUtils;

public final class PixelDimension extends ArrayUtils {
    public final int pixels;

    public PixelDimension(int i) {
        this.pixels = i;
        // Zero or negative counts throw IllegalArgumentException, so every instance holds at least
        // 1.
        if (!(i > 0)) {
            throw new IllegalArgumentException("px must be > 0.".toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PixelDimension)) {
            return false;
        }
        if (this.pixels != ((PixelDimension) obj).pixels) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.pixels;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.pixels);
    }
}
