// Stand-in for hedgehog's com.hedgehog.ratingbar.RatingBar (only on JCenter, not served). A small
// replacement written from the app's callers: a row of five stars drawn as plain shapes, filled up
// to the value given to setStar (halves allowed), and a tap sets the value when clickable.
package com.hedgehog.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RatingBar extends View {

    private static final int COUNT = 5;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float starCount;
    private boolean clickable = true;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(0xFFFFB400);
        emptyPaint.setColor(0xFFDDDDDD);
    }

    /** Sets the number of filled stars, from 0 to 5; a fraction fills part of the next star. */
    public void setStar(float count) {
        starCount = Math.max(0f, Math.min(COUNT, count));
        invalidate();
    }

    /** Whether a tap on the bar changes the value. */
    public void setmClickable(boolean clickable) {
        this.clickable = clickable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        int gap = size / 4;
        setMeasuredDimension(resolveSize(COUNT * size + (COUNT - 1) * gap, widthMeasureSpec),
                resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getHeight();
        float step = getWidth() / (float) COUNT;
        for (int i = 0; i < COUNT; i++) {
            float left = i * step + (step - size) / 2f;
            makeStar(left, size);
            canvas.drawPath(star, emptyPaint);
            float part = Math.min(1f, starCount - i);
            if (part > 0f) {
                canvas.save();
                canvas.clipRect(left, 0f, left + size * part, size);
                canvas.drawPath(star, fillPaint);
                canvas.restore();
            }
        }
    }

    private void makeStar(float left, float size) {
        star.reset();
        float cx = left + size / 2f;
        float cy = size / 2f;
        float outer = size / 2f;
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!clickable) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float step = getWidth() / (float) COUNT;
            setStar((float) Math.ceil(event.getX() / step * 2f) / 2f);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
