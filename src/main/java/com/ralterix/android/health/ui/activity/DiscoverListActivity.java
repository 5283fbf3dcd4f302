/*
 * Shows a paged list of DiscoverBean items in a vertical RecyclerView inside a SmartRefreshLayout,
 * with pull-to-refresh and load-more. createContentView inflates and stores the binding, initView
 * builds the adapter and sets its empty view, item click handler and the refresh and load-more
 * listeners, and initData resets the page and starts the first load. Each load runs a
 * DiscoverDataLoader coroutine in the UserInfoViewModel's viewModelScope. Results are applied
 * through the static updateList and handleLoadState, which take the activity as an argument and
 * read its page, binding and adapter fields. createContentView must run before initView, and
 * initView before any result is applied, or the uninitialized-property checks throw.
 */
package com.ralterix.android.health.ui.activity;

import handlers.DiscoverDataLoader;
import app.health.handlers.ViewModelResolver;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.ralterix.android.health.R;
import com.ralterix.android.health.adapter.DiscoverListAdapter;
import com.ralterix.android.health.databinding.FragmentDiscoverBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.veiwmodel.UserInfoViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.KotlinRuntime;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ad.load.AdLoader;

import java.util.ArrayList;
import com.ralterix.android.repository.network.api.model.DiscoverBean;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import androidx.core.view.inputmethod.CallbackDispatcher;

import coroutines.CoroutineBuilders;

public final class DiscoverListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Built in the constructor as a SYNCHRONIZED Lazy over a ViewModelResolver; both getViewModel
     * and loadData cast its value to UserInfoViewModel.
     */
    public final Lazy viewModel$delegate;

    @Override
    public final boolean showBackButton() {
        return false;
    }

    /**
     * Null until createContentView runs; every read below checks it and throws an
     * uninitialized-property exception if it is still null.
     */
    public FragmentDiscoverBinding binding;
    public DiscoverListAdapter adapter;

    /**
     * One-based page number, and the only state that decides whether a result replaces or extends
     * the list: updateList replaces only when it is 1. The constructor, initData and onRefresh set
     * it to 1.
     */
    public int page;
    public final int pageSize;
    public DiscoverListActivity() {
        this.viewModel$delegate = KotlinRuntime.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver(this, 3));
        this.page = 1;
        this.pageSize = 10;
    }

    /** The user view model (the article list's server job) under the name the loader uses. */
    public final UserInfoViewModel getViewModel() {
        return (UserInfoViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final void initData() {
        // Resetting to 1 before loading makes the first result replace whatever the adapter
        // already holds instead of appending to it.
        this.page = 1;
        loadData();
        AdLoader.load(14, this, null, null);
    }

    @Override
    public final void initImmersionBar() {
        ImmersionBar with = ImmersionBar.with(this);
        // ImmersionBar settings are only collected here; init() applies them to the window.
        with.statusBarDarkFont(true);
        with.init();
    }

    @Override
    public final void initTopBar() {
        super.initTopBar();
    }

    @Override
    public final View createContentView() {
        // Kept in a field because initView, updateList's callers and handleLoadState all reach the
        // views through it; the root SmartRefreshLayout becomes the content view.
        this.binding = FragmentDiscoverBinding.inflate(getLayoutInflater());
        SmartRefreshLayout root = binding.getRoot();
        KotlinRuntime.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void initView() {
        if (this.binding == null) {
            KotlinRuntime.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        this.adapter = new DiscoverListAdapter();
        FragmentDiscoverBinding fragmentDiscoverBinding = this.binding;
        if (fragmentDiscoverBinding == null) {
            KotlinRuntime.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal rather
        // than reversed order.
        fragmentDiscoverBinding.discoverList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        FragmentDiscoverBinding fragmentDiscoverBinding2 = this.binding;
        if (fragmentDiscoverBinding2 == null) {
            KotlinRuntime.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        DiscoverListAdapter discoverListAdapter = this.adapter;
        if (discoverListAdapter == null) {
            KotlinRuntime.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        fragmentDiscoverBinding2.discoverList.setAdapter(discoverListAdapter);

        LayoutInflater inflater = LayoutInflater.from(this);
        FragmentDiscoverBinding fragmentDiscoverBinding3 = this.binding;
        if (fragmentDiscoverBinding3 == null) {
            KotlinRuntime.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The list is passed as parent only so the layout params resolve; attachToRoot is false
        // because the adapter, not the RecyclerView, owns this view.
        View inflate = inflater.inflate(R.layout.empty_loading, fragmentDiscoverBinding3.discoverList, false);
        KotlinRuntime.checkNotNullExpressionValue(inflate, "inflate(...)");
        DiscoverListAdapter discoverListAdapter2 = this.adapter;
        if (discoverListAdapter2 == null) {
            KotlinRuntime.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // The adapter shows this view while it holds no items, so it covers the time before the
        // first page arrives and any first page that comes back empty.
        discoverListAdapter2.setEmptyView(inflate);
        DiscoverListAdapter discoverListAdapter3 = this.adapter;
        if (discoverListAdapter3 == null) {
            KotlinRuntime.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        discoverListAdapter3.setOnItemClickListener(new CallbackDispatcher(this, 11));
        FragmentDiscoverBinding fragmentDiscoverBinding4 = this.binding;
        if (fragmentDiscoverBinding4 == null) {
            KotlinRuntime.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The activity itself is the OnRefreshListener, so a pull gesture ends in onRefresh below.
        fragmentDiscoverBinding4.rootRefreshLayout.setOnRefreshListener(this);

        // Uses the adapter already null-checked above; with auto load-more off, reaching the end
        // of the list does not by itself call onLoadMore.
        discoverListAdapter3.getLoadMoreModule().setAutoLoadMore(false);
        DiscoverListAdapter discoverListAdapter4 = this.adapter;
        if (discoverListAdapter4 == null) {
            KotlinRuntime.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // The activity is also the OnLoadMoreListener, so a load-more request ends in onLoadMore
        // below.
        discoverListAdapter4.getLoadMoreModule().setOnLoadMoreListener(this);
    }

    public final void loadData() {
        // The coroutine runs in the view model's viewModelScope, so it is cancelled when that view
        // model is cleared; the loader receives this activity.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope((UserInfoViewModel)viewModel$delegate.getValue()), null, 0, new DiscoverDataLoader(this, null), 3);
    }

    // The first page replaces the list, later pages are appended.
    public static final void updateList(DiscoverListActivity discoverListActivity, ArrayList<DiscoverBean> list) {
        // page is read when the result is applied, not when the load started. With page 1, an
        // empty list passed to setList leaves the adapter empty and brings back the empty view.
        if (discoverListActivity.page == 1) {
            DiscoverListAdapter discoverListAdapter = discoverListActivity.adapter;
            if (discoverListAdapter == null) {
                KotlinRuntime.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            discoverListAdapter.setList(list);
        } else {
            DiscoverListAdapter discoverListAdapter2 = discoverListActivity.adapter;
            if (discoverListAdapter2 == null) {
                KotlinRuntime.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            discoverListAdapter2.addData(list);
        }
    }

    // Ends a running refresh, then applies the load-more state.
    public static final void handleLoadState(DiscoverListActivity discoverListActivity, String str) {
        FragmentDiscoverBinding fragmentDiscoverBinding = discoverListActivity.binding;
        if (fragmentDiscoverBinding == null) {
            KotlinRuntime.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // finishRefresh is called only while a refresh is running, so load-more results leave the
        // refresh header alone.
        if (fragmentDiscoverBinding.rootRefreshLayout.isRefreshing()) {
            FragmentDiscoverBinding fragmentDiscoverBinding2 = discoverListActivity.binding;
            if (fragmentDiscoverBinding2 == null) {
                KotlinRuntime.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            fragmentDiscoverBinding2.rootRefreshLayout.finishRefresh();
        }
        // Java string switch: the hash picks a case and equals confirms it. Any state other than
        // the three names, including a hash collision, changes nothing. str must not be null,
        // since hashCode is called on it.
        switch (str.hashCode()) {
            case -414147660:
                if (str.equals("loadMoreComplete")) {
                    DiscoverListAdapter discoverListAdapter = discoverListActivity.adapter;
                    if (discoverListAdapter == null) {
                        KotlinRuntime.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    discoverListAdapter.getLoadMoreModule().loadMoreComplete();
                    return;
                }
                return;
            case 727072128:
                if (str.equals("loadMoreEnd")) {
                    DiscoverListAdapter discoverListAdapter2 = discoverListActivity.adapter;
                    if (discoverListAdapter2 == null) {
                        KotlinRuntime.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    // Marks that no more data exists; false keeps the end-of-list view visible
                    // instead of hiding it.
                    discoverListAdapter2.getLoadMoreModule().loadMoreEnd(false);
                    return;
                }
                return;
            case 1064417049:
                if (str.equals("loadMoreFail")) {
                    DiscoverListAdapter discoverListAdapter3 = discoverListActivity.adapter;
                    if (discoverListAdapter3 == null) {
                        KotlinRuntime.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    // Puts the load-more module into its failed state instead of completing it.
                    discoverListAdapter3.getLoadMoreModule().loadMoreFail();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onLoadMore() {
        // Leaves page unchanged, so whether the result replaces or extends the list depends on the
        // page value when it is applied.
        loadData();
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        KotlinRuntime.checkNotNullParameter(smartRefreshLayout, "refreshLayout");
        // Resetting page makes the refreshed first page replace the current items in updateList.
        this.page = 1;
        loadData();
    }
}
