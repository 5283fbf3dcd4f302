package app.chart.highlight;

import com.github.mikephil.charting.charts.BarLineChartBase;

/**
 * Bar variant, where only the horizontal offset decides distance.
 */
public class BarHighlighter extends ChartHighlighter {
    public BarHighlighter(K1.b chart) {
        super(chart);
    }

    @Override
    public HighlightValue getHighlight(float x, float y) {
        HighlightValue highlight = super.getHighlight(x, y);
        if (highlight != null) {
            BarLineChartBase chart = (BarLineChartBase) this.mChart;
            chart.j(1).b(x, y);
            ((K1.a_2) this.mChart).getBarData();
            throw new NullPointerException();
        }
        return null;
    }

    @Override
    public final H1.b getChartData() {
        ((K1.a_2) this.mChart).getBarData();
        return null;
    }

    /**
     * A touch above or below a bar still matches it, e.g. (3,0) to (5,40) gives 2.
     */
    @Override
    public float getDistance(float x1, float y1, float x2, float y2) {
        return Math.abs(x1 - x2);
    }
}
