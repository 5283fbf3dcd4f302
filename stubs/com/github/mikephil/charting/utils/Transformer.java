// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.Transformer (only on JitPack, not
// served). Written from the app's highlighters: it turns chart values into pixels on the view and
// touch points back into values. The stand-in charts draw nothing and have no viewport, so a value
// sits at the pixel of the same coordinates.
package com.github.mikephil.charting.utils;

public class Transformer {

    public MPPointD getPixelForValues(float x, float y) {
        return MPPointD.getInstance(x, y);
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        return MPPointD.getInstance(x, y);
    }
}
