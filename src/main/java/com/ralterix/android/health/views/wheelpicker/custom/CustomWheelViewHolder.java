/*
 * View holder for one wheel row that looks up its TextView once. bind shows the item's value
 * string, drawing the selected row larger in a highlight color and the other rows smaller in
 * another color resource.
 */
package com.ralterix.android.health.views.wheelpicker.custom;

import wheel.WheelItem;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralterix.android.health.views.wheelpicker.core.BaseWheelPickerView;

public final class CustomWheelViewHolder extends BaseWheelPickerView.ViewHolder<WheelItem> {
    public final Context context;
    public final TextView textView;

    public CustomWheelViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        View valueView = itemView.findViewById(0x7F0907CE);
        this.textView = (TextView)valueView;
    }

    @Override
    public final void bind(int position, int selectedPosition, int highlightMode, Object item) {
        WheelItem wheelItem = (WheelItem)item;
        TextView label = this.textView;
        label.setText(wheelItem.value);
        if(selectedPosition == position) {
            // Size is scaled by density by hand: at density 2.0 the selected row gets 10·2 + 0.5 =
            // 20.5 and the others 8·2 + 0.5 = 16.5, and setTextSize reads the number as sp.
            float size = 10.0f * this.context.getResources().getDisplayMetrics().density + 0.5f;
            label.setTextSize(size);
            // highlightMode 1 uses a fixed color literal and any other mode a color resource; each
            // branch returns early so the unselected styling below cannot overwrite it.
            if(highlightMode == 1) {
                label.setTextColor(Color.parseColor("#FF3EC2AE"));
                return;
            }
            label.setTextColor(ContextCompat.getColor(this.context, 0x7F060029));
            return;
        }
        // Both branches set size and color, so a recycled holder never keeps the previous row's
        // selected styling.
        label.setTextSize(8.0f * this.context.getResources().getDisplayMetrics().density + 0.5f);
        label.setTextColor(ContextCompat.getColor(this.context, 0x7F06005A));
    }
}
