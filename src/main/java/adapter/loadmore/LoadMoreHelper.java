/*
 * Keeps the load-more footer state of a BaseQuickAdapter. setOnLoadMoreListener marks the helper
 * ready and inserts the footer; checkLoadMore, fed bound positions, starts a load near the end;
 * the owner then reports loadMoreComplete or loadMoreFailed, and retryLoadMore restarts after a
 * failure. Until a listener is set and the adapter holds data, isLoadMoreAvailable is false and
 * checkLoadMore, retryLoadMore, loadMoreComplete and loadMoreFailed do nothing.
 */
package adapter.loadmore;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * loadState as used here: 1 after a completed load, 2 while a load runs (including one started
 * by retryLoadMore), 3 after a failure, 4 not set by this class.
 */
public final class LoadMoreHelper {
    public final BaseQuickAdapter adapter;
    /**
     * Cleared by checkLayoutScrollable and set again by LayoutCheckRunnable when the list
     * overflows; checkLoadMore needs it true.
     */
    public boolean canLoadMore;
    public boolean isInitialized;
    /**
     * False until notifyLoadMoreChanged runs, and never cleared by this class afterwards.
     */
    public boolean isReady;
    public final boolean loadMoreEnabled;
    public boolean loadFailed;
    public OnLoadMoreListener loadMoreListener;
    public final BaseLoadMoreView loadMoreView;
    public int loadState;
    public final int preloadCount;

    public LoadMoreHelper(BaseQuickAdapter baseQuickAdapter) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
        this.adapter = baseQuickAdapter;
        this.canLoadMore = true;
        this.loadState = 1;
        this.loadMoreView = LoadMoreDefaults.DEFAULT_VIEW;
        this.loadMoreEnabled = true;
        this.isInitialized = true;
        this.preloadCount = 1;
    }

    /**
     * Skips the state check of checkLoadMore, so it restarts from any state, including 3, and
     * calls the listener immediately rather than posting.
     */
    public static void retryLoadMore(LoadMoreHelper loadMoreHelper) {
        if (loadMoreHelper.isLoadMoreAvailable()) {
            loadMoreHelper.loadFailed = false;
            loadMoreHelper.loadState = 2;
            loadMoreHelper.adapter.notifyItemChanged(loadMoreHelper.getLoadMorePosition());
            OnLoadMoreListener listener = loadMoreHelper.loadMoreListener;
            if (listener != null) {
                listener.onLoadMore();
            }
        }
    }

    public final void checkLoadMore(int i) {
        // With 20 items and preloadCount 1, binding position 19 or later qualifies; only state 1
        // then starts a load, so a failed state 3 waits for retryLoadMore.
        if (this.loadMoreEnabled && isLoadMoreAvailable() && i >= this.adapter.getItemCount() - this.preloadCount) {
            int i2 = this.loadState;
            if (i2 != 1) {
                return;
            }
            if (i2 != 2 && this.canLoadMore) {
                // State 2 is set before the listener runs, so further binds during the load return
                // early.
                this.loadState = 2;
                BaseQuickAdapter baseQuickAdapter = this.adapter;
                View view = baseQuickAdapter.getRecyclerViewOrNull();
                if (view != null) {
                    // Posting defers the listener call past the current layout or bind pass; the
                    // listener is read when the runnable runs, so it may differ from the one set
                    // now.
                    view.post(() -> {
                        OnLoadMoreListener postedListener = this.loadMoreListener;
                        if (postedListener != null) {
                            postedListener.onLoadMore();
                        }
                    });
                    return;
                }
                OnLoadMoreListener listener = this.loadMoreListener;
                if (listener != null) {
                    listener.onLoadMore();
                }
            }
        }
    }

    public final void checkLayoutScrollable() {
        // Runs only while isInitialized is false; canLoadMore then stays false until a
        // LayoutCheckRunnable posted 50 ms later finds the list overflowing. Other layout
        // managers, or no view or manager, leave it false.
        if (!this.isInitialized) {
            this.canLoadMore = false;
            RecyclerView recyclerView = this.adapter.getRecyclerViewOrNull();
            if (recyclerView != null) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    if (layoutManager instanceof LinearLayoutManager) {
                        recyclerView.postDelayed(new LayoutCheckRunnable(this, layoutManager), 50);
                    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                        recyclerView.postDelayed(new LayoutCheckRunnable(layoutManager, this), 50);
                    }
                }
            }
        }
    }

    /**
     * -1 when the adapter shows its empty view; otherwise the load-more item sits right after the data items.
     */
    public final int getLoadMorePosition() {
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        if (baseQuickAdapter.hasEmptyView()) {
            return -1;
        }
        baseQuickAdapter.getClass();
        return baseQuickAdapter.getData().size();
    }

    public final boolean isLoadMoreAvailable() {
        // Needs a listener and isReady; both come from setOnLoadMoreListener.
        if (this.loadMoreListener == null || !this.isReady) {
            return false;
        }
        // State 4 with loadFailed set hides the load-more item, as does an empty data list.
        if (this.loadState == 4 && this.loadFailed) {
            return false;
        }
        if (this.adapter.getData().isEmpty()) {
            return false;
        }
        return true;
    }

    public final void loadMoreComplete() {
        if (isLoadMoreAvailable()) {
            this.loadState = 1;
            this.adapter.notifyItemChanged(getLoadMorePosition());
            checkLayoutScrollable();
        }
    }

    public final void loadMoreFailed() {
        if (isLoadMoreAvailable()) {
            // checkLoadMore ignores state 3, so loading stays stopped until retryLoadMore or
            // another state change.
            this.loadState = 3;
            this.adapter.notifyItemChanged(getLoadMorePosition());
        }
    }

    public final void notifyLoadMoreChanged() {
        // Availability is compared before and after setting isReady: e.g. the first listener on 5
        // items turns false into true, resets state to 1 and inserts the footer at 5; a later null
        // listener turns true into false and removes it at the data size.
        boolean isLoadMoreAvailable = isLoadMoreAvailable();
        this.isReady = true;
        boolean isLoadMoreAvailable2 = isLoadMoreAvailable();
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        if (isLoadMoreAvailable) {
            if (!isLoadMoreAvailable2) {
                baseQuickAdapter.notifyItemRemoved(getLoadMorePosition());
            }
        } else if (isLoadMoreAvailable2) {
            this.loadState = 1;
            baseQuickAdapter.notifyItemInserted(getLoadMorePosition());
        }
    }

    public final void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        notifyLoadMoreChanged();
    }
}
