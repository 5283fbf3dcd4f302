/*
 * Highlighter for a combined chart. Each lookup clears the shared candidate buffer and reads the
 * combined data, while the bar chart passed in is only read for its bar data at construction.
 */
package app.chart.highlight;

import java.util.List;

import chart.provider.BarDataProvider;
import chart.provider.CombinedDataProvider;

public final class CombinedHighlighter extends ChartHighlighter {
    public CombinedHighlighter(CombinedDataProvider combinedChart, BarDataProvider barChart) {
        super(combinedChart);
        barChart.getBarData();
    }

    @Override
    public final List getHighlightsAt(float xVal) {
        values.clear();
        ((CombinedDataProvider) this.mChart).getCombinedData();
        throw new NullPointerException();
    }
}
