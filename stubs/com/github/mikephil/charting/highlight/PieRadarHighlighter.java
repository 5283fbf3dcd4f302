// Stand-in for MPAndroidChart's com.github.mikephil.charting.highlight.PieRadarHighlighter (only on
// JitPack, not served). Written from the app's pie/radar highlighter (app.chart.highlight), which
// sets the chart and the highlight buffer itself and answers the highlight of one slice.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.charts.PieRadarChartBase;

import java.util.List;

public abstract class PieRadarHighlighter<T extends PieRadarChartBase> {

    /**
     * Unset here; in MPAndroidChart the constructor sets it.
     */
    protected T mChart;

    protected List<Highlight> mHighlightBuffer;

    protected abstract Highlight getClosestHighlight(int index, float x, float y);
}
