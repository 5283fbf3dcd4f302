// Stand-in for SuperTextView's com.allen.library.shape.ShapeConstraintLayout (only on JitPack, not
// served). A small replacement written from the app's callers, which use it as a plain
// ConstraintLayout.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ShapeConstraintLayout extends ConstraintLayout {

    public ShapeConstraintLayout(Context context) {
        super(context);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
