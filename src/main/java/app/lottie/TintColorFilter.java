/*
 * PorterDuffColorFilter subtype that passes its colour and blend mode unchanged to the parent
 * constructor.
 */
package app.lottie;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class TintColorFilter extends PorterDuffColorFilter {
    public TintColorFilter(int i, PorterDuff.Mode mode) {
        super(i, mode);
    }
}
