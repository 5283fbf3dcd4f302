package app.chart.highlight;

/**
 * Implementations here return null when no point lies close enough to the touch.
 */
public interface HighlightHandler {
    /**
     * Returns the corresponding Highlight for a given x- and y-position on the chart.
     */
    HighlightValue getHighlight(float x, float y);

}
