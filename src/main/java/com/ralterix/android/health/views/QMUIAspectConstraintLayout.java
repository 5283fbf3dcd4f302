/*
 * Adds nothing to QMUIConstraintLayout: the one-argument constructor passes null attributes and
 * style 0 to the three-argument one, and onMeasure hands both specs to the superclass without any
 * aspect-ratio change.
 */
package com.ralterix.android.health.views;

import android.content.Context;
import android.util.AttributeSet;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class QMUIAspectConstraintLayout extends QMUIConstraintLayout {

    public QMUIAspectConstraintLayout(Context context) {
        this(context, null, 0);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public QMUIAspectConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
