// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.MPPointF (only on JitPack, not
// served). Written from the app's radar highlighter: a point in float coordinates.
package com.github.mikephil.charting.utils;

public class MPPointF {

    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }
}
