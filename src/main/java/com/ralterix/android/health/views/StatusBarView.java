/*
 * Pads its own top by the height of the system status bar, so content placed inside starts below
 * the bar. In the layout editor the padding is a fixed 44 dp converted to pixels.
 */
package com.ralterix.android.health.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

@SuppressLint({"DiscouragedApi", "InternalInsetResource"})
public final class StatusBarView extends FrameLayout {

    public StatusBarView(Context context) {
        this(context, null);
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getContext().getResources().getDisplayMetrics());
            setPadding(0, height, 0, 0);
        } else {
            // The dimension is looked up by name in the platform's resources, not the app's, and a
            // negative size is clamped to zero before padding.
            int statusBarResId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = Resources.getSystem().getDimensionPixelSize(statusBarResId);
            setPadding(0, statusBarHeight < 0 ? 0 : statusBarHeight, 0, 0);
        }
    }
}
