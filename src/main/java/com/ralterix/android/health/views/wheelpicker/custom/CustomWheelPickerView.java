/*
 * Wheel picker view that creates a CustomWheelAdapter in its constructor and installs it, so
 * getAdapter returns that same instance for reading items and moving the highlight.
 */
package com.ralterix.android.health.views.wheelpicker.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.ralterix.android.health.views.wheelpicker.core.BaseWheelPickerView;

public final class CustomWheelPickerView extends BaseWheelPickerView {
    public final CustomWheelAdapter adapter;

    public CustomWheelPickerView(Context context) {
        // 6 has bit 2 set, so the already null attributes are discarded.
        this(context, null, 6);
    }

    public CustomWheelPickerView(Context context, AttributeSet attrs) {
        // 4 has bit 2 clear, so the XML attributes are passed through to the base view.
        this(context, attrs, 4);
    }

    public CustomWheelPickerView(Context context, AttributeSet attrs, int flags) {
        // Bit 2 of flags discards the given attributes
        super(context, (flags & 2) != 0 ? null : attrs, 0);
        CustomWheelAdapter customWheelAdapter = new CustomWheelAdapter(context);
        this.adapter = customWheelAdapter;
        this.setAdapter(customWheelAdapter);
    }

    public final CustomWheelAdapter getAdapter() {
        return this.adapter;
    }
}
