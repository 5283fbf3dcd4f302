package wheel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.android.health.views.wheelpicker.core.WheelPickerRecyclerView;

import kotlin.jvm.functions.Function0;

/**
 * Once the smooth scroll has brought the row at position into view, scrolls it on to the centre;
 * the scroll listener then takes it as the current row and runs the callback.
 */
public final class ScrollToPositionRunnable implements Runnable {
    public final WheelPickerRecyclerView recyclerView;
    public final int position;
    public final RecyclerView.OnScrollListener scrollListener;
    public final Function0 callback;

    public ScrollToPositionRunnable(WheelPickerRecyclerView recyclerView, int position, RecyclerView.OnScrollListener scrollListener, Function0 callback) {
        this.recyclerView = recyclerView;
        this.position = position;
        this.scrollListener = scrollListener;
        this.callback = callback;
    }

    @Override
    public void run() {
        RecyclerView.ViewHolder holder = this.recyclerView.findViewHolderForAdapterPosition(this.position);
        // Stays 0 when the row is not laid out, so only a scroll under way keeps this from
        // finishing at once.
        int delta = 0;
        if (holder != null) {
            View row = holder.itemView;
            // Top 40, bottom 140 and height 500 give 90 - 250 = -160, a scroll back of 160 px.
            delta = (row.getTop() + row.getBottom()) / 2 - this.recyclerView.getHeight() / 2;
        }
        // Already centred and at rest, so finish now; a listener added here would never see a
        // scroll end.
        if (delta == 0 && this.recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            this.recyclerView.refreshCurrentPosition();
            if (this.callback != null) {
                this.callback.invoke();
            }
            return;
        }
        // The listener goes on before the scroll starts, so it sees the scroll come to rest.
        this.recyclerView.addOnScrollListener(this.scrollListener);
        this.recyclerView.smoothScrollBy(0, delta);
    }
}
