/*
 * ConstraintLayout whose touch handling comes from a FloatViewTouchListener bound to this view.
 * Construction also creates a main-looper Handler and keeps a FloatViewRunnable built with
 * argument 1 in postAttachedRunnable. Attaching to a window posts a second FloatViewRunnable built
 * with argument 0. clickListener holds the Kotlin function given to setOnClickListener.
 */
package com.ralterix.android.health.views.floatview;

import floating.FloatViewRunnable;
import floating.FloatViewTouchListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;

@SuppressLint("ClickableViewAccessibility")
public final class CustomFloatView extends ConstraintLayout {

    public final Handler handler;
    public final FloatViewRunnable postAttachedRunnable;
    public Function0 clickListener;
    public float lastX;
    public float lastY;
    public float parentWidth;
    public float parentHeight;
    public int downX;
    public int downY;
    public boolean dragging;
    public float viewX;
    public float viewY;
    public float touchRawX;
    public float touchRawY;
    public boolean moved;
    public static final int defaultState = 0;

    public CustomFloatView(Context context) {
        this(context, null, 6, 0);
    }

    /**
     * Builds a new PointF on each call from getX and getY, which include any translation, so
     * callers get a copy rather than live state.
     */
    public final PointF getViewPosition() {
        return new PointF(getX(), getY());
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // post queues the runnable on the view's message queue, so it runs after
        // onAttachedToWindow has returned rather than inside it.
        post(new FloatViewRunnable(this, 0));
    }

    /**
     * Takes a Function0, so it overloads View.setOnClickListener rather than overriding it, and a
     * View.OnClickListener set elsewhere is kept separately.
     */
    public final void setOnClickListener(Function0 listener) {
        clickListener = listener;
    }

    public CustomFloatView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    // bit 2 of mask drops the attribute set
    public CustomFloatView(Context context, AttributeSet attributeSet, int mask, int flags) {
        // flags is unused; the same mask rule applies: 6 & 2 = 2 drops the attributes, and 4 & 2 =
        // 0 keeps them.
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public CustomFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Bound to the main looper, so work posted through it runs on the UI thread, whatever
        // thread posts it.
        handler = new Handler(Looper.getMainLooper());
        postAttachedRunnable = new FloatViewRunnable(this, 1);
        setOnTouchListener(new FloatViewTouchListener(this));
    }
}
