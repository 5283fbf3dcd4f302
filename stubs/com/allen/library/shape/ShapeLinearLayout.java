// Stand-in for SuperTextView's com.allen.library.shape.ShapeLinearLayout (only on JitPack, not
// served). A small replacement written from the app's callers: a plain LinearLayout whose
// getShapeBuilder() hands out the app's own ShapeDrawableBuilder for this view; the callers set its
// values and apply it as the view's background. XML shape attributes are not read.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.shape.ShapeDrawableBuilder;

public class ShapeLinearLayout extends LinearLayout {

    private final ShapeDrawableBuilder shapeBuilder = new ShapeDrawableBuilder();

    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeDrawableBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
