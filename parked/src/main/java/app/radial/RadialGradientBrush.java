/*
 * Fills one quarter of a bounding rectangle with a radial gradient, where part 4, 5, 6 or 7 picks
 * the top-left, top-right, bottom-right or bottom-left region and the insets pull its inner edges
 * away from the center lines. createGradient builds or looks up the shader from center, radius,
 * inner radius and colors, and can keep it as the shader for side 0 or for the other side.
 * updateCenter either translates the existing shader or rebuilds it, then rebuilds the path that
 * draw fills. selectSide switches between the kept side shaders, and reset drops them all.
 */
package app.radial;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import support.GradientCache;
import support.Intrinsics;

import java.util.ArrayDeque;

public final class RadialGradientBrush extends ShapePainter {
    /**
     * Compared in updateCenter to decide whether the current shader can be moved instead of
     * rebuilt.
     */
    public int radius;
    public final PointF center;
    /**
     * Four positions passed to RadialGradient; createGradient rewrites the first three when flag
     * bit 4 is set, while the last stays 1.
     */
    public final float[] stops;
    /**
     * Fraction of the span from the inner radius to the outer edge at which the second stop is
     * placed.
     */
    public final float innerStop;
    public final int[] colors;
    /**
     * Selects the quarter in buildPath and goes into the cache key; any value other than 4 to 7
     * leaves the path empty.
     */
    public final int part;
    /**
     * Reused local matrix for the shader: updateCenter sets it to a translation or resets it, and
     * part 4 may post-scale it.
     */
    public final Matrix matrix;
    public final Path path;

    public int innerRadius;
    /**
     * 0 selects the left shader cache, any other value the right one.
     */
    public int side;

    /**
     * The shader draw applies; it stays null until selectSide, update or updateCenter runs.
     */
    public RadialGradient shader;
    public RadialGradient cachedShaderLeft;
    public RadialGradient cachedShaderRight;
    public float leftInset;
    public float rightInset;
    public float topInset;
    public float bottomInset;

    public RadialGradientBrush(int[] colors, int part) {
        this.innerStop = 0.33f;
        this.center = new PointF();
        this.stops = new float[]{0.0f, 0.33f, 0.66f, 1.0f};
        this.colors = colors;
        this.part = part;
        this.matrix = new Matrix();
        this.path = new Path();
    }

    /**
     * Callers pass flags 3 or 15; with 3 the stops are left as they are and the result is kept per
     * side only when z is true, while 15 sets both bit 4 and bit 8.
     */
    public static RadialGradient createGradient(RadialGradientBrush radialGradientBrush, boolean z, int flags) {
        PointF pointF = radialGradientBrush.center;
        float f = pointF.x;
        float f2 = pointF.y;
        // Bit 4 recomputes the color stops, bit 8 stores the result as the cached shader of the current side.
        boolean updateStops = (flags & 4) != 0;
        if ((flags & 8) != 0) {
            z = true;
        }
        // mirrored comes from ShapePainter; when set, the colors pass through mirrorColors before
        // the shader is built.
        boolean z2 = radialGradientBrush.mirrored;
        int[] iArr = radialGradientBrush.colors;
        if (z2) {
            iArr = radialGradientBrush.mirrorColors(iArr);
        }
        // Example: innerRadius 30 and radius 90 give stops[0] = 0.333, stops[1] = 0.667 * 0.33 +
        // 0.333 = 0.553 and stops[2] = 0.447 / 2 + 0.553 = 0.777, with stops[3] still 1.
        if (updateStops) {
            float f4 = radialGradientBrush.innerRadius;
            float f5 = radialGradientBrush.radius;
            float f6 = f4 / f5;
            float[] fArr = radialGradientBrush.stops;
            fArr[0] = f6;
            float f7 = ((1 - f6) * radialGradientBrush.innerStop) + f6;
            fArr[1] = f7;
            fArr[2] = ((1 - f7) / 2) + f7;
        }
        RadialGradient radialGradient;
        // Without the cache every call allocates a new shader; with it, shaders are looked up by
        // size, side, part, inner radius, first color, center and radius.
        if (!radialGradientBrush.useCache) {
            radialGradient = new RadialGradient(f, f2, radialGradientBrush.radius, iArr, radialGradientBrush.stops, Shader.TileMode.CLAMP);
        } else {
            int hitCount = RadialPools.hitCount;
            int i2 = (int) radialGradientBrush.bounds.width();
            int i3 = (int) radialGradientBrush.bounds.height();
            int i4 = radialGradientBrush.side;
            int i5 = radialGradientBrush.innerRadius;
            int i6 = iArr[0];
            // A free key is reused from the shared pool when one exists, else a new one is made;
            // every field is then overwritten, so values left from earlier use do not reach the
            // lookup.
            ArrayDeque queue = RadialPools.freeRadialKeys;
            Object pooled = queue.poll();
            RadialKey key;
            if (pooled == null) {
                key = new RadialKey();
                key.width = 0;
                key.height = 0;
                key.mode = 0;
                key.part = 0;
                key.cornerRadius = 0;
                key.startColor = 0;
            } else {
                key = (RadialKey) pooled;
            }
            key.width = i2;
            key.height = i3;
            key.mode = i4;
            key.part = radialGradientBrush.part;
            key.cornerRadius = i5;
            key.startColor = i6;
            key.radius = radialGradientBrush.radius;
            key.centerX = f;
            key.centerY = f2;
            // The key holds the first color, center and radius but not the stops, so two brushes
            // matching on these fields share one shader.
            radialGradient = (RadialGradient) GradientCache.get(key);
            if (radialGradient == null) {
                radialGradient = new RadialGradient(f, f2, radialGradientBrush.radius, iArr, radialGradientBrush.stops, Shader.TileMode.CLAMP);
            }
            // put runs after both a hit and a miss, storing the shader under this key again.
            GradientCache.put(key, radialGradient);
        }
        // Keeping the shader for the current side clears the other side, so at most one side's
        // shader is held at a time.
        if (z) {
            if (radialGradientBrush.side == 0) {
                radialGradientBrush.cachedShaderLeft = radialGradient;
                radialGradientBrush.cachedShaderRight = null;
            } else {
                radialGradientBrush.cachedShaderRight = radialGradient;
                radialGradientBrush.cachedShaderLeft = null;
            }
        }
        return radialGradient;
    }

    @Override
    public final void draw(Canvas canvas, Paint paint, Path path) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(paint, "paint");
        // With empty bounds nothing is drawn; otherwise the brush fills its own path from
        // buildPath rather than the path argument.
        if (this.bounds.isEmpty()) {
            return;
        }
        paint.setShader(this.shader);
        canvas.drawPath(this.path, paint);
    }

    @Override
    public final void reset() {
        this.cachedShaderRight = null;
        this.cachedShaderLeft = null;
        this.shader = null;
    }

    @Override
    public final void selectSide(int side) {
        this.side = side;
        RadialGradient radialGradient;
        // A missing side shader is built with flags 3 and z false, so the stops keep their values
        // and createGradient stores nothing; the assignment here fills the cache.
        if (side == 0) {
            if (this.cachedShaderLeft == null) {
                this.cachedShaderLeft = createGradient(this, false, 3);
            }
            radialGradient = this.cachedShaderLeft;
        } else {
            if (this.cachedShaderRight == null) {
                this.cachedShaderRight = createGradient(this, false, 3);
            }
            radialGradient = this.cachedShaderRight;
        }
        this.shader = radialGradient;
    }

    @Override
    public final void update() {
        // z true makes the new shader the kept shader for the current side and clears the other;
        // the stops keep their last values.
        this.shader = createGradient(this, true, 3);
    }

    @Override
    public final void setSide(int side) {
        this.side = side;
    }

    public final void buildPath() {
        this.path.reset();
        RectF rectF = this.bounds;
        // Example: bounds (0, 0, 200, 100), part 4 and zero insets give the rectangle from (0, 0)
        // to (100, 50).
        switch (this.part) {
            case 4:
                float f = this.leftInset;
                float f2 = 0.0f;
                // Only part 4 rescales the shader when an inset is positive: width 200 with
                // leftInset 20 scales x by 180 / 200 = 0.9 about (leftInset, topInset), composed
                // onto the translation or reset that updateCenter just set.
                if (f > f2 || this.topInset > f2) {
                    float width = (rectF.width() - this.leftInset) / rectF.width();
                    float height = (rectF.height() - this.topInset) / rectF.height();
                    Matrix matrix = this.matrix;
                    matrix.postScale(width, height, this.leftInset, this.topInset);
                    RadialGradient radialGradient = this.shader;
                    // Throws if no shader exists yet, so with part 4 and positive insets a shader
                    // must be built before buildPath runs.
                    Intrinsics.checkNotNull(radialGradient);
                    radialGradient.setLocalMatrix(matrix);
                }
                this.path.moveTo(rectF.left, rectF.centerY() - this.topInset);
                this.path.lineTo(rectF.centerX() - this.leftInset, rectF.centerY() - this.topInset);
                this.path.lineTo(rectF.centerX() - this.leftInset, rectF.top);
                this.path.lineTo(rectF.left, rectF.top);
                this.path.lineTo(rectF.left, rectF.centerY() - this.topInset);
                this.path.close();
                return;
            case 5:
                this.path.moveTo(rectF.centerX() + this.rightInset, rectF.top);
                this.path.lineTo(rectF.centerX() + this.rightInset, rectF.centerY() - this.topInset);
                this.path.lineTo(rectF.right, rectF.centerY() - this.topInset);
                this.path.lineTo(rectF.right, rectF.top);
                this.path.lineTo(rectF.centerX() + this.rightInset, rectF.top);
                this.path.close();
                return;
            case 6:
                this.path.moveTo(rectF.right, rectF.centerY() + this.bottomInset);
                this.path.lineTo(rectF.centerX() + this.rightInset, rectF.centerY() + this.bottomInset);
                this.path.lineTo(rectF.centerX() + this.rightInset, rectF.bottom);
                this.path.lineTo(rectF.right, rectF.bottom);
                this.path.lineTo(rectF.right, rectF.centerY() + this.bottomInset);
                this.path.close();
                return;
            case 7:
                this.path.moveTo(rectF.centerX() - this.leftInset, rectF.bottom);
                this.path.lineTo(rectF.centerX() - this.leftInset, rectF.centerY() + this.bottomInset);
                this.path.lineTo(rectF.left, rectF.centerY() + this.bottomInset);
                this.path.lineTo(rectF.left, rectF.bottom);
                this.path.lineTo(rectF.centerX() - this.leftInset, rectF.bottom);
                this.path.close();
                return;
        }
    }

    public final void updateCenter(float pivotX, float pivotY, int newRadius) {
        // Fast path when the radius is unchanged, a shader exists and dirty is clear: center keeps
        // the point the shader was built at, so pivot (60, 45) against center (50, 50) translates
        // the shader by (10, -5).
        if (this.radius == newRadius && this.shader != null && !this.dirty) {
            Matrix matrix = this.matrix;
            matrix.setTranslate(pivotX - this.center.x, pivotY - this.center.y);
            RadialGradient radialGradient = this.shader;
            Intrinsics.checkNotNull(radialGradient);
            radialGradient.setLocalMatrix(matrix);
            buildPath();
            return;
        }
        // Slow path: flags 15 recompute the stops and keep the shader for the current side, and
        // the matrix is reset so the translation from the fast path does not carry over into
        // buildPath.
        this.dirty = false;
        this.radius = newRadius;
        this.center.x = pivotX;
        this.center.y = pivotY;
        this.shader = createGradient(this, false, 15);
        this.matrix.reset();
        buildPath();
    }
}
