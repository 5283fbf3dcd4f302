package com.ralterix.android.health.views.tablayout;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of bottom tab items; keeps the selected index and tells its listeners when it changes.
 */
public final class CustomItemLayout extends LinearLayout {

    /** Told the new and the previous index when another tab is selected. */
    public interface OnTabItemSelectedListener {
        void onSelected(int index, int old);
    }

    public List<CustomTabItem> items = new ArrayList<>();
    /**
     * Starts at 0, so item 0 counts as selected. select(0) does nothing until another index has
     * been chosen, and item 0's checked state is not set here.
     */
    public int selectedIndex;
    public final List<OnTabItemSelectedListener> listeners = new ArrayList<>();

    /** The second argument is accepted as the callers pass it; it is not read. */
    public CustomItemLayout(Context context, int unused) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /** Checks the item at index, unchecks the previous one and notifies the listeners. */
    public void select(int index) {
        if (index < 0 || index >= items.size() || index == selectedIndex) {
            return;
        }
        int old = selectedIndex;
        items.get(old).setChecked(false);
        items.get(index).setChecked(true);
        selectedIndex = index;
        // Iterates over a copy, so a listener may add or remove listeners while being notified.
        for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onSelected(index, old);
        }
    }

    @Override
    public void addView(android.view.View child) {
        // Items share the row equally.
        super.addView(child, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
}
