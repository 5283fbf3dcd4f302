/*
 * Extends the library's pie/radar highlighter and picks its behaviour by type. With type 0 the
 * chart is treated as a PieChart and its data is read. Any other type treats the chart as a
 * RadarChart: the highlight buffer is cleared, and the chart's animator, slice angle and factor
 * are read before its data.
 */
package app.chart.highlight;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.PieRadarChartBase;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PieRadarHighlighter extends com.github.mikephil.charting.highlight.PieRadarHighlighter<PieRadarChartBase> {

    /**
     * 0 for a pie chart, any other value for a radar chart.
     */
    public final int type;

    public PieRadarHighlighter(PieRadarChartBase chart, int type) {
        this.type = type;
        mHighlightBuffer = new ArrayList<>();
        this.mChart = chart;
    }

    @Override
    public final Highlight getClosestHighlight(int index, float x, float y) {
        Object chart = this.mChart;
        // type must match the chart's real class. A radar chart with type 0, or a pie chart with
        // any other type, throws ClassCastException at the cast below.
        switch (this.type) {
            case 0: {
                PieChart pieChart = (PieChart) (PieRadarChartBase) chart;
                Objects.requireNonNull(pieChart.getData());
                throw new NullPointerException();
            }
            default: {
                ((List) this.mHighlightBuffer).clear();
                RadarChart radarChart = (RadarChart) (PieRadarChartBase) chart;
                radarChart.getAnimator();
                radarChart.getAnimator();
                radarChart.getSliceAngle();
                radarChart.getFactor();
                MPPointF.getInstance(0.0F, 0.0F);
                Objects.requireNonNull(radarChart.getData());
                throw new NullPointerException();
            }
        }

    }

}
