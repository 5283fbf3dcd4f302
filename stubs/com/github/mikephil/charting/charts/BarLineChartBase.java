// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarLineChartBase (only on
// JitPack, not served). A small replacement written from the app's chart copies, which only cast
// to it (their one call, j(int), is an obfuscated name and is not provided). No screen of the app
// shows a chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class BarLineChartBase extends View {

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
