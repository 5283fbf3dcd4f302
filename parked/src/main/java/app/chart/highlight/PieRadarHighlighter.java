package app.chart.highlight;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.PieRadarChartBase;
import com.github.mikephil.charting.charts.RadarChart;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves pie charts when type is 0 and radar charts otherwise; the chart is held in field a.
 */
public final class PieRadarHighlighter extends R0.b {

    /**
     * 0 for a pie chart, any other value for a radar chart.
     */
    public final int type;

    public PieRadarHighlighter(PieRadarChartBase chart, int type) {
        this.type = type;
        // b must exist before use, since the radar branch casts it to List and clears it.
        b = new ArrayList<>();
        this.a = chart;
    }

    @Override
    public final HighlightValue b() {
        Object chart = this.a;
        switch (this.type) {
            case 0: {
                PieChart pieChart = (PieChart) (PieRadarChartBase) chart;
                A1.a_2.s(pieChart.getData());
                throw new NullPointerException();
            }
            default: {
                ((List) this.b).clear();
                RadarChart radarChart = (RadarChart) (PieRadarChartBase) chart;
                radarChart.getAnimator();
                radarChart.getAnimator();
                radarChart.getSliceAngle();
                radarChart.getFactor();
                O1.d_2.b(0.0F, 0.0F);
                A1.a_2.s(radarChart.getData());
                throw new NullPointerException();
            }
        }

    }

}
