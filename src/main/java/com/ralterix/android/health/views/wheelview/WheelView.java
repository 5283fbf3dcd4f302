package com.ralterix.android.health.views.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling wheel of text entries; the entry at the centre is the current one.
 */
public class WheelView extends NumberPicker {
    private List<String> entries = new ArrayList<>();

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<String> getEntries() {
        return entries;
    }

    /** Shows [entries]; the first one becomes current. */
    public void setEntries(List<String> entries) {
        this.entries = new ArrayList<>(entries);
        // Cleared before the range changes, because NumberPicker reads the displayed values for
        // the new range and would index past the end of an older, shorter array.
        setDisplayedValues(null);
        setMinValue(0);
        // An empty list still leaves the range 0..0, with no displayed values set.
        setMaxValue(Math.max(0, this.entries.size() - 1));
        setDisplayedValues(this.entries.isEmpty() ? null : this.entries.toArray(new String[0]));
        setValue(0);
    }

    public int getCurrentIndex() {
        return getValue();
    }

    public void setCurrentIndex(int index) {
        setValue(index);
    }

    /** The current entry, or null when there are none. */
    public Object getCurrentItem() {
        return entries.isEmpty() ? null : entries.get(getValue());
    }
}
