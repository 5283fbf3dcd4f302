// Stand-in for SuperTextView's com.allen.library.shape.ShapeButton (only on JitPack, not served). A
// small replacement written from the app's callers: a plain AppCompatButton whose getShapeBuilder()
// hands out the app's own ShapeDrawableBuilder for this view; the callers set its values and apply
// it as the view's background. XML shape attributes are not read.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.shape.ShapeDrawableBuilder;

public class ShapeButton extends AppCompatButton {

    private final ShapeDrawableBuilder shapeBuilder = new ShapeDrawableBuilder();

    public ShapeButton(Context context) {
        super(context);
    }

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeDrawableBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
