/*
 * Turns a touch point in pixels into a Highlight. getHighlight converts the touch to a chart x
 * value through the right-axis transformer, and getHighlightsAt supplies candidate highlights for
 * that x. getClosestHighlight first picks the axis whose candidates lie nearest the touch in y. It
 * then takes the candidate on that axis that is nearest by getDistance, within the chart's max
 * highlight distance. Subclasses change the distance measure, the data source and how candidates
 * are built.
 */
package app.chart.highlight;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.utils.MPPointD;

import java.util.ArrayList;
import java.util.List;

import chart.data.EntryDataSet;
import chart.provider.ChartDataProvider;

public class ChartHighlighter implements HighlightHandler {
    public final ChartDataProvider mChart;
    /**
     * One buffer reused by every call to getHighlightsAt, so a list returned earlier is cleared by
     * the next call.
     */
    public final ArrayList<Highlight> values = new ArrayList<>();

    public ChartHighlighter(ChartDataProvider chart) {
        this.mChart = chart;
    }

    public BarLineScatterCandleBubbleData getChartData() {
        return mChart.getData();
    }

    /**
     * Returns the distance between two points.
     */
    public float getDistance(float x1, float y1, float x2, float y2) {
        // Straight-line distance; for example, points (0,0) and (3,4) give 5.
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    @Override
    public Highlight getHighlight(float x, float y) {
        BarLineChartBase chart = (BarLineChartBase) this.mChart;
        MPPointD xVal = chart.getTransformer(YAxis.AxisDependency.RIGHT).getValuesByTouchPoint(x, y);
        float xValue = (float) xVal.x;
        // The point comes from a pool and is returned here once x has been read, so it must not be
        // used afterwards.
        MPPointD.recycleInstance(xVal);
        return this.getClosestHighlight(xValue, x, y);
    }

    public final Highlight getClosestHighlight(float xVal, float x, float y) {
        List<Highlight> values = this.getHighlightsAt(xVal);

        if (values.isEmpty())
            return null;

        float leftdist = getMinDistance(values, y, YAxis.AxisDependency.LEFT);
        float rightdist = getMinDistance(values, y, YAxis.AxisDependency.RIGHT);

        // Ties go to the right axis. When leftdist equals rightdist, including both being
        // Float.MAX_VALUE when neither axis has values, the right axis is taken.
        YAxis.AxisDependency axis = YAxis.AxisDependency.LEFT;
        if (!(leftdist < rightdist)) {
            axis = YAxis.AxisDependency.RIGHT;
        }

        // Starting min at the chart's max highlight distance means a candidate at or beyond that
        // distance is never picked, and null is returned if none is closer.
        float min = this.mChart.getMaxHighlightDistance();

        Highlight closestValue = null;
        for (int i = 0; i < values.size(); i++) {

            Highlight value = values.get(i);

            if (value.axis == axis) {

                float cDistance = this.getDistance(x, y, value.x, value.y);
                if (cDistance < min) {

                    min = cDistance;
                    closestValue = value;
                }
            }
        }

        return closestValue;
    }

    /**
     * Returns the minimum distance from a highlight position to the
     * decision value for the given axis.
     */
    public static float getMinDistance(List<Highlight> closestValues, float decisionValue, YAxis.AxisDependency axis) {
        // Float.MAX_VALUE is returned when no highlight belongs to the axis, so that axis loses to
        // any axis that has values. Example: left-axis y values 40 and 90 with decision value 70
        // give 20.
        float distance = Float.MAX_VALUE;
        for (int i = 0; i < closestValues.size(); i++) {
            Highlight value = closestValues.get(i);
            if (value.axis == axis) {
                float cdistance = Math.abs(value.y - decisionValue);
                if (cdistance < distance) {
                    distance = cdistance;
                }
            }
        }
        return distance;
    }

    public List<Highlight> getHighlightsAt(float xVal) {
        this.values.clear();
        getChartData();
        return this.values;
    }

    public ArrayList<Highlight> buildHighlights(IBarLineScatterCandleBubbleDataSet dataSet, int dataSetIndex, float xVal) {
        ArrayList<Highlight> highlights = new ArrayList<>();

        EntryDataSet entryDataSet = (EntryDataSet) dataSet;
        // If no entry sits exactly at xVal, one entry is looked up for xVal and every entry at
        // that entry's x is used instead.
        ArrayList yVals = entryDataSet.getEntriesForXValue(xVal);
        if (yVals.size() == 0) {
            Entry entry = entryDataSet.getEntryForXValue(xVal, Float.NaN, 3);
            if (entry != null) {
                yVals = entryDataSet.getEntriesForXValue(entry.getX());
            }
        }
        if (yVals.size() == 0)
            return highlights;
        for (Object e : yVals) {
            BarLineChartBase chart = (BarLineChartBase) this.mChart;
            Entry entry = (Entry) e;
            // Each highlight carries the entry's values plus its pixel position from the left-axis
            // transformer, and each one is tagged with the left axis.
            MPPointD pix = chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(entry.getX(), entry.getY());
            Highlight highlight =
                    new Highlight(entry.getX(), entry.getY(), (float) pix.x, (float) pix.y, dataSetIndex, YAxis.AxisDependency.LEFT);
            highlights.add(highlight);
        }

        return highlights;
    }
}
