/*
 * Shows a paged, pull-to-refresh list of knowledge items with two tabs, backed by a
 * DiscoverAdapter that can mix in ad slots. createContentView builds the binding that every later
 * method reads, so it must run before initImmersionBar and initTopBar, which throw while binding
 * is null. initTopBar wires the adapter, listeners and empty view and requests a page, and
 * onRefresh and onLoadMore also go through loadData, which runs 异步加载更多知识数据 in a coroutine. The
 * static showList puts a page into the adapter, and handleLoadMoreState settles the indicators.
 * pageNumber is the shared state: refresh resets it to 1, and showList reads it.
 */
package com.ralterix.android.health.ui.activity;


import app.health.handlers.异步加载更多知识数据;
import app.health.handlers.KnowledgeTabClickHandler;
import app.health.handlers.ViewModelResolver;
import app.storage.Prefs;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.health.adapter.BaseQuickAdAdapter;
import com.ralterix.android.health.adapter.BaseQuickAdScrollListener;
import com.ralterix.android.health.adapter.DiscoverAdapter;
import com.ralterix.android.health.databinding.ActivityKnowledgeClassroomBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.veiwmodel.UserInfoViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Intrinsics;
import common.ViewExtensions;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.LazyKt;
public final class KnowledgeClassroomActivity extends BaseActivity
        implements OnRefreshListener, OnLoadMoreListener {
    public static final int $stable;

    /**
     * Null until createContentView builds it; every reader below checks it and throws the
     * uninitialized-property exception under the name mDataBinding.
     */
    public ActivityKnowledgeClassroomBinding binding;

    /**
     * Created on first access under a lock; the view model is used here only for its
     * viewModelScope, which hosts the load coroutine, so a running load is cancelled when that
     * view model is cleared.
     */
    public final Lazy userInfoViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver(this, 7));
    public DiscoverAdapter adapter;

    public final int pageSize = 10;

    /**
     * Page the next load refers to; 1 makes showList replace the list instead of appending. Within
     * this file only onRefresh writes it.
     */
    public int pageNumber = 1;

    public int tabType = 1;

    static {
        $stable = 0;
    }

    /**
     * Returns at once without waiting for the launched job; nothing here guards against a second
     * call, so calling it while a load is running starts another coroutine.
     */
    public final void loadData() {
        BuildersKt.launch(ViewModelKt.getViewModelScope((UserInfoViewModel) userInfoViewModel.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new 异步加载更多知识数据(this).execute(c));
    }

    @Override
    public final void onLoadMore() {
        // Loads with pageNumber as it stands; this method does not advance it.
        this.loadData();
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "refreshLayout");
        // Reset before loading so that when the results reach showList, pageNumber > 1 is false
        // and the list is replaced. The refresh spinner is stopped in handleLoadMoreState, not
        // here.
        this.pageNumber = 1;
        this.loadData();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final View createContentView() {
        // Inflated without a parent; the root is cast to ConstraintLayout when the binding is
        // built, so the layout's root must be one.
        View view = getLayoutInflater().inflate(2131492922, null, false);
        // id holds the view id reported when a required view is missing
        int id = 2131296514;
        // Each step sets id before its lookup, so the throw below names the first view that was
        // not found; for example, if the RecyclerView lookup returns null, id is 2131298035 and
        // the message carries that resource's name. Three of the views are only checked for
        // presence and are not kept in the binding.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296514) != null) {
            id = 2131296516;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296516) != null) {
                id = 2131296785;
                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, 2131296785);
                if (ivBack != null) {
                    id = 2131297575;
                    RelativeLayout titleBar = (RelativeLayout) ViewBindings.findChildViewById(view, 2131297575);
                    if (titleBar != null) {
                        id = 2131298035;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131298035);
                        if (recyclerView != null) {
                            id = 2131298154;
                            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view,
                                    2131298154);
                            if (refreshLayout != null) {
                                id = 2131298565;
                                TextView tvTab1 = (TextView) ViewBindings.findChildViewById(view, 2131298565);
                                if (tvTab1 != null) {
                                    id = 2131298566;
                                    TextView tvTab2 = (TextView) ViewBindings.findChildViewById(view, 2131298566);
                                    if (tvTab2 != null) {
                                        id = 2131298572;
                                        if ((TextView) ViewBindings.findChildViewById(view, 2131298572) != null) {
                                            id = 2131298652;
                                            View tabLine1 = ViewBindings.findChildViewById(view, 2131298652);
                                            if (tabLine1 != null) {
                                                id = 2131298653;
                                                View tabLine2 = ViewBindings.findChildViewById(view, 2131298653);
                                                if (tabLine2 != null) {
                                                    ConstraintLayout root;
                                                    this.binding = new ActivityKnowledgeClassroomBinding(root = (ConstraintLayout) view,
                                                            ivBack, titleBar, recyclerView, refreshLayout, tvTab1, tvTab2, tabLine1, tabLine2);
                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup failed; getResourceName turns the remembered id into a
        // readable name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean showBackButton() {
        // Returns false; the back arrow on this screen is ivBack, which gets its click handler in
        // initTopBar.
        return false;
    }

    @Override
    public final void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Needs createContentView to have run first; otherwise this check throws before any status
        // bar setting is made.
        ActivityKnowledgeClassroomBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        RelativeLayout titleBar = binding.titleBar;
        // With no title bar nothing is registered with ImmersionBar; the getClass call has no
        // effect beyond a null check.
        if (titleBar == null) {
            immersionBar.getClass();
        } else {
            immersionBar.titleBar(titleBar);
        }

        immersionBar.statusBarDarkFont(true);
        // The settings above take effect only through init, so it has to be the last call.
        immersionBar.init();
    }

    @Override
    public final void initTopBar() {
        super.initTopBar();
        ActivityKnowledgeClassroomBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The back button gets KnowledgeTabClickHandler with code 0; the two tabs below get codes
        // 1 and 2.
        ImageView ivBack = binding.ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        ViewExtensions.onClick(ivBack, new KnowledgeTabClickHandler(this, 0));
        // This first adapter is attached to the list and a page is requested right away;
        // this.adapter is then replaced by a second DiscoverAdapter below, and every later step,
        // including the final setAdapter, works on that second one.
        DiscoverAdapter adapter = this.adapter = new DiscoverAdapter(this);
        ActivityKnowledgeClassroomBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        binding1.recyclerView.setAdapter(adapter);
        this.loadData();

        ActivityKnowledgeClassroomBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        binding2.refreshLayout.setOnRefreshListener(this);

        (this.adapter = new DiscoverAdapter(this)).getLoadMoreModule().setAutoLoadMore(false);
        BaseQuickAdapter loadMoreAdapter = this.adapter;
        if (loadMoreAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        loadMoreAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        BaseQuickAdAdapter adAdapter = this.adapter;
        if (adAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        ActivityKnowledgeClassroomBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        RecyclerView recyclerView = binding3.recyclerView;
        // Attaches the replacement adapter, a vertical LinearLayoutManager built from the
        // adapter's context, and a scroll listener that is given both the adapter and the list.
        if (recyclerView != null) {
            recyclerView.setAdapter(adAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(adAdapter.getMContext()));
            recyclerView.addOnScrollListener(new BaseQuickAdScrollListener(adAdapter, recyclerView));
        }

        LayoutInflater inflater = LayoutInflater.from(this);
        ActivityKnowledgeClassroomBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        // Passing the RecyclerView as parent with attachToRoot false gives the empty view layout
        // params from the list without adding it as a child.
        View inflatedView = inflater.inflate(2131493073, binding4.recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflatedView, "inflate(...)");
        BaseQuickAdapter viewAdapter = this.adapter;
        if (viewAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        viewAdapter.setEmptyView(inflatedView);

        ActivityKnowledgeClassroomBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        TextView tvTab1 = binding5.tvTab1;
        Intrinsics.checkNotNullExpressionValue(tvTab1, "tvTab1");
        ViewExtensions.onClick(tvTab1, new KnowledgeTabClickHandler(this, 1));
        ActivityKnowledgeClassroomBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        TextView tvTab2 = binding6.tvTab2;
        Intrinsics.checkNotNullExpressionValue(tvTab2, "tvTab2");
        ViewExtensions.onClick(tvTab2, new KnowledgeTabClickHandler(this, 2));
        BaseQuickAdapter clickAdapter = this.adapter;
        if (clickAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }

        // Item taps go to a CallbackDispatcher built with this activity and the code 12.
        clickAdapter.setOnItemClickListener(new androidx.core.view.inputmethod.CallbackDispatcher(this, 12));
    }

    /**
     * Static and takes the activity explicitly; bvs is one page of items, and the adapter must
     * already exist or the check below throws.
     */
    public static final void showList(KnowledgeClassroomActivity activity, ArrayList bvs) {
        BaseQuickAdAdapter adapter = activity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }

        Lazy store = Prefs.store;
        // Prefs.get falls back to Boolean.FALSE when isVip is not stored, so ad slots stay enabled
        // unless the flag has been stored as true.
        adapter.setAdSlotsDisabled((Boolean) Prefs.get(Boolean.FALSE, "isVip"));

        // Example: right after onRefresh pageNumber is 1, so the flag passed below is false and
        // bvs replaces the list; with pageNumber 2 the flag is true and bvs goes after the
        // existing items.
        BaseQuickAdAdapter listAdapter = activity.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }

        // Pages after the first are appended to the existing list
        listAdapter.setDataWithAds(bvs, activity.pageNumber > 1);
    }

    /**
     * Settles the UI after a load attempt. A running pull-to-refresh is finished first, whatever
     * the state; any string other than the three handled below changes only the refresh indicator.
     */
    public static final void handleLoadMoreState(KnowledgeClassroomActivity activity, String state) {
        ActivityKnowledgeClassroomBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        if (binding.refreshLayout.isRefreshing()) {
            ActivityKnowledgeClassroomBinding binding1 = activity.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }

            binding1.refreshLayout.finishRefresh();
        }

        // The hash picks a case and equals then confirms the exact string, so a different string
        // that shares a hash falls through without effect.
        switch (state.hashCode()) {
            case 1064417049: {
                if (state.equals("loadMoreFail")) {
                    BaseQuickAdapter adapter = activity.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }

                    adapter.getLoadMoreModule().loadMoreFail();
                }
                break;
            }
            case -414147660: {
                if (state.equals("loadMoreComplete")) {
                    BaseQuickAdapter adapter = activity.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }

                    // loadMoreComplete leaves load-more available for a further page.
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
                break;
            }
            case 727072128: {
                if (state.equals("loadMoreEnd")) {
                    BaseQuickAdapter adapter = activity.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }

                    // loadMoreEnd marks that no further pages follow; false keeps the end-of-list
                    // footer shown instead of hiding it.
                    adapter.getLoadMoreModule().loadMoreEnd(false);
                }
                break;
            }
        }
    }
}
