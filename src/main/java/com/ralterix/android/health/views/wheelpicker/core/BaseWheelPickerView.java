package com.ralterix.android.health.views.wheelpicker.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import wheel.WheelBindingListener;
import wheel.WheelListener;

/**
 * A wheel picker: a WheelPickerRecyclerView whose centred row is the selection. The selection
 * listener hears of each new centred row once scrolling stops.
 */
public abstract class BaseWheelPickerView extends FrameLayout implements WheelListener {
    public WheelBindingListener selectionListener;
    public final WheelPickerRecyclerView recyclerView;

    public BaseWheelPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.recyclerView = new WheelPickerRecyclerView(context);
        // The picker listens to its own recycler, whose rows fill the whole frame.
        this.recyclerView.setWheelListener(this);
        addView(this.recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public final void setAdapter(Adapter adapter) {
        this.recyclerView.setAdapter(adapter);
    }

    public final WheelPickerRecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    /** The adapter position of the centred row, -1 while none is centred. */
    public final int getSelectedIndex() {
        return this.recyclerView.getCurrentPosition();
    }

    public final void setWheelListener(WheelBindingListener listener) {
        this.selectionListener = listener;
    }

    /** Rows of a wheel: the items, the selected position and the highlight mode shown. */
    public abstract static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * A raw list whose items reach bind as Object. After changing items or selectedPosition,
         * the adapter must be notified before the shown rows rebind.
         */
        public List items = new ArrayList();
        /**
         * Defaults to 0, the first row.
         */
        public int selectedPosition;
        public int mode;

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        /**
         * Every holder the subclass creates must extend the ViewHolder below, or this cast throws
         * ClassCastException.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ViewHolder) holder).bind(position, this.selectedPosition, this.mode, this.items.get(position));
        }
    }

    /** One row; bind shows the item, highlighted when its position is the selected one. */
    public abstract static class ViewHolder<T> extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(int position, int selectedPosition, int highlightMode, Object item);
    }
}
