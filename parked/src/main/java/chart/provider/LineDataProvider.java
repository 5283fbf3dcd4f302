package chart.provider;

import H1.i_2;

/**
 * A chart source that exposes line series data.
 */
public interface LineDataProvider extends ChartDataProvider {
    i_2 getLineData();
}
