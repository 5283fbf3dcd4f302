/*
 * Bar highlighter for charts whose bars run horizontally, so the roles of x and y are swapped
 * throughout. Touch coordinates go to the transformer as (y, x), and the data x value is read from
 * the result's y. Candidates are placed at pixel positions computed from (y value, x value).
 * Distance is measured along the screen's vertical axis only, which is where the data x values run
 * once the axes are swapped.
 */
package app.chart.highlight;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.utils.MPPointD;

import java.util.ArrayList;

import chart.data.EntryDataSet;
import chart.provider.BarDataProvider;
import chart.provider.ChartDataProvider;

public final class HorizontalBarHighlighter extends BarHighlighter {
    public HorizontalBarHighlighter(ChartDataProvider result) {
        super(result);
    }

    @Override
    public final float getDistance(float x1, float y1, float x2, float y2) {
        // Example: with the touch at y 100, candidates at y 96 and y 110 give distances 4 and 10.
        // The first wins whatever its x.
        return Math.abs(y1 - y2);
    }

    @Override
    public final ArrayList buildHighlights(IBarLineScatterCandleBubbleDataSet dataSet, int dataSetIndex, float xVal) {
        ArrayList ret = new ArrayList();
        EntryDataSet entryDataSet = (EntryDataSet) dataSet;
        ArrayList yVals = entryDataSet.getEntriesForXValue(xVal);
        if (yVals.size() == 0) {
            Entry entry = entryDataSet.getEntryForXValue(xVal, Float.NaN, 3);
            if (entry != null) {
                yVals = entryDataSet.getEntriesForXValue(entry.getX());
            }
        }

        if (yVals.size() == 0) {
            return ret;
        }

        for (Object e : yVals) {
            BarDataProvider dataProvider = (BarDataProvider) this.mChart;
            BarLineChartBase barLineChartBase = (BarLineChartBase) dataProvider;
            Entry entry = (Entry) e;
            MPPointD pix = barLineChartBase
                    .getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(entry.getY(), entry.getX());

            Highlight highlight =
                    new Highlight(entry.getX(), entry.getY(), (float) pix.x, (float) pix.y, dataSetIndex, YAxis.AxisDependency.LEFT);
            ret.add(highlight);
        }

        return ret;
    }

    @Override
    public final Highlight getHighlight(float x, float y) {
        ((BarDataProvider) this.mChart).getBarData();
        BarLineChartBase barLineChartBase = (BarLineChartBase) this.mChart;
        MPPointD xVal = barLineChartBase.getTransformer(YAxis.AxisDependency.RIGHT).getValuesByTouchPoint(y, x);
        float xValue = (float) xVal.y;
        Highlight highlight = this.getClosestHighlight(xValue, y, x);
        if (highlight != null) {
            throw new NullPointerException();
        }
        return null;
    }
}
