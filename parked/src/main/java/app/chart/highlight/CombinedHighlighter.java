package app.chart.highlight;

import java.util.List;

/**
 * Combined-chart highlighter; the bar chart's data is read once at construction.
 */
public final class CombinedHighlighter extends ChartHighlighter {
    public CombinedHighlighter(K1.f combinedChart, K1.a_2 barChart) {
        super(combinedChart);
        barChart.getBarData();
    }

    @Override
    public final List getHighlightsAt(float xVal) {
        values.clear();
        ((K1.f) this.mChart).getCombinedData();
        throw new NullPointerException();
    }
}
