package chart.provider;

import com.github.mikephil.charting.data.BubbleData;

/**
 * A chart-data provider that also exposes its data as BubbleData.
 */
public interface BubbleDataProvider extends ChartDataProvider {
    BubbleData getBubbleData();
}
