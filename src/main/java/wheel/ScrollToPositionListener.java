/*
 * A one-shot layout listener that, after the next layout pass, centres the wheel's row at the
 * given position, refreshes the wheel's current position and runs the optional callback.
 */
package wheel;

import android.view.View;
import android.view.ViewTreeObserver;

import com.ralterix.android.health.views.wheelpicker.core.WheelPickerRecyclerView;

import kotlin.jvm.functions.Function0;

/**
 * After the next layout, moves the row at position to the centre of the wheel, takes it as the
 * current row and runs the callback.
 */
public final class ScrollToPositionListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int position;
    public final WheelPickerRecyclerView recyclerView;
    public final Function0 callback;

    public ScrollToPositionListener(int position, WheelPickerRecyclerView recyclerView, Function0 callback) {
        this.position = position;
        this.recyclerView = recyclerView;
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        this.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = this.recyclerView.findViewHolderForAdapterPosition(this.position);
        // A row not yet laid out gives no holder; then nothing scrolls, but the refresh and the
        // callback still run.
        if (holder != null) {
            View row = holder.itemView;
            // The delta is the row's centre minus the wheel's centre: a row spanning 200 to 300 in
            // a 400-high wheel gives 250 minus 200, that is 50, a scroll of 50 pixels.
            int delta = (row.getTop() + row.getBottom()) / 2 - this.recyclerView.getHeight() / 2;
            this.recyclerView.scrollBy(0, delta);
        }
        this.recyclerView.refreshCurrentPosition();
        if (this.callback != null) {
            this.callback.invoke();
        }
    }
}
