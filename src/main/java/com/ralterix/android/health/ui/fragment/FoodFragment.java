/*
 * Lists foods page by page in a RecyclerView under a SmartRefreshLayout, optionally filtered by a
 * type id from the fragment's "uuid" argument. onCreateView builds the binding, and initView
 * copies the argument into typeUuid. initData sets up the list, the empty view, the item click and
 * the refresh and load-more listeners. initListeners makes the first request. initView must run
 * before initListeners for that request to carry the filter. loadPage builds the query parameters
 * and launches FoodPageLoader in the FoodViewModel scope, and handleLoadMoreState stops refreshing
 * and updates the load-more footer for a state string.
 */
package com.ralterix.android.health.ui.fragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.health.coroutines.AdapterFactory;
import app.health.coroutines.FoodPageLoader;
import callbacks.PaginationManager;
import kotlin.text.StringsKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.android.health.R;
import com.ralterix.android.health.adapter.FoodInfoAdapter;
import com.ralterix.android.health.databinding.FragmentFoodBinding;
import com.ralterix.android.health.databinding.ItemEmptyBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.FoodViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.HashMap;

public final class FoodFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    public static final int defaultCode;

    public FragmentFoodBinding mDataBinding;
    /**
     * Created on the first getAdapter call with Kotlin's default SYNCHRONIZED mode, so every
     * caller gets the same adapter instance.
     */
    public final Lazy adapter$delegate;
    public final Lazy lazyHolder;
    public final Lazy viewModel;
    /**
     * One-based page number; onRefresh resets it to 1, and onLoadMore leaves it unchanged.
     */
    public int page;
    public final int pageSize;
    /**
     * An empty or blank value means no filter: loadPage then leaves typeUuid out of the request.
     */
    public String typeUuid;

    static {
        defaultCode = 0;
    }
    public static final int type = defaultCode;

    public FoodFragment() {
        super();
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.lazyHolder = LazyKt.lazy(lazyThreadSafetyMode, new PaginationManager(this, 16));
        // The FoodViewModel is created on the first getValue, in loadPage, and its scope runs the
        // page loads.
        this.viewModel = LazyKt.lazy(lazyThreadSafetyMode, new PaginationManager(this, 17));
        this.adapter$delegate = LazyKt.lazy(AdapterFactory.foodInfoAdapterFactory);
        this.page = 1;
        this.pageSize = 10;
        this.typeUuid = "";
    }

    public final FoodInfoAdapter getAdapter() {
        return (FoodInfoAdapter) this.adapter$delegate.getValue();
    }

    // Requests the current page, filtered by food type when one was passed in.
    public final void loadPage() {
        // Page numbers are sent as strings. For example, page 2 with no type gives {page=2,
        // pageSize=10}, and a type id adds a typeUuid entry.
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(this.page));
        map.put("pageSize", String.valueOf(this.pageSize));
        // isBlank also treats whitespace-only ids as absent.
        if (!StringsKt.isBlank(this.typeUuid)) {
            map.put("typeUuid", this.typeUuid);
        }
        // EmptyCoroutineContext adds nothing to the scope's own context, and DEFAULT schedules the
        // loader right away.
        BuildersKt.launch(ViewModelKt.getViewModelScope((FoodViewModel) this.viewModel.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FoodPageLoader(this, map, null));
    }

    /** The user store (lazy 16): the item click checks guest and VIP with it. */
    @SuppressWarnings("unchecked")
    public final Lazy<com.ralterix.android.repository.datastore.UserDataStore> getUserDataStoreLazy() {
        return lazyHolder;
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getString with a default returns "" when the key is missing, so typeUuid is never
            // set to null here.
            String string = arguments.getString("uuid", "");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            this.typeUuid = string;
        }
    }

    @Override
    public final void initListeners() {
        // The first request is made here, since loadData is empty.
        loadPage();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_food, container, false);
        // i tracks the id being looked up, so the exception names the first missing view. For
        // example, it names refresh_layout when only that view is absent.
        int i = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
        if (recyclerView != null) {
            i = R.id.refresh_layout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.refresh_layout);
            if (smartRefreshLayout != null) {
                ConstraintLayout mRoot = (ConstraintLayout) inflate;
                this.mDataBinding = new FragmentFoodBinding(mRoot, recyclerView, smartRefreshLayout);
                return mRoot;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initData() {
        FragmentFoodBinding fragmentFoodBinding = this.mDataBinding;
        if (fragmentFoodBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // Vertical (1) and not reversed.
        fragmentFoodBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        FragmentFoodBinding fragmentFoodBinding2 = this.mDataBinding;
        if (fragmentFoodBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        fragmentFoodBinding2.recyclerView.setAdapter(getAdapter());
        // The empty view is inflated without a parent, and the adapter attaches it itself when it
        // has no items.
        ItemEmptyBinding itemEmptyBindingInflate = ItemEmptyBinding.inflate(LayoutInflater.from(requireContext()));
        BaseQuickAdapter adapter = getAdapter();
        LinearLayout mRoot = itemEmptyBindingInflate.rootLayout;
        Intrinsics.checkNotNullExpressionValue(mRoot, "getRoot(...)");
        adapter.setEmptyView(mRoot);
        getAdapter().setOnItemClickListener(new androidx.core.view.inputmethod.CallbackDispatcher(this, 15));
        FragmentFoodBinding fragmentFoodBinding3 = this.mDataBinding;
        if (fragmentFoodBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        fragmentFoodBinding3.refreshLayout.setOnRefreshListener(this);
        // The listener goes on the adapter's load-more module. Auto-load is left at the library
        // default here, unlike in the discover list.
        getAdapter().getLoadMoreModule().setOnLoadMoreListener(this);
    }

    @Override
    public final void onLoadMore() {
        // page is not advanced here, so this requests the page currently held in the field.
        loadPage();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        this.page = 1;
        loadPage();
    }

    // Stops the refresh indicator and updates the load-more footer for the given state.
    public static final void handleLoadMoreState(FoodFragment foodFragment, String str) {
        FragmentFoodBinding fragmentFoodBinding = foodFragment.mDataBinding;
        if (fragmentFoodBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // As in the discover list, any state report ends a running pull-to-refresh before the
        // footer is updated.
        if (fragmentFoodBinding.refreshLayout.isRefreshing()) {
            FragmentFoodBinding fragmentFoodBinding2 = foodFragment.mDataBinding;
            if (fragmentFoodBinding2 != null) {
                fragmentFoodBinding2.refreshLayout.finishRefresh();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
        }
        // String switch on hashCode followed by equals. For example, "loadMoreFail" hashes to
        // 1064417049 and shows the failed footer. An unknown string matches no case and changes
        // only the refresh state.
        switch (str.hashCode()) {
            case -414147660:
                if (str.equals("loadMoreComplete")) {
                    foodFragment.getAdapter().getLoadMoreModule().loadMoreComplete();
                    break;
                }
                break;
            case 727072128:
                if (str.equals("loadMoreEnd")) {
                    foodFragment.getAdapter().getLoadMoreModule().loadMoreEnd(false);
                    break;
                }
                break;
            case 1064417049:
                if (str.equals("loadMoreFail")) {
                    foodFragment.getAdapter().getLoadMoreModule().loadMoreFail();
                    break;
                }
                break;
        }
    }
}
