/*
 * Shows a paged list of medicine records with pull-to-refresh, load-more and an add button. Every
 * load goes through loadMedicineRecords, which launches a coroutine in the view model's scope with
 * the current page and page size. Results come back through two methods: applyList replaces the
 * rows on page 1 and appends them otherwise, and handleLoadMoreState ends any running refresh and
 * sets the footer state. The first load, a pull-to-refresh and a RefreshMedicineEvent all load
 * with page at 1, while load-more reuses the current page. createContentView must run before
 * initView, since every view step reads dataBinding.
 */
package com.ralterix.android.health.ui.activity;

import app.health.handlers.MedicineLoadMoreCoroutineKt;
import app.health.handlers.MedicineRecordClickHandler;
import app.health.handlers.ViewModelResolver;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;


import com.allen.library.shape.ShapeLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.android.health.R;
import com.ralterix.android.health.adapter.MedicineRecordAdapter;
import com.ralterix.android.health.databinding.ActivityMedicineRecordBinding;
import com.ralterix.android.health.databinding.ItemEmptyBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.veiwmodel.MedicineViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.ViewExtensions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import messages.RefreshMedicineEvent;

import org.greenrobot.eventbus.ThreadMode;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
public final class MedicineRecordActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Set in initView; each reader throws an uninitialized-property exception named "mAdapter"
     * while it is still null.
     */
    public MedicineRecordAdapter adapter;
    /**
     * Assigned only by createContentView; handleLoadMoreState and initView throw if it is still
     * null.
     */
    public ActivityMedicineRecordBinding dataBinding;
    /**
     * Page number sent to the loader; applyList treats the value 1 as a fresh list.
     */
    public int page;
    /**
     * Fixed at 10 rows per request.
     */
    public final int pageSize;
    /**
     * Resolved on the first getValue under SYNCHRONIZED mode, so the view model is created once
     * even if several threads read it first.
     */
    public final Lazy viewModel;

    public MedicineRecordActivity() {
        super();
        final Lazy lazyViewModel = LazyKt.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new ViewModelResolver(this, 8));

        this.viewModel = lazyViewModel;
        this.page = 1;
        this.pageSize = 10;
    }

    public static final void applyList(
            MedicineRecordActivity activity,
            ArrayList list) {
        // Page 1 means a first load or a refresh, so the adapter's rows are replaced; with page 2,
        // for example, the new rows are appended after the existing ones.
        if (activity.page == 1) {
            BaseQuickAdapter adapter = activity.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            adapter.setList(list);
        } else {
            BaseQuickAdapter adapter = activity.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            adapter.addData(list);
        }
    }

    public final void loadMedicineRecords() {
        // Both values travel as strings, e.g. {"page"="1", "pageSize"="10"} on the first load.
        HashMap map = new HashMap();
        map.put("page", String.valueOf(this.page));
        map.put("pageSize", String.valueOf(this.pageSize));

        MedicineViewModel viewModel = (MedicineViewModel) this.viewModel.getValue();
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared; the
        // coroutine receives this activity and the map.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, c) -> MedicineLoadMoreCoroutineKt.medicineLoadMoreCoroutine(this, map, c));
    }

    // Ends a running refresh, then applies the load-more state reported by the loader.
    public static final void handleLoadMoreState(MedicineRecordActivity activity, String state) {
        ActivityMedicineRecordBinding binding = activity.dataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The refresh is ended before the state is checked, so the header stops even when the
        // state reports a failure.
        if (binding.refreshLayout.isRefreshing()) {
            ActivityMedicineRecordBinding binding2 = activity.dataBinding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            binding2.refreshLayout.finishRefresh();
        }

        // The comparisons are case-sensitive, and any other string leaves the load-more footer
        // unchanged; a null state would throw on equals.
        if (state.equals("loadMoreComplete")) {
            BaseQuickAdapter adapter = activity.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            adapter.getLoadMoreModule().loadMoreComplete();
        } else if (state.equals("loadMoreFail")) {
            BaseQuickAdapter adapter2 = activity.adapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            adapter2.getLoadMoreModule().loadMoreFail();
        } else if (state.equals("loadMoreEnd")) {
            BaseQuickAdapter adapter2 = activity.adapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            // Passing false keeps the end-of-list footer shown rather than hiding it.
            adapter2.getLoadMoreModule().loadMoreEnd(false);
        }
    }

    @Override
    public final View createContentView() {
        LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent; the root is cast to ConstraintLayout when the binding is
        // built.
        View container = inflater.inflate(R.layout.activity_medicine_record, null, false);
        // bindingId always holds the id looked up last, so a failed lookup makes the exception
        // below name that view, e.g. R.id.refresh_layout when only the refresh layout is missing.
        int bindingId = R.id.btn_add_medicine_record;
        ShapeLinearLayout btnAddMedicine = (ShapeLinearLayout) ViewBindings.findChildViewById(container, bindingId);
        if (btnAddMedicine != null) {
            bindingId = R.id.pp_repayments;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(container, bindingId);
            if (recyclerView != null) {
                bindingId = R.id.refresh_layout;
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(container, bindingId);
                if (refreshLayout != null) {
                    this.dataBinding = new ActivityMedicineRecordBinding(
                            (ConstraintLayout) container,
                            btnAddMedicine,
                            recyclerView,
                            refreshLayout);
                    Intrinsics.checkNotNullExpressionValue(container, "getRoot(...)");
                    return container;
                }
            }
        }

        // Reached only when one of the three required children is absent.
        String resName = container.getResources().getResourceName(bindingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public final void initData() {
        // The first load uses the page value of 1 set in the constructor.
        loadMedicineRecords();
    }

    @Override
    public final void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public final void initTopBar() {
        super.initTopBar();
        Typeface typeface = Typeface.DEFAULT_BOLD;
        Intrinsics.checkNotNullExpressionValue(typeface, "DEFAULT_BOLD");
        // The title is drawn in the bold default typeface.
        setTitleWithTypeface(typeface, "\u7528\u836f\u63d0\u9192");
    }

    @Override
    public final void initView() {
        // EventBus throws if the same subscriber registers twice, so the check lets initView run
        // again without failing; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Item clicks and the add button both use MedicineRecordClickHandler, told apart by its
        // second argument.
        this.adapter = new MedicineRecordAdapter(new MedicineRecordClickHandler(this, 0));
        ActivityMedicineRecordBinding binding = this.dataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        RecyclerView recyclerView = binding.recyclerView;
        // Vertical list, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        recyclerView.setLayoutManager(layoutManager);
        binding = this.dataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        MedicineRecordAdapter recyclerAdapter = this.adapter;
        if (recyclerAdapter != null) {
            binding.recyclerView.setAdapter(recyclerAdapter);
            // Inflated without a parent and set as the adapter's empty view, which appears when
            // the list has no rows.
            ItemEmptyBinding emptyBinding = ItemEmptyBinding.inflate(LayoutInflater.from(this));

            recyclerAdapter = this.adapter;
            if (recyclerAdapter != null) {
                LinearLayout root = emptyBinding.rootLayout;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                recyclerAdapter.setEmptyView(root);
                binding = this.dataBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }

                // The activity itself receives both the pull-to-refresh and the load-more
                // callbacks.
                binding.refreshLayout.setOnRefreshListener(this);
                recyclerAdapter = this.adapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
                    binding = this.dataBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }

                    ShapeLinearLayout addBtn = binding.btnAddMedicineRecord;
                    Intrinsics.checkNotNullExpressionValue(addBtn, "btnAddMedicineRecord");
                    MedicineRecordClickHandler clickHandler = new MedicineRecordClickHandler(this, 1);
                    ViewExtensions.onClick(addBtn, clickHandler);
                    return;
                }
            }
        }

        // Reached only if adapter is null at one of the checks above.
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }

    @Override
    public final boolean showBackButton() {
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView, so the bus stops holding this activity after
        // destroy.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        // Resetting to 1 makes applyList replace the list instead of appending to it.
        this.page = 1;
        loadMedicineRecords();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshMedicineEvent(RefreshMedicineEvent event) {
        // The event is handled on the main thread and, like a pull-to-refresh, reloads from page
        // 1.
        this.page = 1;
        loadMedicineRecords();
    }

    @Override
    public final void onLoadMore() {
        // Requests with the page value as it stands; this method does not change it.
        loadMedicineRecords();
    }

}
