/*
 * Scroll listener that waits for the wheel's scroll to go idle, detaches itself, makes the picker
 * recompute its centered item and then runs the optional callback, which may be null.
 */
package com.ralterix.android.health.views.wheelpicker.core;

import kotlin.jvm.functions.Function0;

import androidx.recyclerview.widget.RecyclerView;

public final class WheelPickerRecyclerView$smoothScrollToCenterPosition$listener$1 extends RecyclerView.OnScrollListener {
    public final WheelPickerRecyclerView pickerView;
    public final Function0 onCenteredCallback;

    public WheelPickerRecyclerView$smoothScrollToCenterPosition$listener$1(WheelPickerRecyclerView pickerView, Function0 onCenteredCallback) {
        super();
        this.pickerView = pickerView;
        this.onCenteredCallback = onCenteredCallback;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if(newState != 0) {
            return;
        }
        // Removing itself first makes this a one-shot listener, so idle states from later scrolls
        // never rerun the callback.
        recyclerView.removeOnScrollListener(this);
        this.pickerView.refreshCurrentPosition();
        if(this.onCenteredCallback != null) {
            this.onCenteredCallback.invoke();
        }
    }
}
