// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.PieRadarChartBase (only on
// JitPack, not served). A small replacement written from the app's chart copies: a view that holds
// its chart data. No screen of the app shows a chart, so it draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class PieRadarChartBase<T> extends View {

    private T data;

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }
}
