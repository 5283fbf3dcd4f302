// Stand-in for MPAndroidChart's com.github.mikephil.charting.interfaces.datasets.IDataSet (only on JitPack, not served): the
// type that the app's chart copies (chart/provider, chart/data) name; no chart is drawn.
package com.github.mikephil.charting.interfaces.datasets;

public interface IDataSet {
}
