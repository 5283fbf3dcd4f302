/*
 * A chart-data provider that also exposes its data as ScatterData.
 */
package chart.provider;

import com.github.mikephil.charting.data.ScatterData;

public interface ScatterDataProvider extends ChartDataProvider {
    ScatterData getScatterData();
}
