/*
 * Joins all five typed providers and adds the CombinedData object, so one chart can serve every
 * kind of data.
 */
package chart.provider;

import com.github.mikephil.charting.data.CombinedData;

public interface CombinedDataProvider extends LineDataProvider, BarDataProvider, BubbleDataProvider, CandleDataProvider, ScatterDataProvider {
    CombinedData getCombinedData();
}
