/*
 * Draws a background shaped as a rounded rectangle with a triangular arrow on one edge. When
 * arrowSize is zero it uses the normal GradientDrawable drawing. Otherwise draw works out three
 * arrow points and a body rectangle from the bounds, joins them into one path and fills it with
 * its own paint. The paint, path, bodyRect and arrowPoints fields are not created here; they must
 * be set before the first arrow draw or draw throws NullPointerException, and SharpDelegate.apply
 * sets them.
 */
package app.shape2;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;

public final class ArrowDrawable extends GradientDrawable {

    /**
     * Paint for the arrow path; each draw sets its colour, and also its shader when gradient
     * colours exist.
     */
    public Paint          paint ;
    public RectF          bodyRect                                                                       ;
    public Path           path                                                                           ;
    /**
     * Three points: the tip first, then the two base corners lying on the body's edge.
     */
    public PointF[]       arrowPoints                                                                    ;

    /**
     * draw reads neither stroke field; they hold the values passed to setStroke.
     */
    public int            strokeColor                                                                    ;
    public int            fillColor                                                                      ;
    public float          strokeWidth                                                                    ;

    /**
     * Used for the path corners and to keep the arrow tip clear of them.
     */
    public float          cornerRadius                                                                   ;
    public float          arrowSize                                                                      ;

    public int            arrowDirection                                                                 ;
    /**
     * Fraction along the edge where the tip sits, multiplied by the bounds height or width.
     */
    public float          arrowOffset                                                                    ;

    /**
     * The field copy is what draw uses for the path; super keeps the radius for the plain drawing.
     */
    @Override public void setCornerRadius(float radius) {
        this.cornerRadius = radius  ;

        super.setCornerRadius(radius);
    }
    @Override public void draw(Canvas                                  canvas) {
        // Only exactly zero selects the plain drawing; any other value, including a negative one,
        // draws the arrow shape.
        if (this.arrowSize == 0f) {
            super.draw(canvas)  ;
        } else {
            // 当前 Drawable 图元绘图的目标区域
            Rect                                   bounds        = this.getBounds()                     ;

            int   left           = bounds.left       ;
            int   top            = bounds.top        ;
            int   right          = bounds.right      ;
            int   bottom         = bounds.bottom     ;
            // Directions 1 to 4 (cases 0 to 3) put the tip on the left, top, right and bottom edge.
            // Any other value leaves arrowPoints and bodyRect as set by the previous draw.
            switch (this.arrowDirection - 1) {
                case 0 -> {

                    // The body starts at edge; the int cast drops the fraction, so left 0 and
                    // arrowSize 10.5 give 10.
                    int           edge          = (int)(              left     + this.arrowSize);
                    // Clamps the tip so the arrow stays clear of the rounded corners. Example with
                    // top 0, height 100, offset 0.5, arrowSize 10 and cornerRadius 8: 50 lies
                    // between 18 and 82, so the tip is at y 50 and the base points at y 40 and 60.
                    // With height 30 the upper limit 12 is below the lower 18, and min makes 12
                    // win.
                    float         position      = (float) Math.min(
                        Math.max(
                            ((float) bounds.top + this.arrowOffset * (float) bounds.height())  ,
                            this.arrowSize  +  this.cornerRadius
                        )                                                                               ,
                        (float)bounds.height() - this.arrowSize - this.cornerRadius
                    )                         ;

                    this.arrowPoints[0].set(                      left   , (float)bounds.top + position);
                    this.arrowPoints[1].set(edge                                , this.arrowPoints[0].y - this.arrowSize);
                    this.arrowPoints[2].set(edge                                , this.arrowPoints[0].y + this.arrowSize);
                    this.bodyRect.set(                            edge   , top           , right , (float) bottom);
                }
                case 1 -> {

                    // Same clamp applied along the width; the tip sits on the top edge and the
                    // body starts arrowSize below it.
                    int edge                           = (int)((float)         top          + this.arrowSize);
                    float         position                      = (float) Math.min(
                        Math.max(((float)top + this.arrowOffset * (float)bounds.width()), this.arrowSize + this.cornerRadius),
                        (float)bounds.width() - this.arrowSize - this.cornerRadius
                    )                                                               ;
                    this.arrowPoints[0].set((float)bounds.left + position, (float)bounds.top);
                    this.arrowPoints[1].set(this.arrowPoints[0].x - this.arrowSize, edge);
                    this.arrowPoints[2].set(this.arrowPoints[0].x + this.arrowSize, edge);
                    this.bodyRect.set(left, edge, right, bottom)                    ;
                }
                case 2 -> {
                    // Mirror of the left case: the body stops arrowSize short of the right edge,
                    // where the tip sits.
                    int     edge                          = (int)((float)right - this.arrowSize)    ;
                    float         position                  = (float) Math.min(
                        Math.max(((float)top + this.arrowOffset * (float)bounds.height()), this.arrowSize + this.cornerRadius),
                        (float)bounds.height() - this.arrowSize - this.cornerRadius
                    )                     ;

                    this.arrowPoints[0].set((float)bounds.right, (float)bounds.top + position)      ;
                    this.arrowPoints[1].set(edge, this.arrowPoints[0].y - this.arrowSize)           ;
                    this.arrowPoints[2].set(edge, this.arrowPoints[0].y + this.arrowSize)           ;
                    this.bodyRect.set(left, top, edge, bottom);
                }
                case 3 -> {
                    // Same as the top case, with the tip on the bottom edge and the body ending
                    // arrowSize above it.
                    int edge                          = (int) ((float) bottom - this.arrowSize);

                    float position                    = (float) Math.min(
                        Math.max(
                            (float)bounds.top        + this.arrowOffset * (float)bounds.width()   ,
                            this.                    arrowSize          + this.cornerRadius
                        )                                                              ,
                        (float)bounds.width()        - this.arrowSize   - this.cornerRadius
                    )                                                             ;

                    this.arrowPoints[0].set((float)bounds.left + position, bottom);
                    this.arrowPoints[1].set(this.arrowPoints[0].x - this.arrowSize, (float) edge);
                    this.arrowPoints[2].set(this.arrowPoints[0].x + this.arrowSize, (float) edge);
                    this.bodyRect.set(left, top, right, (float) edge)            ;
                }
            }
            // The path object is reused across draws, so the previous shape has to be cleared
            // first.
            this.path.reset();
            // 方向参数 Path.Direction.CW:顺时针绘制
            this.path.addRoundRect(
                this.bodyRect, this.cornerRadius, this.cornerRadius, Path.Direction.CW
            );
            // 箭头三角形
            this.path.moveTo(this.arrowPoints[0].x, this.arrowPoints[0].y);
            // Tip to one base corner, to the other, and back to the tip closes the triangle, whose
            // base lies on the body's edge.
            this.path.lineTo(this.arrowPoints[1].x, this.arrowPoints[1].y);
            this.path.lineTo(this.arrowPoints[2].x, this.arrowPoints[2].y);
            this.path.lineTo(this.arrowPoints[0].x, this.arrowPoints[0].y);

            // This path uses paint with fillColor, or the gradient colours from left to right when
            // they are set; the superclass stroke is not applied to it.
            this.paint.setColor(this.fillColor);
            // getColors is non-null once gradient colours were set through setColors; the paint is
            // then forced opaque, since setColor(fillColor) may have set alpha 0, for example with
            // fillColor 0, which would hide the gradient.
            int[] colors = getColors();
            if (colors != null) {
                this.paint.setAlpha(255);
                // Null positions spread the colours evenly from left to right, and CLAMP repeats
                // the end colours outside that span.
                this.paint.setShader(new LinearGradient(left, 0f, right, 0f, colors, null, Shader.TileMode.CLAMP));
            }
            // 手动绘制路径
            canvas.drawPath(this.path, this.paint);
        }
    }
    /**
     * @param  orientation 渐变方向
     * @param  colors      渐变颜色
     */
    public ArrowDrawable(GradientDrawable.Orientation orientation, int[] colors) {
        // SharpDelegate passes null colours here and sets gradient colours afterwards through
        // setColors.
        super(orientation, colors);
    }
}
