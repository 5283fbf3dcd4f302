/*
 * Reads a view's SharpView styled attributes, keeps them in fields and builds an ArrowDrawable
 * from them in apply. The constructor reads the attributes and then calls apply. apply creates a
 * new drawable with its paint, path and points, then either sets it as the view background or, for
 * a SharpImageView, only invalidates the view. setSolidColor changes the fill and rebuilds through
 * apply.
 */
package app.shape2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.zhaoxing.view.sharpview.R;
import com.zhaoxing.view.sharpview.SharpImageView;

public final class SharpDelegate {

    /**
     * Replaced by each apply call, so a reference taken earlier points to a drawable that later
     * changes don't reach.
     */
    public ArrowDrawable      drawable                                         ;
    public final View         view                                             ;
    public final float        cornerRadius                                     ;
    /**
     * Eight values in GradientDrawable order: x and y radius for top-left, top-right, bottom-right
     * and bottom-left.
     */
    public final float[]      cornerRadii                                      ;
    public final float        strokeWidth                                      ;
    public int                solidColor                                       ;
    public final float        arrowSize                                        ;
    public final float        arrowOffset                                      ;

    public final int          strokeColor                                      ;
    public int[]              gradientColors                                   ;

    public       int          arrowDirection                                   ;

    public SharpDelegate(Context context, AttributeSet attrs, View view) {
        this.cornerRadii        = new float[8]                                 ;
        this.arrowDirection     = 1                                            ;
        this.view               = view                                         ;

        TypedArray ta                     = context.obtainStyledAttributes(
            attrs, R.styleable.SharpView, 0, 0
        );
        // Indices refer to positions in R.styleable.SharpView and must follow that array's order.
        this.cornerRadius   = ta.getDimension( 8, 0f);

        // Both radii of a corner get the same attribute, giving circular corners: index 6 fills
        // top-left, 11 top-right, 10 bottom-right and 5 bottom-left.
        this.cornerRadii[1]   = ta.getDimension(6, 0f);
        this.cornerRadii[0]   = this.cornerRadii[1];

        this.cornerRadii[3]   = ta.getDimension(11, 0f);
        this.cornerRadii[2]   = this.cornerRadii[3];

        this.cornerRadii[5]   = ta.getDimension(10, 0f);
        this.cornerRadii[4]   = this.cornerRadii[5];

        this.cornerRadii[7]   = ta.getDimension( 5, 0F);
        this.cornerRadii[6]   = this.cornerRadii[7];

        this.strokeWidth    = ta.getDimension( 2, 0.0F);
        this.solidColor     = ta.getColor( 1, 0x0);
        this.strokeColor    = ta.getColor( 3, 0x0);

        // A missing attribute gives 3, an arrow on the right; a value outside 1 to 4 keeps the
        // initial 1, an arrow on the left.
        int   directionAttr               = ta.getInt(0, 3);
        // Read with base 1, so 50% gives 0.5; 0.5 is also the default, which centres the tip on
        // its edge.
        this.arrowOffset    = ta.getFraction(9, 1, 1, 0.5F);
        this.arrowSize      = ta.getDimension(12, 0.0F);

        switch (directionAttr) {
            case 1 -> this.arrowDirection=1;
            case 2 -> this.arrowDirection=2;
            case 3 -> this.arrowDirection=3;
            case 4 -> this.arrowDirection=4;
            default -> {}
        }

        // -1 marks an unset colour; a gradient needs both start and end, and the center colour is
        // optional.
        int   startColor                  = ta.getColor(13, -0x1)     ;
        int   centerColor                 = ta.getColor( 7, -0x1)     ;
        int   endColor                    = ta.getColor( 4, -0x1)     ;

        if (startColor != -0x1 && endColor != -0x1) {

            this.gradientColors = centerColor != -0x1 ?
                // 线性渐变
                new int[]{startColor, centerColor, endColor} :
                // 中心色置空
                new int[]{startColor, endColor}             ;
        }

        // The array is released before apply, which reads only the fields copied above.
        ta.recycle();
        this.apply();
    }
    public void apply() {
        drawable = new ArrowDrawable(GradientDrawable.Orientation.LEFT_RIGHT, null) ;

        drawable.paint = new Paint(1)                          ;
        drawable.paint.setAntiAlias(true)                      ;

        drawable.bodyRect = new RectF()                        ;
        drawable.arrowPoints = new PointF[] { new PointF(), new PointF(), new PointF() };
        drawable.path = new Path()                             ;

        // Gradient colours take precedence over the solid colour; fillColor then stays 0, and
        // ArrowDrawable forces the paint opaque before it sets the shader.
        if (gradientColors != null) {
            drawable.setColors(gradientColors)                   ;
        } else { // 按照最终用户设定的实际属性值来设置背景色
            drawable.fillColor = solidColor                      ;
            drawable.setColor(drawable.fillColor)                ;
        }

        drawable.arrowSize = arrowSize                         ;
        drawable.arrowDirection = arrowDirection               ;
        drawable.setCornerRadius(cornerRadius)                 ;
        // setStroke takes whole pixels, so a width of 1.5 is drawn as 1.
        drawable.strokeWidth = strokeWidth                     ;
        drawable.setStroke((int) drawable.strokeWidth, drawable.strokeColor );
        drawable.strokeColor = strokeColor                     ;
        drawable.setStroke((int) drawable.strokeWidth
                           , drawable.strokeColor )            ;
        // 约束不在合理区间的值
        drawable.arrowOffset = Math.min(Math.max(arrowOffset, 0f), 1f);

        // Per-corner radii are applied only when no single cornerRadius was set.
        if (cornerRadius == 0f) {
            drawable.setCornerRadii(cornerRadii);
        }
        // A SharpImageView is only invalidated; the drawable is not set as its background.
        if (view instanceof SharpImageView) {
            view.invalidate();
        } else {
            view.setBackground(drawable);
        }
    }
    public void setSolidColor(int                          color) {
        this.solidColor     = color                                            ;
        // Clearing the gradient makes apply fill with the solid colour.
        this.gradientColors = null                                             ;

        apply();
    }
}
