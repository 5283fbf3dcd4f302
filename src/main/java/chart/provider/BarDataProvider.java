/*
 * A chart-data provider that also exposes its data as BarData.
 */
package chart.provider;

import com.github.mikephil.charting.data.BarData;

public interface BarDataProvider extends ChartDataProvider {
    BarData getBarData();
}
