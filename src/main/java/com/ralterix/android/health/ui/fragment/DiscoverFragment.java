/*
 * Shows a paged list of discover articles in a RecyclerView inside a SmartRefreshLayout, and the
 * adapter places ad slots among the items. onCreateView stores the binding, initView creates the
 * adapter and connects refresh and load-more to this fragment, and initData sets the item click.
 * Both fields must exist before any other method reads them. loadData, onRefresh, showPendingAd
 * and onAdFeedReceived reset page to 1 and call loadPage, while onLoadMore calls it with page
 * unchanged. loadPage launches DiscoverLoader in the UserInfoViewModel scope. setItems and
 * setLoadMoreState hand results to onDataLoaded and handleLoadMoreState.
 */
package com.ralterix.android.health.ui.fragment;

import coroutines.CoroutineBuilders;
import app.health.coroutines.DiscoverLoader;
import callbacks.PaginationManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import androidx.core.view.inputmethod.CallbackDispatcher;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.storage.Prefs;
import util.Helpers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.android.health.R;
import com.ralterix.android.health.adapter.BaseQuickAdAdapter;
import com.ralterix.android.health.adapter.BaseQuickAdScrollListener;
import com.ralterix.android.health.adapter.DiscoverAdapter;
import com.ralterix.android.health.databinding.FragmentDiscoverBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.UserInfoViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import com.ralterix.android.repository.network.api.model.DiscoverBean;

public final class DiscoverFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    public static final int defaultCode;

    public DiscoverAdapter adapter;
    public FragmentDiscoverBinding binding;
    public final Lazy viewModel;
    /**
     * One-based page number. In this class it is only ever set to 1; onDataLoaded compares it with
     * 1 to choose the second argument of setDataWithAds.
     */
    public int page;
    public final int pageSize;

    static {
        defaultCode = 0;
    }

    public DiscoverFragment() {
        super();
        // The view model is created on the first getValue, which happens in loadPage. SYNCHRONIZED
        // mode makes that creation happen once.
        this.viewModel = Helpers.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new PaginationManager(this, 15));
        this.page = 1;
        this.pageSize = 10;
    }

    /** The user view model (the article list's server job) under the name the loader uses. */
    public final Lazy<UserInfoViewModel> getUserInfoViewModel() {
        // Returns the Lazy itself without forcing it, so a caller decides when the view model is
        // created.
        return viewModel;
    }

    /** The loader's load-more state (see handleLoadMoreState). */
    public final void setLoadMoreState(String state) {
        handleLoadMoreState(this, state);
    }

    /** One page from the loader (see onDataLoaded). */
    public final void setItems(java.util.List<DiscoverBean> items) {
        // Copies the items into a new ArrayList, because onDataLoaded takes an ArrayList and the
        // caller may pass any List.
        onDataLoaded(this, new ArrayList(items));
    }

    @Override
    public final boolean needsEventBus() {
        return true;
    }

    @Override
    public final void initData() {
        DiscoverAdapter discoverAdapter = this.adapter;
        // initData reads the adapter that initView creates, so initView must run first or this
        // throws.
        if (discoverAdapter == null) {
            Helpers.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        discoverAdapter.setOnItemClickListener(new CallbackDispatcher(this, 14));
    }

    // Stops the refresh indicator and updates the load-more footer for the given state.
    public static final void handleLoadMoreState(DiscoverFragment discoverFragment, String str) {
        FragmentDiscoverBinding fragmentDiscoverBinding = discoverFragment.binding;
        if (fragmentDiscoverBinding == null) {
            Helpers.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The refresh spinner is stopped on every state report, so a pull-to-refresh ends whether
        // the load completed, failed or reached the end.
        if (fragmentDiscoverBinding.refreshLayout.isRefreshing()) {
            FragmentDiscoverBinding fragmentDiscoverBinding2 = discoverFragment.binding;
            if (fragmentDiscoverBinding2 != null) {
                fragmentDiscoverBinding2.refreshLayout.finishRefresh();
            } else {
                Helpers.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
        }
        // String switch on hashCode followed by equals. For example, "loadMoreEnd" hashes to
        // 727072128 and passes equals, so the footer shows the end state. An unknown string
        // reaches default, and only the refresh stop above takes effect.
        switch (str.hashCode()) {
            case -414147660:
                if (str.equals("loadMoreComplete")) {
                    DiscoverAdapter discoverAdapter = discoverFragment.adapter;
                    if (discoverAdapter != null) {
                        discoverAdapter.getLoadMoreModule().loadMoreComplete();
                        return;
                    } else {
                        Helpers.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                }
                return;
            case 727072128:
                if (str.equals("loadMoreEnd")) {
                    DiscoverAdapter discoverAdapter2 = discoverFragment.adapter;
                    if (discoverAdapter2 == null) {
                        Helpers.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    // With false, the library keeps the end-of-list footer visible rather than
                    // hiding it.
                    discoverAdapter2.getLoadMoreModule().loadMoreEnd(false);
                    return;
                }
                return;
            case 1064417049:
                if (str.equals("loadMoreFail")) {
                    DiscoverAdapter discoverAdapter3 = discoverFragment.adapter;
                    if (discoverAdapter3 == null) {
                        Helpers.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    discoverAdapter3.getLoadMoreModule().loadMoreFail();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void loadData() {
        this.page = 1;
        loadPage();
    }

    @Override
    public final void initView() {
        FragmentDiscoverBinding fragmentDiscoverBinding = this.binding;
        if (fragmentDiscoverBinding == null) {
            Helpers.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        fragmentDiscoverBinding.refreshLayout.setOnRefreshListener(this);
        FragmentActivity fragmentActivityRequireActivity = requireActivity();
        Helpers.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
        // The adapter is created here rather than in the constructor, because it needs the
        // activity, which requireActivity only provides once the fragment is attached.
        this.adapter = new DiscoverAdapter(fragmentActivityRequireActivity);
        // Turns off the library's automatic load-more trigger; the load-more listener set just
        // below still receives onLoadMore.
        this.adapter.getLoadMoreModule().setAutoLoadMore(false);
        DiscoverAdapter discoverAdapter2 = this.adapter;
        if (discoverAdapter2 == null) {
            Helpers.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        discoverAdapter2.getLoadMoreModule().setOnLoadMoreListener(this);
        // The same adapter, seen as its BaseQuickAdAdapter type, is what the RecyclerView and the
        // scroll listener below work with.
        BaseQuickAdAdapter adAdapter = this.adapter;
        if (adAdapter == null) {
            Helpers.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        FragmentDiscoverBinding fragmentDiscoverBinding2 = this.binding;
        if (fragmentDiscoverBinding2 == null) {
            Helpers.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        RecyclerView recyclerView = fragmentDiscoverBinding2.discoverList;
        // If the binding has no list view, the adapter, layout manager and scroll listener are not
        // installed, but the empty view below is still set.
        if (recyclerView != null) {
            recyclerView.setAdapter(adAdapter);
            FragmentActivity activity = adAdapter.getMContext();
            // The layout manager uses the adapter's context, which is the activity passed to the
            // adapter above.
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.addOnScrollListener(new BaseQuickAdScrollListener(adAdapter, recyclerView));
        }
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(requireContext());
        FragmentDiscoverBinding fragmentDiscoverBinding3 = this.binding;
        if (fragmentDiscoverBinding3 == null) {
            Helpers.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The footer layout is inflated with the list as its parent, so it gets matching layout
        // params, but it is not attached. setEmptyView then hands it to the adapter.
        View viewInflate = layoutInflaterFrom.inflate(R.layout.item_loadmore_footer, fragmentDiscoverBinding3.discoverList, false);
        Helpers.checkNotNullExpressionValue(viewInflate, "inflate(...)");
        DiscoverAdapter discoverAdapter3 = this.adapter;
        if (discoverAdapter3 != null) {
            discoverAdapter3.setEmptyView(viewInflate);
        } else {
            Helpers.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    // Requests the current page through the view model's scope.
    public final void loadPage() {
        // The job runs in the view model's scope, so it is cancelled when that view model is
        // cleared rather than when this fragment's view is destroyed.
        CoroutineBuilders.launch(
                ViewModelKt.getViewModelScope((UserInfoViewModel) this.viewModel.getValue()),
                null, 0, new DiscoverLoader(this, null), 3);
    }

    @Override
    public final void onLoadMore() {
        // page is not changed here, so this requests whatever page the field holds at the moment.
        loadPage();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        Helpers.checkNotNullParameter(refreshLayout, "refreshLayout");
        this.page = 1;
        loadPage();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Helpers.checkNotNullParameter(inflater, "inflater");
        FragmentDiscoverBinding fragmentDiscoverBindingInflate = FragmentDiscoverBinding.inflate(inflater, container);
        this.binding = fragmentDiscoverBindingInflate;
        return fragmentDiscoverBindingInflate.root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void showPendingAd() {
        // Starts again from page 1, so the next onDataLoaded passes false to setDataWithAds.
        this.page = 1;
        loadPage();
    }

    @Override
    public final void onAdFeedReceived() {
        // Starts again from page 1, the same as showPendingAd.
        this.page = 1;
        loadPage();
    }

    public static final void onDataLoaded(DiscoverFragment discoverFragment, ArrayList arrayList) {
        DiscoverAdapter discoverAdapter = discoverFragment.adapter;
        if (discoverAdapter == null) {
            Helpers.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        Lazy store = Prefs.store;
        // Reads the isVip preference on every page, with false when it is unset, and passes it as
        // the ad-slot switch before the data is set.
        discoverAdapter.setAdSlotsDisabled((Boolean) Prefs.get(Boolean.FALSE, "isVip"));
        DiscoverAdapter discoverAdapter2 = discoverFragment.adapter;
        if (discoverAdapter2 != null) {
            // The second argument is true only past the first page. For example, page 1 gives
            // false and page 3 gives true.
            discoverAdapter2.setDataWithAds(arrayList, discoverFragment.page > 1);
        } else {
            Helpers.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }
}
