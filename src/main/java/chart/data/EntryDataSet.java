/*
 * Abstract IDataSet base that holds a y range and a formatter and leaves entry lookup by x value,
 * index or nearest y to subclasses.
 */
package chart.data;

import com.github.mikephil.charting.data.Entry;

import app.numberformat.NumberFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;

/**
 * 数据对象
 */
public abstract class EntryDataSet implements IDataSet {
    public float yMin;
    public float yMax;
    /**
     * transient keeps the formatter out of Java serialization.
     */
    public transient NumberFormatter valueFormatter;

    public abstract ArrayList getEntriesForXValue(float xValue);
    public abstract Entry getEntryForIndex(int index);
    public abstract Entry getEntryForXValue(float xValue, float closestToY, int rounding);
    public abstract int getEntryIndex(float xValue, float closestToY, int rounding);
}
