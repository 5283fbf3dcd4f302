/*
 * Shows blood sugar records page by page under three user-set filters: a date range index, a set
 * of status values and a meal index. onResume, onRefresh and onLoadMore all go through
 * loadRecords, which refreshes the label strip, builds a string parameter map from the filters and
 * the page, and launches the load in the view model's scope. Static helpers that take the fragment
 * as a parameter apply the outcome: updateRecords hands a page of rows to the record adapter, and
 * handleLoadState stops the refresh spinner and updates the load-more state. exportRecords opens
 * an export dialog with the same filters. onCreateView must store the binding and initView must
 * create mAdapter before initData or any of these helpers run, because each one throws while its
 * field is unset.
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

import app.health.coroutines.AdapterFactory;
import app.health.coroutines.BloodSugarPopupClickListener;
import app.health.coroutines.BloodSugarRecordAction;
import app.health.coroutines.BloodSugarLoadMoreCoroutine;
import app.health.coroutines.BloodStatusLoadCoroutine;
import app.health.coroutines.ViewModelResolver2;
import app.dialog.click.CameraRestartClickListener;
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

import com.ralterix.android.health.R;
import com.ralterix.android.health.adapter.BloodSugarRecordAdapter2;
import com.ralterix.android.health.databinding.FragmentBloodRecordBinding;
import com.ralterix.android.health.dialog.FileExportDialog;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


/**
 * Implements the refresh and load-more listener interfaces itself, so pull-to-refresh restarts at
 * page 1 and the load-more request reuses the current page value.
 */
public final class BloodSugarRecordFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    public static final int DEFAULT_INT;
    /**
     * Set in onCreateView; every other method reads it behind a null check that throws an
     * uninitialized-property error, so none of them may run before the view exists.
     */
    public FragmentBloodRecordBinding binding;
    /**
     * Created in initView; initData, updateRecords and handleLoadState throw while it is still
     * unset.
     */
    public BloodSugarRecordAdapter2 mAdapter;
    /**
     * Resolved once on first use under synchronized lazy mode and cast to BloodSugarViewModel; its
     * scope runs both the record load and the status load.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver2(this, 11));
    public final Lazy secondViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver2(this, 12));
    public final Lazy thirdViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver2(this, 13));
    /**
     * One-based page number sent with each request; onRefresh and both load branches of onResume
     * reset it to 1, and updateRecords treats any value above 1 as a follow-on page.
     */
    public int page = 1;
    /**
     * Fixed size sent as the pageSize parameter with every request.
     */
    public final int pageSize = 10;
    /**
     * Status beans read by updateFilterLabels and exportRecords; each bean's value is matched
     * against selectedStatuses, and its desc becomes a label.
     */
    public final ArrayList<BloodStatusBean> records = new ArrayList<>();
    /**
     * -1 means no date filter; in loadRecords 0 gives 7 days, 1 gives 30 days, and 2 or any higher
     * value gives 90 days.
     */
    public int dateRangeIndex = -1;
    /**
     * Selected status values; an empty list means no status parameter, no status labels and an
     * empty export list.
     */
    public List selectedStatuses = new ArrayList();
    /**
     * -1 means no meal filter; 0 and 1 are sent as the isAfterMeal value, and each adds its own
     * label.
     */
    public int mealFilterIndex = -1;
    /**
     * Built on first access and cast to BloodSugarFilterAdapter wherever it is read; it shows the
     * labels computed by updateFilterLabels.
     */
    public final Lazy filterAdapter = LazyKt.lazy(AdapterFactory.bloodSugarFilterFactory);
    public final Lazy lazyFilterAdapter = LazyKt.lazy(new BloodSugarRecordAction(this, 2));
    public LinearLayout emptyLayout;
    /**
     * False until the first onResume load, and set back to false in onDestroy so that a later
     * onResume of this instance takes the first-load branch again.
     */
    public boolean hasLoaded;
    public AppCompatImageView maskView;

    static {
        DEFAULT_INT = 0;
    }

    /**
     * Sets up the record list with a vertical layout and an empty view, and the label strip with a
     * horizontal layout; the mask view gets a click handler that receives this fragment.
     */
    @Override
    public void initView() {
        FragmentBloodRecordBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        this.emptyLayout = binding.contentLayout;
        AppCompatImageView maskImage2 = binding.viewMask;
        this.maskView = maskImage2;
        Intrinsics.checkNotNullExpressionValue(maskImage2, "viewMask");
        ViewExtensions.onClick(maskImage2, new BloodSugarPopupClickListener(this, 0));
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // The adapter must exist here, before it is attached to summaryList and given its empty
        // view.
        this.mAdapter = new BloodSugarRecordAdapter2(requireActivity);
        Context context = requireContext();
        binding.summaryList.setLayoutManager(new LinearLayoutManager(context));
        binding.summaryList.setAdapter(this.mAdapter);
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        FragmentBloodRecordBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // Inflated against summaryList without attaching it, so the view gets layout params from
        // the list while the adapter decides when to show it as the empty view.
        View headerView = inflater.inflate(R.layout.blood_sugar_empty_view, binding2.summaryList, false);
        Intrinsics.checkNotNullExpressionValue(headerView, "inflate(...)");
        BloodSugarRecordAdapter2 bloodSugarRecordAdapter2 = this.mAdapter;
        if (bloodSugarRecordAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        bloodSugarRecordAdapter2.setEmptyView(headerView);
        Context context2 = requireContext();
        BloodSugarFilterAdapter recordFilterAdapter = (BloodSugarFilterAdapter) this.filterAdapter.getValue();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL and the layout is not reversed, so the
        // labels sit side by side in list order.
        binding.recordList.setLayoutManager(new LinearLayoutManager(context2, 0, false));
        binding.recordList.setAdapter(recordFilterAdapter);
        Intrinsics.checkNotNullExpressionValue(requireContext(), "requireContext(...)");
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initListeners() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is stored before the root is returned, because initView and initData read it
        // from this field.
        FragmentBloodRecordBinding inflate = FragmentBloodRecordBinding.inflate(inflater, container);
        this.binding = inflate;
        return inflate.rootLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.hasLoaded = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first visit always loads; later visits reload only when an export marked the data as stale.
        if (!this.hasLoaded) {
            this.page = 1;
            loadRecords();
            // The status load runs in the view model's scope on the IO dispatcher, separately from
            // the record request that loadRecords has just started.
            BuildersKt.launch(ViewModelKt.getViewModelScope((BloodSugarViewModel) this.viewModel.getValue()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new BloodStatusLoadCoroutine(this));
            this.hasLoaded = true;
            Lazy eventSink = Prefs.store;
            // Clears the export flag so that the next onResume does not reload a second time for
            // the same export.
            Prefs.put(Boolean.FALSE, "DataExportNeedRefreshSugar");
        } else {
            Lazy eventSink2 = Prefs.store;
            Boolean bool = Boolean.FALSE;
            // The flag is read with false as the default, so a missing key means no reload; it is
            // cleared before reloading, so one raised flag causes one reload.
            if (((Boolean) Prefs.get(bool, "DataExportNeedRefreshSugar")).booleanValue()) {
                Prefs.put(bool, "DataExportNeedRefreshSugar");
                this.page = 1;
                loadRecords();
                BuildersKt.launch(ViewModelKt.getViewModelScope((BloodSugarViewModel) this.viewModel.getValue()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new BloodStatusLoadCoroutine(this));
            }
        }
    }

    @Override
    public void initData() {
        // Needs mAdapter from initView; without it the load-more setup below throws.
        FragmentBloodRecordBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        SmartRefreshLayout smartRefreshLayout = binding.refreshLayout;
        // Pull-to-refresh calls onRefresh on this fragment, and the adapter's load-more module
        // calls onLoadMore.
        smartRefreshLayout.setOnRefreshListener(this);
        BloodSugarRecordAdapter2 bloodSugarRecordAdapter2 = this.mAdapter;
        if (bloodSugarRecordAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        bloodSugarRecordAdapter2.getLoadMoreModule().setOnLoadMoreListener(this);
        FragmentBloodRecordBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        TextView btnFilter = binding2.btnFilter;
        Intrinsics.checkNotNullExpressionValue(btnFilter, "btnFilter");
        // The filter button's handler gets both this fragment and the binding; the export icon's
        // handler below gets only the fragment.
        ViewExtensions.onClick(btnFilter, new CameraRestartClickListener(11, this, binding2));
        FragmentBloodRecordBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ImageView ivFileExport = binding3.ivFileExport;
        Intrinsics.checkNotNullExpressionValue(ivFileExport, "ivFileExport");
        ViewExtensions.onClick(ivFileExport, new BloodSugarPopupClickListener(this, 2));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        // Restarts at page 1 with the current filters; the spinner is stopped later in
        // handleLoadState.
        this.page = 1;
        loadRecords();
    }

    @Override
    public void onLoadMore() {
        // Leaves page unchanged, so the request is sent with whatever page value is current.
        loadRecords();
    }

    // Builds the query from the active filters and requests the current page.
    public final void loadRecords() {
        Pair dateRange;
        HashMap params = new HashMap();
        // Labels are rebuilt first, so the strip always reflects the filters this request uses.
        updateFilterLabels();
        int rangeIndex = this.dateRangeIndex;
        // Example: dateRangeIndex 1 calls DateUtils.getDateRange(30L), and the pair's first and
        // second strings become beginDate and endDate; with -1 both keys are left out.
        if (rangeIndex >= 0) {
            if (rangeIndex == 0) {
                dateRange = DateUtils.getDateRange(7L);
            } else if (rangeIndex == 1) {
                dateRange = DateUtils.getDateRange(30L);
            } else {
                dateRange = DateUtils.getDateRange(90L);
            }
            String beginDate = (String) dateRange.getFirst();
            String endDate = (String) dateRange.getSecond();
            params.put("beginDate", beginDate);
            params.put("endDate", endDate);
        }
        if (!this.selectedStatuses.isEmpty()) {
            // All selected statuses are sent under one key, as the list's toString form.
            params.put("status", this.selectedStatuses.toString());
        }
        if (this.mealFilterIndex >= 0) {
            // Example: mealFilterIndex 0 sends isAfterMeal as "0", 1 sends "1", and -1 leaves the
            // key out.
            params.put("isAfterMeal", String.valueOf(this.mealFilterIndex));
        }
        // Page and pageSize are always sent, so a request with no filters carries only these two
        // keys.
        params.put("page", String.valueOf(this.page));
        params.put("pageSize", String.valueOf(this.pageSize));
        // An empty context adds nothing to the view model scope's own context; the coroutine
        // receives this fragment and the finished parameter map.
        BuildersKt.launch(ViewModelKt.getViewModelScope((BloodSugarViewModel) this.viewModel.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BloodSugarLoadMoreCoroutine(this, params));
    }

    /**
     * Builds the labels in a fixed order (meal, then date range, then statuses) and replaces the
     * whole strip each time. Example: meal 1, range 0 and no statuses give two labels, while all
     * filters at -1 give an empty strip.
     */
    public final void updateFilterLabels() {
        List labels = new ArrayList();
        int mealIndex = this.mealFilterIndex;
        if (mealIndex != 0) {
            if (mealIndex == 1) {
                labels.add("\u996d\u540e\u4e24\u5c0f\u65f6");
            }
        } else {
            labels.add("\u7a7a\u8179");
        }
        int rangeIndex = this.dateRangeIndex;
        if (rangeIndex != 0) {
            if (rangeIndex != 1) {
                if (rangeIndex == 2) {
                    labels.add("\u8fd13\u4e2a\u6708");
                }
            } else {
                labels.add("\u8fd11\u4e2a\u6708");
            }
        } else {
            labels.add("\u8fd17\u5929");
        }
        // Status labels follow the order of records, not the order of selection, and a selected
        // value with no matching bean adds no label.
        for (BloodStatusBean bloodStatusBean : (ArrayList<BloodStatusBean>) this.records) {
            if (this.selectedStatuses.contains(bloodStatusBean.getValue())) {
                labels.add(bloodStatusBean.getDesc());
            }
        }
        ((BloodSugarFilterAdapter) this.filterAdapter.getValue()).setList(labels);
    }

    /**
     * Reads the isVip preference, with false as the default, on every update, so the adapter's
     * ad-slot setting follows its current value; the second argument is true only when page is
     * above 1, so page 1 passes false.
     */
    public static final void updateRecords(BloodSugarRecordFragment bloodSugarRecordFragment, ArrayList arrayList) {
        BloodSugarRecordAdapter2 bloodSugarRecordAdapter2 = bloodSugarRecordFragment.mAdapter;
        if (bloodSugarRecordAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        Lazy eventSink = Prefs.store;
        bloodSugarRecordAdapter2.setAdSlotsDisabled((Boolean) Prefs.get(Boolean.FALSE, "isVip"));
        BloodSugarRecordAdapter2 bloodSugarRecordAdapter22 = bloodSugarRecordFragment.mAdapter;
        if (bloodSugarRecordAdapter22 != null) {
            bloodSugarRecordAdapter22.setDataWithAds(arrayList, bloodSugarRecordFragment.page > 1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    /**
     * Copies only the records entries whose value is selected, so with no selection the list stays
     * empty. The dialog also receives the raw date index, the selection and the meal index, so it
     * sees the same filters that loadRecords sends.
     */
    public static final void exportRecords(BloodSugarRecordFragment bloodSugarRecordFragment) {
        ArrayList arrayList = new ArrayList();
        if (!bloodSugarRecordFragment.selectedStatuses.isEmpty()) {
            ArrayList recordList = bloodSugarRecordFragment.records;
            ArrayList allList = new ArrayList<>();
            for (Object next : recordList) {
                if (bloodSugarRecordFragment.selectedStatuses.contains(((BloodStatusBean) next).getValue())) {
                    allList.add(next);
                }
            }
            arrayList.addAll(allList);
        }
        FragmentActivity requireActivity = bloodSugarRecordFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        new FileExportDialog(requireActivity, 1, bloodSugarRecordFragment.dateRangeIndex, bloodSugarRecordFragment.selectedStatuses, bloodSugarRecordFragment.mealFilterIndex, arrayList).show();
    }

    public static final void handleLoadState(BloodSugarRecordFragment bloodSugarRecordFragment, String str) {
        FragmentBloodRecordBinding binding = bloodSugarRecordFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // A running pull-to-refresh is finished before the state string is examined, so every
        // string, known or not, stops the spinner.
        if (binding.refreshLayout.isRefreshing()) {
            FragmentBloodRecordBinding binding2 = bloodSugarRecordFragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            binding2.refreshLayout.finishRefresh();
        }
        // Each branch compares the hash and then calls equals, so only loadMoreComplete,
        // loadMoreEnd and loadMoreFail act; any other string returns and leaves the load-more
        // module unchanged.
        int hashCode = str.hashCode();
        if (hashCode != -414147660) {
            if (hashCode != 727072128) {
                if (hashCode != 1064417049 || !str.equals("loadMoreFail")) {
                    return;
                }
                BloodSugarRecordAdapter2 bloodSugarRecordAdapter2 = bloodSugarRecordFragment.mAdapter;
                if (bloodSugarRecordAdapter2 != null) {
                    bloodSugarRecordAdapter2.getLoadMoreModule().loadMoreFail();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
            }
            if (!str.equals("loadMoreEnd")) {
                return;
            }
            BloodSugarRecordAdapter2 bloodSugarRecordAdapter22 = bloodSugarRecordFragment.mAdapter;
            if (bloodSugarRecordAdapter22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            // loadMoreEnd is called with false; the complete and fail states call their load-more
            // methods with no argument.
            bloodSugarRecordAdapter22.getLoadMoreModule().loadMoreEnd(false);
            return;
        }
        if (!str.equals("loadMoreComplete")) {
            return;
        }
        BloodSugarRecordAdapter2 bloodSugarRecordAdapter23 = bloodSugarRecordFragment.mAdapter;
        if (bloodSugarRecordAdapter23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        bloodSugarRecordAdapter23.getLoadMoreModule().loadMoreComplete();
    }
}
