/*
 * Listens to RecyclerView scroll events for a bottom recycler view. Neither callback changes or
 * forwards any scroll state.
 */
package app.scroll;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomRecyclerView;

public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final QMUIContinuousNestedBottomRecyclerView view;

    /**
     * The view is only held. Neither callback uses recyclerView, newState, dx or dy.
     */
    public RecyclerScrollListener(QMUIContinuousNestedBottomRecyclerView view) {
        super();
        this.view = view;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Nothing is done here beyond these two reads.
        int ignored = QMUIContinuousNestedBottomRecyclerView.c;
        this.view.getClass();
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Mirrors onScrollStateChanged: the same static read and the same call on the stored view.
        int ignored = QMUIContinuousNestedBottomRecyclerView.c;
        this.view.getClass();
    }
}
