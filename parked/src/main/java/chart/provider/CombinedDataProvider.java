package chart.provider;

/**
 * Joins every series provider, and getCombinedData returns all kinds together.
 */
public interface CombinedDataProvider extends LineDataProvider, BarDataProvider, BubbleDataProvider, CandleDataProvider, ScatterDataProvider {
    H1.g getCombinedData();
}
