// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.MPPointD (only on JitPack, not
// served). Written from the app's highlighters: a point in double coordinates, handed back when the
// caller is done with it (no pool here, so that does nothing).
package com.github.mikephil.charting.utils;

public class MPPointD {

    public double x;
    public double y;

    public MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointD getInstance(double x, double y) {
        return new MPPointD(x, y);
    }

    public static void recycleInstance(MPPointD point) {
    }
}
