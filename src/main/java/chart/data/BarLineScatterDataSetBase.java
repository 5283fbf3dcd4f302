/*
 * Abstract EntryDataSet that also takes on IBarLineScatterCandleBubbleDataSet, adding no code.
 */
package chart.data;

import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

public abstract class BarLineScatterDataSetBase extends EntryDataSet implements IBarLineScatterCandleBubbleDataSet {}
