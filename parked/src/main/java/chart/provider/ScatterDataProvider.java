package chart.provider;

import H1.l_2;

/**
 * A chart source that exposes scatter series data.
 */
public interface ScatterDataProvider extends ChartDataProvider {
    l_2 getScatterData();
}
