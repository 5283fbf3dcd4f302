/*
 * Adapter for the custom wheel that inflates a fixed row layout for each holder and wraps it in a
 * CustomWheelViewHolder given the adapter's context; the items list and selectedPosition used
 * elsewhere are inherited from BaseWheelPickerView.Adapter.
 */
package com.ralterix.android.health.views.wheelpicker.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.android.health.views.wheelpicker.core.BaseWheelPickerView;

public final class CustomWheelAdapter extends BaseWheelPickerView.Adapter {
    public final Context context;

    public CustomWheelAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(0x7F0C004D, parent, false);
        return new CustomWheelViewHolder(view, this.context);
    }
}
