/*
 * Drawable that paints a rounded rectangle filling its bounds using paint, with both corner radii
 * taken from radius. Bounds changes are copied into the RectF, and alpha and color filter changes
 * go into the Paint.
 */
package app.widget2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RoundRectDrawable extends Drawable {
    public RectF bounds;
    public int alpha;
    public Paint paint;
    public int radius;

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawRoundRect(this.bounds, this.radius, this.radius, this.paint);
    }

    @Override
    public final int getOpacity() {
        return -3;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        // Copies the new bounds into the existing RectF, so draw always uses the latest bounds.
        this.bounds.set(rect);
    }

    @Override
    public final void setAlpha(int i) {
        // Alpha goes straight into paint, so it applies to every later draw.
        this.paint.setAlpha(i);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}
