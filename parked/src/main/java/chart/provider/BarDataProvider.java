package chart.provider;

/**
 * A chart source that exposes bar series data.
 */
public interface BarDataProvider extends ChartDataProvider {
    H1.a_2 getBarData();
}
