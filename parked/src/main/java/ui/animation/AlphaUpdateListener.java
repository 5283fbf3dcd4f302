/*
 * Writes each animation frame's value into one slot of an AlphaDrawable's alphaValues and asks for
 * a redraw.
 */
package ui.animation;

import android.animation.ValueAnimator;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AlphaDrawable drawable;
    public final int index;

    public AlphaUpdateListener(AlphaDrawable drawable, int index) {
        this.drawable = drawable;
        this.index = index;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, and index must lie inside alphaValues, or this
        // throws.
        this.drawable.alphaValues[this.index] = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.drawable.invalidateSelf();
    }
}
