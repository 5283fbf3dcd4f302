package app.chart.highlight;

import com.github.mikephil.charting.highlight.Highlight;

/**
 * Implementations here return null when no point lies close enough to the touch.
 */
public interface HighlightHandler {
    /**
     * Returns the corresponding Highlight for a given x- and y-position on the chart.
     */
    Highlight getHighlight(float x, float y);

}
