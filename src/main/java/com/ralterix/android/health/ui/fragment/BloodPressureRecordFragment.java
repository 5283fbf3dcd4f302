/*
 * Shows a paged, filterable list of blood-pressure records, with pull-to-refresh, load-more and an
 * export dialog. loadData turns the shared filter state (page, dateRangeIndex, selectedStatuses)
 * into a string query map and starts a loader coroutine in the view model's scope. showRecords and
 * handleLoadState then feed page data and load outcomes back into the adapter and the refresh
 * layout. onCreateView must store the binding before initView builds the adapters and lists, and
 * initView must run before initListeners, which reads the adapter. onResume loads once per loaded
 * flag and later reloads only when a stored preference flag asks for it.
 */
package com.ralterix.android.health.ui.fragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.dialog.click.CameraRestartClickListener;
import app.health.coroutines.AdapterFactory;
import app.health.coroutines.BloodPressureClickHandler4;
import app.health.coroutines.BloodPressureExportAction;
import app.health.coroutines.BloodPressureListLoader3Kt;
import app.health.coroutines.BloodPressureRecordLoader;
import app.health.coroutines.ViewModelResolver2;
import app.health.handlers.ViewModelResolver;
import app.health.util.DateUtils;
import app.storage.Prefs;


import common.ViewExtensions;





import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.android.health.adapter.BaseQuickAdAdapter;
import com.ralterix.android.health.adapter.BloodPressureRecordAdapter2;
import com.ralterix.android.health.databinding.FragmentBloodRecordBinding;
import com.ralterix.android.health.dialog.FileExportDialog;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The fragment is its own refresh listener and load-more listener, so both gestures end in
 * loadData.
 */
public final class BloodPressureRecordFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Stays null until onCreateView, and every reader here throws
     * UninitializedPropertyAccessException if it is read earlier.
     */
    public FragmentBloodRecordBinding mDataBinding;
    public LinearLayout filterContainer;

    /**
     * Assigned only in initView, so showRecords, handleLoadState and initListeners throw if they
     * run before it.
     */
    public BloodPressureRecordAdapter2 adapter;
    /**
     * Created under a lock on the first getValue; its viewModelScope hosts every coroutine
     * launched here, so they are cancelled when that view model is cleared.
     */
    public final Lazy<BloodPressureViewModel> viewModel = (Lazy) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver(this, 29));
    public final Lazy dateFilter$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver2(this, 0));
    public final Lazy statusFilter$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver2(this, 1));
    /**
     * One-based page number. Refresh and every reload in onResume set it back to 1, and
     * showRecords appends only when it is above 1.
     */
    public int page = 1;
    /**
     * Sent as the pageSize query value, always "10".
     */
    public final int pageSize = 10;
    /**
     * showExportDialog reads these beans to pick the ones whose value matches a selected status.
     */
    public final ArrayList<BloodStatusBean> records = new ArrayList();
    /**
     * -1 means no date filter, so loadData sends no beginDate or endDate until this is 0 or
     * higher.
     */
    public int dateRangeIndex = -1;
    /**
     * Empty means no status filter in loadData and an empty bean list for the export dialog.
     */
    public List<Integer> selectedStatuses = new ArrayList();
    /**
     * Passed unchanged to FileExportDialog.
     */
    public final int exportType = -1;
    /**
     * Tells onResume whether the first full load has already run for this fragment.
     */
    public boolean loaded;
    public AppCompatImageView maskView;
    public final Lazy filterAdapter$delegate = LazyKt.lazy(AdapterFactory.bloodPressureFilterFactory);
    public final Lazy dateAdapter$delegate = LazyKt.lazy(new BloodPressureExportAction(this, 0));

    public static final void showRecords(BloodPressureRecordFragment fragment, ArrayList list) {
        BaseQuickAdAdapter recordAdapter = fragment.adapter;
        if (recordAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        Lazy store = Prefs.store;
        // The stored isVip value, with false assumed when it is unset, decides whether ad slots
        // are turned off in the record list.
        recordAdapter.setAdSlotsDisabled((Boolean) Prefs.get(Boolean.FALSE, "isVip"));
        BaseQuickAdAdapter recordAdapter2 = fragment.adapter;
        if (recordAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // Append when loading a page after the first one
        recordAdapter2.setDataWithAds(list, fragment.page > 1);
    }

    /**
     * Builds the export list from records whose value is in selectedStatuses. With no status
     * selected the dialog gets an empty list, not all records. Example: statuses [2] and records
     * with values 1, 2, 2 pass the two beans of value 2.
     */
    public static final void showExportDialog(BloodPressureRecordFragment fragment) {
        ArrayList list = new ArrayList<>();
        if (!fragment.selectedStatuses.isEmpty()) {
            ArrayList matched = new ArrayList<>();
            for (BloodStatusBean bean : fragment.records) {
                if (fragment.selectedStatuses.contains(bean.getValue())) {
                    matched.add(bean);
                }
            }
            list.addAll(matched);
        }
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        new FileExportDialog(activity, 0, fragment.dateRangeIndex, fragment.selectedStatuses, fragment.exportType, list).show();
    }

    /**
     * The pull-to-refresh spinner is stopped first, whatever the action, and then the load-more
     * module is told whether the page finished, was the last one, or failed. Any other action
     * string only stops the refresh.
     */
    public static final void handleLoadState(BloodPressureRecordFragment fragment, String action) {
        FragmentBloodRecordBinding fragmentBloodRecordBinding = fragment.mDataBinding;
        if (fragmentBloodRecordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        if (fragmentBloodRecordBinding.refreshLayout.isRefreshing()) {
            FragmentBloodRecordBinding fragmentBloodRecordBinding2 = fragment.mDataBinding;
            if (fragmentBloodRecordBinding2 != null) {
                fragmentBloodRecordBinding2.refreshLayout.finishRefresh();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
        }
        // The hash only narrows the case and equals confirms it, so text that merely shares a hash
        // falls through to break.
        switch (action.hashCode()) {
            case -414147660:
                if (action.equals("loadMoreComplete")) {
                    BaseQuickAdapter baseQuickAdapter2 = fragment.adapter;
                    if (baseQuickAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    baseQuickAdapter2.getLoadMoreModule().loadMoreComplete();
                }
                break;
            case 727072128:
                if (action.equals("loadMoreEnd")) {
                    BaseQuickAdapter baseQuickAdapter3 = fragment.adapter;
                    if (baseQuickAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    baseQuickAdapter3.getLoadMoreModule().loadMoreEnd(false);
                }
                break;
            case 1064417049:
                if (action.equals("loadMoreFail")) {
                    BaseQuickAdapter baseQuickAdapter4 = fragment.adapter;
                    if (baseQuickAdapter4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    baseQuickAdapter4.getLoadMoreModule().loadMoreFail();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onLoadMore() {
        // Loads with the current page value unchanged; unlike onRefresh it does not reset page.
        loadData();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        // Resetting to page 1 makes showRecords replace the list instead of appending to it.
        page = 1;
        loadData();
    }

    /**
     * Both the mDataBinding and the adapter must exist before this runs, since every step reads them
     * and fails on null.
     */
    @Override
    public final void initView() {
        FragmentBloodRecordBinding fragmentBloodRecordBinding = mDataBinding;

        if (fragmentBloodRecordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        // Cached so that code outside initView can reach the content layout and mask without the
        // binding.
        filterContainer = fragmentBloodRecordBinding.contentLayout;
        maskView = fragmentBloodRecordBinding.viewMask;
        AppCompatImageView appCompatImageView = fragmentBloodRecordBinding.viewMask;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "viewMask");
        ViewExtensions.onClick(appCompatImageView, new BloodPressureClickHandler4(this, 0));
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // The adapter is created here, so initListeners, which registers on its load-more module,
        // must run after this method.
        adapter = new BloodPressureRecordAdapter2(activity);
        FragmentBloodRecordBinding binding2 = this.mDataBinding;

        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        Context context = requireContext();
        // Default vertical layout for the record list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding2.summaryList.setLayoutManager(layoutManager);
        FragmentBloodRecordBinding binding3 = this.mDataBinding;

        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        BloodPressureRecordAdapter2 adapter2 = adapter;

        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }

        binding3.summaryList.setAdapter(adapter2);
        LayoutInflater from = LayoutInflater.from(requireContext());
        FragmentBloodRecordBinding binding4 = this.mDataBinding;

        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        // Inflated against summaryList only for its layout params, with attachToRoot false,
        // because the adapter shows this view itself when it has no data.
        View inflate = from.inflate(2131493073, binding4.summaryList, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        BaseQuickAdapter adapter3 = adapter;

        if (adapter3 != null) {
            adapter3.setEmptyView(inflate);
            Context context2 = requireContext();
            // Orientation 0 is horizontal and false means not reversed, so the filter labels
            // scroll sideways. Their adapter is built lazily on its first getValue.
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(context2, 0, false);
            RecyclerView recordList = fragmentBloodRecordBinding.recordList;
            recordList.setLayoutManager(layoutManager2);
            recordList.setAdapter((FilterAdapter) filterAdapter$delegate.getValue());
            Intrinsics.checkNotNullExpressionValue(requireContext(), "requireContext(...)");
            return;
        }

        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initObservers() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The mDataBinding is stored here, so initView and initListeners depend on onCreateView having
        // run first.
        return (mDataBinding = FragmentBloodRecordBinding.inflate(inflater, container)).rootLayout;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the flag makes a later onResume repeat the full first load.
        loaded = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // First resume: start from page 1, load records and launch the list loader on the main
        // dispatcher. No order between these two coroutines is enforced here.
        if (!loaded) {
            page = 1;
            loadData();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel.getValue()), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> BloodPressureListLoader3Kt.loadBloodPressureList(this, continuation));
            loaded = true;
            Lazy store = Prefs.store;
            // The refresh request flag is cleared after the first load, so a request set before it
            // does not cause a second reload.
            Prefs.put(Boolean.FALSE, "DataExportNeedRefreshPressure");
        } else {
            Lazy store2 = Prefs.store;
            // Later resumes reload only while the stored flag is true, with false when unset. It
            // is cleared before reloading, so one request causes one reload.
            if ((Boolean)Prefs.get(Boolean.FALSE, "DataExportNeedRefreshPressure")) {
                Prefs.put(Boolean.FALSE, "DataExportNeedRefreshPressure");
                page = 1;
                loadData();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel.getValue()), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> BloodPressureListLoader3Kt.loadBloodPressureList(this, continuation));
            }
        }
    }

    @Override
    public final void initListeners() {
        FragmentBloodRecordBinding binding2 = this.mDataBinding;

        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        // Pull-to-refresh calls onRefresh on this fragment.
        binding2.refreshLayout.setOnRefreshListener(this);
        BaseQuickAdapter baseQuickAdapter = this.adapter;

        if (baseQuickAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }

        // Scrolling to the end of the record list calls onLoadMore.
        baseQuickAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        FragmentBloodRecordBinding binding3 = this.mDataBinding;

        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        TextView textView = binding3.btnFilter;
        Intrinsics.checkNotNullExpressionValue(textView, "btnFilter");
        // The filter button handler also receives the binding so it can reach the layout's views.
        ViewExtensions.onClick(textView, new CameraRestartClickListener(10, this, binding3));
        FragmentBloodRecordBinding binding4 = this.mDataBinding;

        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        ImageView imageView = binding4.ivFileExport;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivFileExport");
        // Tapping the export icon goes to a separate click handler instance.
        ViewExtensions.onClick(imageView, new BloodPressureClickHandler4(this, 2));
    }

    public final void loadData() {
        HashMap map = new HashMap();

        int dateRange = dateRangeIndex;
        // Any index of 0 or more turns into a date window. Example: index 1 gives 30, and
        // DateUtils.getDateRange(30) returns the begin and end strings sent as beginDate and
        // endDate.
        if (dateRange >= 0) {
            // 0 = last 7 days, 1 = last 30 days, otherwise last 90 days
            long l = dateRange == 0 ? 7L : dateRange == 1 ? 30L : 90L;
            Pair<String, String> pair = DateUtils.getDateRange(l);
            String str = pair.getFirst();
            String str2 = pair.getSecond();
            map.put("beginDate", str);
            map.put("endDate", str2);
        }

        if (!selectedStatuses.isEmpty()) {
            // The list is sent in its toString form. Example: statuses 1 and 3 are sent as "[1,
            // 3]".
            map.put("status", String.valueOf(selectedStatuses));
        }

        // Paging values travel as strings. Example: page 2 sends page "2" and pageSize "10".
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        // The loader gets this fragment and the finished map, and runs in the view model's scope
        // with no extra context.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BloodPressureRecordLoader(this, map, null));
    }

    public static final int DEFAULT_FLAG = 0;
}
