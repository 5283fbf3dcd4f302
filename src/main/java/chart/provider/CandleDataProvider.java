package chart.provider;

import com.github.mikephil.charting.data.CandleData;

/**
 * A chart-data provider that also exposes its data as CandleData.
 */
public interface CandleDataProvider extends ChartDataProvider {
    CandleData getCandleData();
}
