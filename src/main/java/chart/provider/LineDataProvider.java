/*
 * A chart-data provider that also exposes its data as LineData.
 */
package chart.provider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider extends ChartDataProvider {
    LineData getLineData();
}
