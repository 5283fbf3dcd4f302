// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarLineChartBase (only on
// JitPack, not served). A small replacement written from the app's chart copies, which cast to it
// and ask it for the value/pixel transformer of an axis side. No screen of the app shows a chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;

public abstract class BarLineChartBase extends View {

    private final Transformer leftAxisTransformer = new Transformer();
    private final Transformer rightAxisTransformer = new Transformer();

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? leftAxisTransformer : rightAxisTransformer;
    }
}
