package chart.provider;

/**
 * A chart source that exposes candle series data.
 */
public interface CandleDataProvider extends ChartDataProvider {
    H1.e getCandleData();
}
