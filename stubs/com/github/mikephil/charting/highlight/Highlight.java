// Stand-in for MPAndroidChart's com.github.mikephil.charting.highlight.Highlight (only on JitPack, not served): the
// type that the app's chart copies (chart/provider, chart/data, app/chart/highlight) name; no chart is drawn.
// Written from the app's highlighters: a highlighted entry's value, its position on the chart in
// pixels (which they measure touch distances to), its data set and its axis.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.components.YAxis;

public class Highlight {

    public final float xValue;
    public final float yValue;
    /**
     * Pixel position; MPAndroidChart keeps these behind getXPx and getYPx.
     */
    public final float x;
    public final float y;
    public final int dataSetIndex;
    public final YAxis.AxisDependency axis;

    public Highlight(float xValue, float yValue, float x, float y, int dataSetIndex, YAxis.AxisDependency axis) {
        this.xValue = xValue;
        this.yValue = yValue;
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
        this.axis = axis;
    }
}
