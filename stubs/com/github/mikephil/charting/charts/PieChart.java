// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.PieChart (only on JitPack, not
// served). A small replacement written from the app's chart copies: its data is the list of slice
// entries.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Data is a List<Entry> here; MPAndroidChart's PieChart uses PieData.
 */
public class PieChart extends PieRadarChartBase<List<Entry>> {

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
