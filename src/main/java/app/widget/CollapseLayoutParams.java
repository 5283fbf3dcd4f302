/*
 * FrameLayout layout parameters carrying a collapse mode and a parallax multiplier, which
 * CollapsingOffsetListener reads to decide how each child is moved.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class CollapseLayoutParams extends FrameLayout.LayoutParams {
    /**
     * None of the constructors set it, so it stays 0, which CollapsingOffsetListener leaves
     * unmoved.
     */
    public int collapseMode;
    public float parallaxMultiplier;

    public CollapseLayoutParams(int width, int height) {
        super(width, height);
    }

    public CollapseLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public CollapseLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }
}
