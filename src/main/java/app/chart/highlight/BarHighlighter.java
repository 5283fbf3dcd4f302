/*
 * Highlighter for bar charts that keeps the base class's lookup but measures distance along x
 * only. The nearest bar is therefore chosen by horizontal offset, whatever the touch height.
 * getHighlight returns the base result, or null when the base finds none.
 */
package app.chart.highlight;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.highlight.Highlight;

import chart.provider.BarDataProvider;
import chart.provider.ChartDataProvider;

public class BarHighlighter extends ChartHighlighter {
    public BarHighlighter(ChartDataProvider chart) {
        super(chart);
    }

    @Override
    public Highlight getHighlight(float x, float y) {
        Highlight highlight = super.getHighlight(x, y);
        if (highlight != null) {
            BarLineChartBase chart = (BarLineChartBase) this.mChart;
            chart.getTransformer(YAxis.AxisDependency.RIGHT).getValuesByTouchPoint(x, y);
            ((BarDataProvider) this.mChart).getBarData();
            return highlight;
        }
        return null;
    }

    @Override
    public final BarLineScatterCandleBubbleData getChartData() {
        ((BarDataProvider) this.mChart).getBarData();
        return null;
    }

    @Override
    public float getDistance(float x1, float y1, float x2, float y2) {
        // Example: a candidate 5 px to one side and 200 px above the touch scores 5. It beats a
        // candidate 6 px to the side at the same height, which scores 6.
        return Math.abs(x1 - x2);
    }
}
