package app.chart.highlight;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;

/**
 * Horizontal bars run the value axis vertically, so x and y are exchanged throughout this class.
 */
public final class HorizontalBarHighlighter extends BarHighlighter {
    public HorizontalBarHighlighter(K1.b result) {
        super(result);
    }

    @Override
    public final float getDistance(float x1, float y1, float x2, float y2) {
        return Math.abs(y1 - y2);
    }

    @Override
    public final ArrayList buildHighlights(L1.b dataSet, int dataSetIndex, float xVal) {
        ArrayList ret = new ArrayList();
        H1.h entryDataSet = (H1.h) dataSet;
        ArrayList yVals = entryDataSet.a(xVal);
        if (yVals.size() == 0) {
            Entry entry = entryDataSet.c(xVal, Float.NaN, 3);
            if (entry != null) {
                yVals = entryDataSet.a(entry.c);
            }
        }

        if (yVals.size() == 0) {
            return ret;
        }

        for (Object e : yVals) {
            K1.a_2 dataProvider = (K1.a_2) this.mChart;
            BarLineChartBase barLineChartBase = (BarLineChartBase) dataProvider;
            Entry entry = (Entry) e;
            // Arguments are swapped relative to ChartHighlighter, with entry.a first and entry.c
            // second.
            O1.c pix = barLineChartBase
                    .j(0).a(entry.a, entry.c);

            HighlightValue highlight =
                    new HighlightValue(entry.c, entry.a, (float) pix.b, (float) pix.c, dataSetIndex, 0);
            ret.add(highlight);
        }

        return ret;
    }

    @Override
    public final HighlightValue getHighlight(float x, float y) {
        ((K1.a_2) this.mChart).getBarData();
        BarLineChartBase barLineChartBase = (BarLineChartBase) this.mChart;
        // Touch coordinates go in as (y, x) and the result's c is taken as the x-value, matching
        // the swapped axes.
        O1.c xVal = barLineChartBase.j(1).b(y, x);
        float xValue = (float) xVal.c;
        HighlightValue highlight = this.getClosestHighlight(xValue, y, x);
        if (highlight != null) {
            throw new NullPointerException();
        }
        return null;
    }
}
