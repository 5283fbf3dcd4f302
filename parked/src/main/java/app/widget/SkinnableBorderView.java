/*
 * A fixed-size square view that hands its drawing to an A3.c helper built with the view's style.
 * The helper gets a radius of half the size at construction and receives the canvas after the
 * children are drawn. The view also supplies a two-entry map of default skin attributes, and it
 * implements Pressable with a press setter that does nothing and a side margin of zero.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.collection.SimpleArrayMap;

public final class SkinnableBorderView extends View implements Pressable, G3.a_2 {
    /**
     * Shared by every instance and filled once in the static block; callers get the map itself, so
     * any change to it affects all views.
     */
    public static final SimpleArrayMap DEFAULT_SKIN_ATTRS = new SimpleArrayMap(2);
    public final A3.c helper;
    public final int size;

    static {
        SkinnableBorderView.DEFAULT_SKIN_ATTRS.put("background", 0x7F0406CF);
        SkinnableBorderView.DEFAULT_SKIN_ATTRS.put("border", 0x7F0406D0);
    }

    public SkinnableBorderView(Context context, int size, int style) {
        super(context, null, style);
        this.size = size;
        this.helper = new A3.c(style, context, null, this);
        // Integer division: a size of 25 gives a radius of 12.
        int radius = this.size / 2;
        this.helper.p(radius);
        this.setPress(false);
    }

    @Override  // android.view.View
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int width = this.getWidth();
        int height = this.getHeight();
        this.helper.d(canvas, width, height);
        this.helper.a(canvas);
    }

    @Override
    public SimpleArrayMap<String, Integer> getDefaultSkinAttrs() {
        return SkinnableBorderView.DEFAULT_SKIN_ATTRS;
    }

    @Override  // app.widget.Pressable
    public int getLeftRightMargin() {
        return 0;
    }

    @Override  // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both measure specs are ignored, so the view always measures size by size, whatever the
        // parent offers.
        int size = this.size;
        this.setMeasuredDimension(size, size);
    }

    public void setBorderColor(int borderColor) {
        // The colour is stored on the helper, and invalidate causes a redraw that reaches
        // dispatchDraw and the helper again.
        this.helper.F = borderColor;
        this.invalidate();
    }

    @Override  // app.widget.Pressable
    public void setPress(boolean press) {
    }
}
