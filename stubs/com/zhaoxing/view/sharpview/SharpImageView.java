// Stand-in for SharpView's com.zhaoxing.view.sharpview.SharpImageView (only on JitPack, not
// served). A small replacement written from the app's callers: an ImageView whose shape, built by
// the app's own app.shape2.SharpDelegate from the view's SharpView attributes, is drawn behind the
// image.
package com.zhaoxing.view.sharpview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.shape2.SharpDelegate;

public class SharpImageView extends AppCompatImageView {

    private final SharpDelegate renderProxy;

    public SharpImageView(Context context) {
        this(context, null);
    }

    public SharpImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderProxy = new SharpDelegate(context, attrs, this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        renderProxy.drawable.setBounds(0, 0, getWidth(), getHeight());
        renderProxy.drawable.draw(canvas);
        super.onDraw(canvas);
    }
}
