// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.ChartData (only on JitPack, not served): the
// type that the app's chart copies (chart/provider, chart/data) name; no chart is drawn.
package com.github.mikephil.charting.data;

public abstract class ChartData {
}
