package chart.provider;

/**
 * The base chart contract: data, the highlight distance limit and the maximum visible count.
 */
public interface ChartProvider {
    H1.f getData();
    float getMaxHighlightDistance();
    int getMaxVisibleCount();
}
