// Stand-in for SuperTextView's com.allen.library.shape.ShapeFrameLayout (only on JitPack, not
// served). A small replacement written from the app's callers, which use it as a plain FrameLayout.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShapeFrameLayout extends FrameLayout {

    public ShapeFrameLayout(Context context) {
        super(context);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
