// Stand-in for SharpView's com.zhaoxing.view.sharpview.SharpTextView (only on JitPack, not served).
// A small replacement written from the app's callers: a TextView whose background is drawn by the
// app's own app.shape2.SharpDelegate, built from the view's SharpView attributes; getRenderProxy()
// hands that delegate out so the callers can recolour the background.
package com.zhaoxing.view.sharpview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.shape2.SharpDelegate;

public class SharpTextView extends AppCompatTextView {

    private final SharpDelegate renderProxy;

    public SharpTextView(Context context) {
        this(context, null);
    }

    public SharpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderProxy = new SharpDelegate(context, attrs, this);
    }

    public SharpDelegate getRenderProxy() {
        return renderProxy;
    }
}
