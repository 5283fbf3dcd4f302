/*
 * Narrows getData() to the shared bar/line/scatter/candle/bubble data type and adds the lowest and
 * highest visible X.
 */
package chart.provider;

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;

public interface ChartDataProvider extends ChartProvider {
    BarLineScatterCandleBubbleData getData();

    float getHighestVisibleX();

    float getLowestVisibleX();
}
