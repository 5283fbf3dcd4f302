/*
 * Checks, after LoadMoreHelper.checkLayoutScrollable has cleared canLoadMore, whether the list
 * overflows its visible area and re-enables loading only if it does. The constructor's argument
 * order sets kind: helper first for a LinearLayoutManager, manager first for a
 * StaggeredGridLayoutManager; the manager must be that type or run throws ClassCastException.
 */
package adapter.loadmore;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutCheckRunnable implements Runnable {
    public final int kind;
    public final RecyclerView.LayoutManager manager;
    public final LoadMoreHelper owner;

    public LayoutCheckRunnable(LoadMoreHelper loadMoreHelper, RecyclerView.LayoutManager layoutManager) {
        this.kind = 0;
        this.owner = loadMoreHelper;
        this.manager = layoutManager;
    }

    public LayoutCheckRunnable(RecyclerView.LayoutManager layoutManager, LoadMoreHelper loadMoreHelper) {
        this.kind = 1;
        this.manager = layoutManager;
        this.owner = loadMoreHelper;
    }

    @Override
    public final void run() {
        int i = this.kind;
        LoadMoreHelper loadMoreHelper = this.owner;
        RecyclerView.LayoutManager layoutManager = this.manager;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(loadMoreHelper, "this$0");
                Intrinsics.checkNotNullParameter(layoutManager, "$manager");
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                // Everything fits when the first and last items are both fully visible; e.g. 8
                // items with positions 0 to 7 fully shown give 7 + 1 == 8 and first 0, so
                // canLoadMore stays false; in all other cases it becomes true.
                if (!(linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1 == loadMoreHelper.adapter.getItemCount() && linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0)) {
                    loadMoreHelper.canLoadMore = true;
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(layoutManager, "$manager");
                Intrinsics.checkNotNullParameter(loadMoreHelper, "this$0");
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                // One slot per span receives that span's last fully visible position; the loop
                // keeps the largest, starting from -1.
                int[] iArr = new int[staggeredGridLayoutManager.getSpanCount()];
                staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(iArr);
                int length = iArr.length;
                int i2 = 0;
                int i3 = -1;
                while (i2 < length) {
                    int i4 = iArr[i2];
                    i2++;
                    if (i4 > i3) {
                        i3 = i4;
                    }
                }
                // Only the end is checked here: with spans reporting 5 and 9 for 10 items, 9 + 1
                // == 10 keeps canLoadMore false.
                if (i3 + 1 != loadMoreHelper.adapter.getItemCount()) {
                    loadMoreHelper.canLoadMore = true;
                    return;
                }
                return;
        }
    }
}
