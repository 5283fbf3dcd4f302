/*
 * Base chart contract: its data, the maximum highlight distance and the maximum visible count.
 */
package chart.provider;

import com.github.mikephil.charting.data.ChartData;

public interface ChartProvider {
    ChartData getData();
    float getMaxHighlightDistance();
    int getMaxVisibleCount();
}
