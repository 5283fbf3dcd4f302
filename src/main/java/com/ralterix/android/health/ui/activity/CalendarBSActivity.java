/*
 * Shows a calendar with a month header and a paged list of blood sugar records below it, plus ad
 * slots. createContentView builds the binding; initTopBar then wires the back button, the month
 * arrows, date selection, the list adapter, pull-to-refresh and load-more, and ends by issuing the
 * first records request. requestRecords packs filters and paging into a string map and launches a
 * load in the view model's scope. The static applyRecords and handleLoadMoreState feed a loaded
 * page and a load status back into the list, and both throw if the adapter field is still null.
 */
package com.ralterix.android.health.ui.activity;

import app.health.handlers.BindingClickListener;
import app.health.handlers.CalendarBsLoadCoroutine;
import app.health.handlers.CalendarRefreshListener;
import app.health.handlers.CloseClickListener;
import app.health.handlers.LoadMoreBloodSugar;
import app.health.handlers.ViewModelResolver;

import app.health.util.DateUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.CalendarView;
import com.ralterix.android.health.adapter.BloodSugarRecordAdapter;
import com.ralterix.android.health.databinding.ActivityCalendarBsBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Intrinsics;
import common.ViewExtensions;

import ad.load.AdLoader;

import app.callback.ListenerAdapter;


import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.LazyKt;
public final class CalendarBSActivity extends BaseActivity {

    public static final int INITIAL_VALUE = 0;
    /**
     * Assigned only after createContentView has found every required child view, and every later
     * method reads its fields.
     */
    public ActivityCalendarBsBinding mDataBinding;
    public final int dateRangeIndex = -1;
    /**
     * When non-empty, the list's toString text is sent as the "status" request parameter; when
     * empty, the key is left out.
     */
    public final ArrayList statusFilter = new ArrayList();
    /**
     * A negative value leaves "isAfterMeal" out of the request; zero or above is sent as its
     * decimal text.
     */
    public final int isAfterMealFilter = -1;
    /**
     * Resolved on the first getValue call under a lock, so initTopBar and requestRecords get the
     * same view model instance.
     */
    public final Lazy<BloodSugarViewModel> viewModelLazy = (Lazy) LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver(this, 0));

    {
        // A second resolver is created but its result is never kept.
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver(this, 1));
    }

    /**
     * Set in initTopBar only when the RecyclerView is found; applyRecords and handleLoadMoreState
     * throw UninitializedPropertyAccessException if it is still null.
     */
    public BloodSugarRecordAdapter adapter;
    /**
     * Decides how applyRecords treats a result: page 1 replaces the list, and any later page is
     * appended.
     */
    public int page = 1;
    /**
     * Sent as "pageSize" with every request.
     */
    public final int pageSize = 10;

    @Override
    public final View createContentView() {
        View root = this.getLayoutInflater().inflate(2131492910, (ViewGroup) null, false);
        // Set to the next id before each lookup, so on failure it holds the id of the first
        // required view that was not found, and the exception can name it.
        int missingId = 2131296567;
        CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(root, 2131296567);
        if (calendarView != null) {
            missingId = 2131296675;
            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(root, 2131296675);
            if (adContainer != null) {
                missingId = 2131296785;
                ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, 2131296785);
                if (backButton != null) {
                    missingId = 2131296808;
                    ImageView lastMonthButton = (ImageView) ViewBindings.findChildViewById(root, 2131296808);
                    if (lastMonthButton != null) {
                        missingId = 2131296809;
                        ImageView nextMonthButton = (ImageView) ViewBindings.findChildViewById(root, 2131296809);
                        if (nextMonthButton != null) {
                            missingId = 2131298063;
                            RelativeLayout titleBar = (RelativeLayout) ViewBindings.findChildViewById(root, 2131298063);
                            if (titleBar != null) {
                                missingId = 2131298382;
                                TextView monthText = (TextView) ViewBindings.findChildViewById(root, 2131298382);
                                if (monthText != null) {
                                    // Reached only when all seven children exist; the root is
                                    // assumed to be a LinearLayout.
                                    this.mDataBinding = new ActivityCalendarBsBinding((LinearLayout) root, calendarView, adContainer, backButton, lastMonthButton, nextMonthButton, titleBar, monthText);
                                    LinearLayout rootLayout = ((ActivityCalendarBsBinding) this.mDataBinding).getRoot();
                                    Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                    return (View) rootLayout;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Converts the failing id to its resource name so the exception message is readable.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final boolean showBackButton() {
        return false;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initTopBar() {
        super.initTopBar();
        // Both ads are requested before the top bar is styled; the feed ad goes into the flAd
        // container.
        AdLoader.loadInterstitialAd(14, this, null, null);
        FrameLayout adContainer = ((ActivityCalendarBsBinding) this.mDataBinding).flAd;
        Intrinsics.checkNotNullExpressionValue(adContainer, "flAd");
        AdLoader.loadFeedAdDefault(this, adContainer, null, 28);
        // ImmersionBar pads the title bar below the status bar, sets the status bar colour and
        // dark icons, and applies it all on init().
        ImmersionBar immersionBar = ImmersionBar.with(this);
        RelativeLayout titleBar = ((ActivityCalendarBsBinding) this.mDataBinding).rlTopBar;
        immersionBar.titleBar(titleBar);
        immersionBar.statusBarColor(2131099832);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        ImageView backButton = ((ActivityCalendarBsBinding) this.mDataBinding).ivBack;
        Intrinsics.checkNotNullExpressionValue(backButton, "ivBack");
        ViewExtensions.onClick(backButton, new CloseClickListener(this));
        CalendarView calendarView = ((ActivityCalendarBsBinding) this.mDataBinding).calendarView;
        // The year and month come from the calendar's current date; the coroutine runs in the view
        // model's scope with that month string.
        String yearMonth = DateUtils.formatYearMonth(calendarView.getCurYear(), calendarView.getCurMonth());
        BuildersKt.launch(ViewModelKt.getViewModelScope(
                (BloodSugarViewModel) this.viewModelLazy.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new CalendarBsLoadCoroutine(this, yearMonth, false, null).run(c));
        int curYear = ((ActivityCalendarBsBinding) this.mDataBinding).calendarView.getCurYear();
        int curMonth = ((ActivityCalendarBsBinding) this.mDataBinding).calendarView.getCurMonth();
        ((ActivityCalendarBsBinding) this.mDataBinding).calendarView.getCurDay();
        // The header is built from the year, "年/", the formatted month and "月".
        String monthTitle = curYear + "年/" + DateUtils.formatTwoDigits(curMonth) + "月";
        ((ActivityCalendarBsBinding) this.mDataBinding).tvYearMonth.setText(monthTitle);
        ActivityCalendarBsBinding binding = (ActivityCalendarBsBinding) this.mDataBinding;
        ImageView lastMonthButton = binding.ivBloodSugarLastMonth;
        Intrinsics.checkNotNullExpressionValue(lastMonthButton, "ivBloodSugarLastMonth");
        // Both arrows share one handler class holding the binding; index 0 goes to the
        // previous-month button and 1 to the next-month button.
        ViewExtensions.onClick(lastMonthButton, new BindingClickListener(binding, 0));
        ImageView nextMonthButton = binding.ivBloodSugarNextMonth;
        Intrinsics.checkNotNullExpressionValue(nextMonthButton, "ivBloodSugarNextMonth");
        ViewExtensions.onClick(nextMonthButton, new BindingClickListener(binding, 1));
        binding.calendarView
                .setOnCalendarSelectListener(new ListenerAdapter(this, 1));
        // The list views are looked up by id instead of through the binding; if the RecyclerView
        // is absent, none of the setup below runs and no request is sent.
        RecyclerView recyclerView = (RecyclerView) this.findViewById(2131298074);
        if (recyclerView != null) {
            this.adapter = new BloodSugarRecordAdapter(0);
            recyclerView.setLayoutManager(new LinearLayoutManager((Context) this));
            BloodSugarRecordAdapter recordAdapter = this.adapter;
            if (recordAdapter != null) {
                recyclerView.setAdapter((RecyclerView.Adapter) recordAdapter);
                String emptyText = "暂无血糖记录";
                // Inflated against the RecyclerView for layout params but not attached (false);
                // after its text is set, the adapter shows it while the list is empty.
                View emptyView = LayoutInflater.from((Context) this).inflate(2131493073, (ViewGroup) recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(emptyView, "inflate(...)");
                ((TextView) emptyView.findViewById(2131298434)).setText(emptyText);
                recordAdapter = this.adapter;
                if (recordAdapter != null) {
                    recordAdapter.setEmptyView(emptyView);
                    // Pull-to-refresh is optional here: if the layout is missing, load-more and
                    // the first request still go ahead.
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) this.findViewById(2131298156);
                    if (refreshLayout != null) {
                        refreshLayout.setOnRefreshListener(new CalendarRefreshListener(this, 1));
                    }

                    recordAdapter = this.adapter;
                    if (recordAdapter != null) {
                        // Load-more is registered before the first request, so paging works as
                        // soon as the first page is shown.
                        recordAdapter.getLoadMoreModule().setOnLoadMoreListener(new CalendarRefreshListener(this, 1));
                        this.requestRecords();
                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }

                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }

            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    /**
     * Builds the request map from the filter fields, leaving out any filter that is unset. With
     * the default field values, the map holds only page "1" and pageSize "10".
     */
    public final void requestRecords() {
        HashMap params = new HashMap();
        int rangeIndex = this.dateRangeIndex;
        if (rangeIndex >= 0) {
            long days;
            // Only a non-negative index adds a date range: 0 picks 7 days, 1 picks 30, and any
            // other value picks 90. DateUtils then supplies the begin and end strings.
            if (rangeIndex == 0) {
                days = 7L;
            } else if (rangeIndex == 1) {
                days = 30L;
            } else {
                days = 90L;
            }

            Pair range = DateUtils.getDateRange(days);
            String beginDate = (String) range.getFirst();
            String endDate = (String) range.getSecond();
            params.put("beginDate", beginDate);
            params.put("endDate", endDate);
        }

        ArrayList statuses = this.statusFilter;
        if (!statuses.isEmpty()) {
            // ArrayList.toString gives bracketed, comma-separated text; for example, elements 1
            // and 2 become "[1, 2]".
            params.put("status", statuses.toString());
        }

        int afterMeal = this.isAfterMealFilter;
        if (afterMeal >= 0) {
            params.put("isAfterMeal", String.valueOf(afterMeal));
        }

        params.put("page", String.valueOf(this.page));
        params.put("pageSize", String.valueOf(this.pageSize));
        // Launched in the view model's scope, so the load is cancelled when that view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(
                (BloodSugarViewModel) this.viewModelLazy.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new LoadMoreBloodSugar(this, params, null).invoke(c));
    }

    /**
     * With page 1, setNewInstance replaces the adapter's data, which suits a first load or a
     * refresh. With page 2 or higher, addData appends the records after the current ones.
     */
    public static final void applyRecords(CalendarBSActivity activity, ArrayList records) {
        BloodSugarRecordAdapter recordAdapter;
        if (activity.page == 1) {
            recordAdapter = activity.adapter;
            if (recordAdapter != null) {
                recordAdapter.setNewInstance(records);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        } else {
            recordAdapter = activity.adapter;
            if (recordAdapter != null) {
                recordAdapter.addData(records);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        }
    }

    /**
     * Stops the pull-to-refresh spinner if it is running, then maps the state string to a
     * load-more call. "loadMoreComplete" lets the next page be requested, "loadMoreEnd" stops
     * paging, and "loadMoreFail" marks the attempt as failed; any other string changes only the
     * spinner.
     */
    public static final void handleLoadMoreState(CalendarBSActivity activity, String state) {
        // If the refresh layout is not found, the whole method does nothing, including the
        // load-more update.
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) activity.findViewById(2131298156);
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }

            // This is Java's string switch: the hash picks a case and equals confirms it, so a
            // hash collision with other text falls through to the return.
            switch (state.hashCode()) {
                case -414147660:
                    if (state.equals("loadMoreComplete")) {
                        BloodSugarRecordAdapter completeAdapter = activity.adapter;
                        if (completeAdapter != null) {
                            completeAdapter.getLoadMoreModule().loadMoreComplete();
                            return;
                        }

                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    break;

                case 727072128:
                    if (state.equals("loadMoreEnd")) {
                        BloodSugarRecordAdapter endAdapter = activity.adapter;
                        if (endAdapter != null) {
                            // false keeps the end-of-list footer visible rather than hiding it.
                            endAdapter.getLoadMoreModule().loadMoreEnd(false);
                            return;
                        }

                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    break;

                case 1064417049:
                    if (state.equals("loadMoreFail")) {
                        BloodSugarRecordAdapter failAdapter = activity.adapter;
                        if (failAdapter != null) {
                            failAdapter.getLoadMoreModule().loadMoreFail();
                            return;
                        }

                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
            }

            return;
        }
    }

    @Override
    public final void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public final void onPendingResume() {
        // Each pending resume makes the ad container visible again and requests a new feed ad into
        // it.
        FrameLayout adContainer = ((ActivityCalendarBsBinding) this.mDataBinding).flAd;
        Intrinsics.checkNotNullExpressionValue(adContainer, "flAd");
        ViewExtensions.show(adContainer);
        adContainer = ((ActivityCalendarBsBinding) this.mDataBinding).flAd;
        Intrinsics.checkNotNullExpressionValue(adContainer, "flAd");
        AdLoader.loadFeedAdDefault(this, adContainer, null, 28);
    }

    @Override
    public final void onAdFeedReceived() {
        // Hides the ad container and drops its child views when this callback fires.
        FrameLayout adContainer = ((ActivityCalendarBsBinding) this.mDataBinding).flAd;
        Intrinsics.checkNotNullExpressionValue(adContainer, "flAd");
        ViewExtensions.hide(adContainer);
        ((ActivityCalendarBsBinding) this.mDataBinding).flAd.removeAllViews();
    }
}
