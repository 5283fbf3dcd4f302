// Stand-in for SuperTextView's com.allen.library.shape.ShapeTextView (only on JitPack, not served).
// A small replacement written from the app's callers: a plain AppCompatTextView whose
// getShapeBuilder() hands out the app's own ShapeDrawableBuilder for this view; the callers set its
// values and apply it as the view's background. XML shape attributes are not read.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.shape.ShapeDrawableBuilder;

public class ShapeTextView extends AppCompatTextView {

    private final ShapeDrawableBuilder shapeBuilder = new ShapeDrawableBuilder();

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeDrawableBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
