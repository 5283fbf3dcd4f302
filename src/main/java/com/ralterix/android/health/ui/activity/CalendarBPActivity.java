/*
 * Shows blood pressure records for a calendar month, with paging, pull-to-refresh and ads.
 * initTopBar does the setup: it loads ads, styles the status bar and starts loadCalendarBPScheme
 * for the calendar's current year-month. It then writes the month title, wires the month arrows
 * and day selection, builds the record list, and finally calls requestRecords for the first page.
 * requestRecords builds query parameters from page, pageSize, dateRangeType and statusFilters and
 * runs loadMoreCalendarBP in the view model's scope. updateRecords and handleLoadState apply a
 * page of records and a load state to the shared recordAdapter, and updateRecords reads the same
 * page counter. flAd is shown and refilled in onPendingResume, then hidden and emptied in
 * onAdFeedReceived.
 */
package com.ralterix.android.health.ui.activity;

import app.wiring.KoinResolver;

import app.health.handlers.CalendarBPLoadMoreTaskKt;
import app.health.handlers.CalendarBPSchemeLoaderKt;
import app.health.handlers.CalendarBpClickHandler;
import app.health.handlers.CalendarBpCloseHandler;
import app.health.handlers.CalendarRefreshListener;

import app.health.util.DateUtils;

import app.callback.ListenerAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.CalendarView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.adapter.BloodPressureRecordAdapter;
import com.ralterix.android.health.databinding.ActivityCalendarBpBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.ViewExtensions;

import ad.load.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
public final class CalendarBPActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set by createContentView; every method here that touches views throws
     * UninitializedPropertyAccessException while it is null.
     */
    public ActivityCalendarBpBinding mDataBinding;

    /**
     * Created only in initTopBar, and only when rvRecords is found; updateRecords and
     * handleLoadState throw if they are called before that.
     */
    public BloodPressureRecordAdapter recordAdapter;

    public final Lazy<BloodPressureViewModel> viewModel;

    /**
     * Starts at 1. When it is 1, the next result replaces the list, and any larger value appends.
     * It is sent as a string alongside pageSize.
     */
    public int page;

    /**
     * Fixed at 10 records per request and sent under the key pageSize.
     */
    public final int pageSize;

    /** −1 = 不过滤起始日期（全部）; 0 = 近7天; 1 = 近30天; 2 = 近90天 */
    public final int dateRangeType;

    /** 当前选中的状态筛选集合，空 = 全部 */
    public final ArrayList statusFilters;

    public CalendarBPActivity() {
        // The view model is resolved lazily under SYNCHRONIZED, and its viewModelScope runs both
        // the scheme load and the record requests.
        this.viewModel = (Lazy) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(this, 28));
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(this, 29));
        // A new activity starts on page 1 with a range type of -1 and an empty status list, so the
        // first request carries no dates and no status.
        this.page = 1;
        this.pageSize = 10;
        this.dateRangeType = -1;
        this.statusFilters = new ArrayList();
    }

    // The first page replaces the shown records, later pages are appended.
    public static final void updateRecords(CalendarBPActivity activity, ArrayList list) {
        if (activity.page == 1) {
            BaseQuickAdapter adapter = activity.recordAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            adapter.setNewInstance(list);
        } else {
            BaseQuickAdapter adapter = activity.recordAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            adapter.addData(list);
        }
    }

    /**
     * Applies a load state to the list's refresh and load-more UI. The state string must match one
     * of the three cases exactly to affect the load-more module.
     */
    public static final void handleLoadState(CalendarBPActivity activity, String state) {
        // Looked up by id rather than through the binding. If the layout has no smartRefresh, the
        // call does nothing at all, not even the load-more update.
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) activity.findViewById(R.id.smartRefresh);
        if (refreshLayout != null) {
            // Any running refresh is finished first for every state, so an unknown state string
            // only ends the refresh.
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            // A switch on a String compares with equals; a null state throws NullPointerException
            // here.
            switch (state) {
                case "loadMoreFail": {
                    BaseQuickAdapter adapter = activity.recordAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    adapter.getLoadMoreModule().loadMoreFail();
                    break;
                }
                case "loadMoreEnd": {
                    BaseQuickAdapter adapter = activity.recordAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    // false is passed to loadMoreEnd, so the end-of-list footer is not hidden.
                    adapter.getLoadMoreModule().loadMoreEnd(false);
                    break;
                }
                case "loadMoreComplete": {
                    BaseQuickAdapter adapter = activity.recordAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    adapter.getLoadMoreModule().loadMoreComplete();
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public boolean showBackButton() {
        return false;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public void initTopBar() {
        super.initTopBar();
        // Both the interstitial and the feed ad into flAd are requested before the status bar and
        // list setup below.
        AdLoader.loadInterstitialAd(14, this, null, null);
        ActivityCalendarBpBinding activityCalendarBpBinding = this.mDataBinding;
        if (activityCalendarBpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout = activityCalendarBpBinding.flAd;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "flAd");
        AdLoader.loadFeedAdDefault(this, frameLayout, null, 28);

        ImmersionBar bar = ImmersionBar.with(this);
        ActivityCalendarBpBinding activityCalendarBpBinding2 = this.mDataBinding;
        if (activityCalendarBpBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // rlTopBar is given as the title bar so that it sits below the status bar, which is tinted
        // with colorPrimary and uses dark icons.
        bar.titleBar(activityCalendarBpBinding2.rlTopBar);
        bar.statusBarColor(R.color.colorPrimary);
        bar.statusBarDarkFont(true);
        bar.init();
        ActivityCalendarBpBinding activityCalendarBpBinding3 = this.mDataBinding;
        if (activityCalendarBpBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ImageView imageView = activityCalendarBpBinding3.ivBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivBack");
        ViewExtensions.onClick(imageView, new CalendarBpCloseHandler(this));
        ActivityCalendarBpBinding activityCalendarBpBinding4 = this.mDataBinding;
        if (activityCalendarBpBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The year-month string is computed before the launch, so the coroutine uses this fixed
        // value rather than reading the calendar when it runs.
        String ym = DateUtils.formatYearMonth(activityCalendarBpBinding4.calendarView.getCurYear(), activityCalendarBpBinding4.calendarView.getCurMonth());
        // Runs in the view model's scope rather than the activity's, with true passed as the third
        // argument to loadCalendarBPScheme.
        BuildersKt.launch(ViewModelKt.getViewModelScope((BloodPressureViewModel) this.viewModel.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> CalendarBPSchemeLoaderKt.loadCalendarBPScheme(this, ym, true, c));
        ActivityCalendarBpBinding activityCalendarBpBinding5 = this.mDataBinding;
        if (activityCalendarBpBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        int year = activityCalendarBpBinding5.calendarView.getCurYear();
        ActivityCalendarBpBinding activityCalendarBpBinding6 = this.mDataBinding;
        if (activityCalendarBpBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        int month = activityCalendarBpBinding6.calendarView.getCurMonth();
        ActivityCalendarBpBinding activityCalendarBpBinding7 = this.mDataBinding;
        if (activityCalendarBpBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        activityCalendarBpBinding7.calendarView.getCurDay();
        ActivityCalendarBpBinding activityCalendarBpBinding8 = this.mDataBinding;
        if (activityCalendarBpBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        String monthStr = DateUtils.formatTwoDigits(month);
        // For year 2024 and a month string of 03, the title reads 2024年/03月.
        String titleText = year + "年/" + monthStr + "月";
        activityCalendarBpBinding8.tvBloodSugarYearAndMonth.setText(titleText);
        ActivityCalendarBpBinding activityCalendarBpBinding9 = this.mDataBinding;
        if (activityCalendarBpBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ImageView imageView2 = activityCalendarBpBinding9.ivBloodSugarLastMonth;
        Intrinsics.checkNotNullExpressionValue(imageView2, "ivBloodSugarLastMonth");
        // Both arrows receive the binding rather than the activity and are told apart only by 0
        // and 1.
        ViewExtensions.onClick(imageView2, new CalendarBpClickHandler(activityCalendarBpBinding9, 0));
        ImageView imageView3 = activityCalendarBpBinding9.ivBloodSugarNextMonth;
        Intrinsics.checkNotNullExpressionValue(imageView3, "ivBloodSugarNextMonth");
        ViewExtensions.onClick(imageView3, new CalendarBpClickHandler(activityCalendarBpBinding9, 1));
        ListenerAdapter listener = new ListenerAdapter(this, 0);
        // Day selection is handed to a ListenerAdapter built from the activity and 0.
        activityCalendarBpBinding9.calendarView.setOnCalendarSelectListener(listener);
        // The list is found by id, not through the binding. Without rvRecords the method returns
        // here, which leaves recordAdapter null, sets no refresh or load-more listeners and sends
        // no first request.
        View rv = findViewById(R.id.rvRecords);
        if (rv == null) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) rv;
        // Created before setAdapter and the empty view; the null checks that follow re-read this
        // field just after it is assigned.
        this.recordAdapter = new BloodPressureRecordAdapter(0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BloodPressureRecordAdapter bloodPressureRecordAdapter = this.recordAdapter;
        if (bloodPressureRecordAdapter != null) {
            recyclerView.setAdapter(bloodPressureRecordAdapter);
            View inflate = LayoutInflater.from(this).inflate(R.layout.view_empty, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            ((TextView) inflate.findViewById(R.id.tvEmptyText)).setText("暂无血压记录");
            BloodPressureRecordAdapter bloodPressureRecordAdapter2 = this.recordAdapter;
            if (bloodPressureRecordAdapter2 != null) {
                bloodPressureRecordAdapter2.setEmptyView(inflate);
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefresh);
                if (smartRefreshLayout != null) {
                    // Pull-to-refresh and load-more get the same listener type built with the same
                    // arguments, the activity and 0.
                    smartRefreshLayout.setOnRefreshListener(new CalendarRefreshListener(this, 0));
                }
                BloodPressureRecordAdapter bloodPressureRecordAdapter3 = this.recordAdapter;
                if (bloodPressureRecordAdapter3 != null) {
                    bloodPressureRecordAdapter3.getLoadMoreModule().setOnLoadMoreListener(new CalendarRefreshListener(this, 0));

                    // Reached only once the adapter and its listeners exist, so the first page's
                    // results have an adapter to fill.
                    requestRecords();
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

    /**
     * Sends one page request built from the current filter fields and page counter. It does not
     * change page itself.
     */
    public final void requestRecords() {
        HashMap params = new HashMap();
        final int rangeType = this.dateRangeType;
        if (rangeType >= 0) {
            // 0 asks for 7 days, 1 for 30, and any other non-negative value for 90; a negative
            // type sends no dates. For example, type 1 calls getDateRange(30), and its first and
            // second items go out as beginDate and endDate.
            long days = rangeType == 0 ? 7L : rangeType == 1 ? 30L : 90L;
            Pair range = DateUtils.getDateRange(days);
            final String startDate = (String) range.getFirst();
            final String endDate = (String) range.getSecond();
            params.put("beginDate", startDate);
            params.put("endDate", endDate);
        }
        final ArrayList statusFilters = this.statusFilters;
        if (!statusFilters.isEmpty()) {
            // Filters are sent in ArrayList.toString form; for example, a list holding 1 and 3
            // becomes "[1, 3]". An empty list sends no status key at all.
            String statusStr = statusFilters.toString();
            params.put("status", statusStr);
        }
        // page is read as it is at call time, so whatever value it holds decides which page is
        // requested.
        params.put("page", String.valueOf(this.page));
        params.put("pageSize", String.valueOf(this.pageSize));
        // A new map is built on every call and captured by the coroutine, so separate requests
        // never share one parameter map.
        BuildersKt.launch(ViewModelKt.getViewModelScope((BloodPressureViewModel) this.viewModel.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> CalendarBPLoadMoreTaskKt.loadMoreCalendarBP(this, params, c));
    }

    @Override
    public void onPendingResume() {
        ActivityCalendarBpBinding activityCalendarBpBinding = this.mDataBinding;
        if (activityCalendarBpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout = activityCalendarBpBinding.flAd;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "flAd");
        // On each pending resume, the ad slot is made visible again and a fresh feed ad is
        // requested into it.
        ViewExtensions.show(frameLayout);
        ActivityCalendarBpBinding activityCalendarBpBinding2 = this.mDataBinding;
        if (activityCalendarBpBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout2 = activityCalendarBpBinding2.flAd;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "flAd");
        AdLoader.loadFeedAdDefault(this, frameLayout2, null, 28);
    }

    @Override
    public void onAdFeedReceived() {
        ActivityCalendarBpBinding activityCalendarBpBinding = this.mDataBinding;
        if (activityCalendarBpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout = activityCalendarBpBinding.flAd;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "flAd");
        // flAd is both hidden and emptied of its child views; onPendingResume reverses this by
        // showing it and loading again.
        ViewExtensions.hide(frameLayout);
        ActivityCalendarBpBinding activityCalendarBpBinding2 = this.mDataBinding;
        if (activityCalendarBpBinding2 != null) {
            activityCalendarBpBinding2.flAd.removeAllViews();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public View createContentView() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_calendar_bp, null, false);
        // i holds the id being looked up, so the exception names the first missing view. All seven
        // children are required and are kept in the binding together with the LinearLayout root.
        int i = R.id.calendar_view;
        CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(inflate, i);
        if (calendarView != null) {
            i = R.id.fl_ad;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
            if (frameLayout != null) {
                i = R.id.iv_back;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                if (imageView != null) {
                    i = R.id.ivBloodSugarLastMonth;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                    if (imageView2 != null) {
                        i = R.id.ivBloodSugarNextMonth;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                        if (imageView3 != null) {
                            i = R.id.rl_top_bar;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, i);
                            if (relativeLayout != null) {
                                i = R.id.tvBloodSugarYearAndMonth;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                                if (textView != null) {
                                    LinearLayout root = (LinearLayout) inflate;
                                    this.mDataBinding = new ActivityCalendarBpBinding(root, calendarView, frameLayout, imageView, imageView2, imageView3, relativeLayout, textView);
                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
