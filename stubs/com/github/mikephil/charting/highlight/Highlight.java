// Stand-in for MPAndroidChart's com.github.mikephil.charting.highlight.Highlight (only on JitPack, not served): the
// type that the app's chart copies (chart/provider, chart/data, app/chart/highlight) name; no chart is drawn.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
