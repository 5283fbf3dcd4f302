package chart.provider;

/**
 * A chart source that exposes bubble series data.
 */
public interface BubbleDataProvider extends ChartDataProvider {
    H1.d_2 getBubbleData();
}
