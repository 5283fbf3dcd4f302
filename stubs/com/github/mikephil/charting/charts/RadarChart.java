// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.RadarChart (only on JitPack,
// not served). A small replacement written from the app's chart copies: its data is the list of
// axis entries; the slice angle splits the circle evenly between them and the factor turns a value
// into a distance from the centre (the largest value reaches the edge of the view).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public class RadarChart extends PieRadarChartBase<List<Entry>> {

    private final ChartAnimator animator = new ChartAnimator();

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public float getSliceAngle() {
        List<Entry> entries = getData();
        int count = entries == null || entries.isEmpty() ? 1 : entries.size();
        return 360f / count;
    }

    /**
     * Scales by the largest y value, not by the y axis range as MPAndroidChart does.
     */
    public float getFactor() {
        float max = 0f;
        List<Entry> entries = getData();
        if (entries != null) {
            for (Entry e : entries) {
                max = Math.max(max, e.getY());
            }
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        return max > 0f ? radius / max : 0f;
    }
}
