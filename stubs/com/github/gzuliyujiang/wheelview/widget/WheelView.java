// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelview.widget.WheelView (only on JitPack,
// not served). A small replacement written from the app's callers, which only use it as a
// parameter type of their scroll listener: a plain View.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
