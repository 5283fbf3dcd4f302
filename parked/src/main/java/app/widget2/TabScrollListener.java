/*
 * Keeps a TabIndicatorView in step with its RecyclerView's scrolling. On each scroll it looks up
 * the view at indicator.o through indicator.r and passes it to indicator.c.
 */
package app.widget2;

import androidx.recyclerview.widget.RecyclerView;

import com.rey.material.widget.TabIndicatorView;

public final class TabScrollListener extends RecyclerView.OnScrollListener {
    public final TabIndicatorView indicator;

    public TabScrollListener(TabIndicatorView tabIndicatorView) {
        this.indicator = tabIndicatorView;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the update also runs once more when
        // scrolling settles. findViewByPosition returns null for a position that is not laid out,
        // and c receives that null.
        if (i == 0) {
            this.indicator.c(this.indicator.r.findViewByPosition(this.indicator.o));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        this.indicator.c(this.indicator.r.findViewByPosition(this.indicator.o));
    }
}
