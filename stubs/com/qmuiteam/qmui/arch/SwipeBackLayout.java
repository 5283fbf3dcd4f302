// Stand-in for QMUI arch's com.qmuiteam.qmui.arch.SwipeBackLayout (the com.qmuiteam:arch artifact
// is not served). A small replacement written from the app's callers, which only cast a view to
// it: a plain FrameLayout without the swipe-back gesture.
package com.qmuiteam.qmui.arch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
