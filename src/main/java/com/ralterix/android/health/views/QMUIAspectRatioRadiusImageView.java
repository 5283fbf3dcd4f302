/*
 * Rounded image view that can set its height from its width by a stored ratio. When XML attributes
 * are given, the constructor reads the ratio from them. onMeasure then turns the incoming width
 * into an exact width and height pair. A ratio of zero, the value left when no attributes were
 * passed, leaves measuring to the superclass.
 */
package com.ralterix.android.health.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.ralterix.android.health.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class QMUIAspectRatioRadiusImageView extends QMUIRadiusImageView {

    /**
     * 宽高比
     */
    public float aspectRatio;


    public QMUIAspectRatioRadiusImageView(Context context) {
        this(context, null, 6, 0);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a width of 300 px and a ratio of 1.5 give a height of (int)(300 / 1.5) = 200,
        // and both are passed as EXACTLY.
        if (aspectRatio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = (int) (width / aspectRatio);
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public QMUIAspectRatioRadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    // bit 2 of mask drops the attribute set
    public QMUIAspectRatioRadiusImageView(Context context, AttributeSet attrs, int mask, int flags) {
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    public QMUIAspectRatioRadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.textAttrIds);
            // Index 1 is read as the width part and index 0 as the height part, each defaulting to
            // 1, so an unset pair gives a ratio of 1.
            float maxWidth = ta.getFloat(1, 1);
            float maxHeight = ta.getFloat(0, 1);
            aspectRatio = maxWidth / maxHeight;
            ta.recycle();
        }
    }
}
