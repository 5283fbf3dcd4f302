package chart.provider;

/**
 * Adds the chart data and the lowest and highest visible X values.
 */
public interface ChartDataProvider extends ChartProvider {
    H1.b getData();

    float getHighestVisibleX();

    float getLowestVisibleX();
}
