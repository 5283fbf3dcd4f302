/*
 * Drives a blood sugar screen. onCreateView builds the view binding by hand, initView sets up a
 * status list that does not scroll itself, initData attaches click and calendar listeners, and
 * initListeners shows the calendar's current date and starts loading. Loading runs as coroutines
 * on the view model's scope: one for the displayed month's calendar records and one for a summary
 * over a 7, 30 or 90 day range chosen by selectedRangeIndex. Every hook except onCreateView reads
 * mDataBinding and throws if it is still null, so onCreateView must run first. A feed ad container
 * is filled in loadData and showPendingAd and is hidden and emptied in onAdFeedReceived, and a
 * BloodPressureSugarEvent reloads the month and the summary.
 */
package com.ralterix.android.health.ui.fragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.callback.ListenerAdapter;
import app.health.coroutines.BloodSugarClickListener;
import app.health.coroutines.BloodSugarClickListener2;
import app.health.coroutines.CollectUserSettings;
import app.health.coroutines.LoadBloodSugarCalendar;
import app.health.coroutines.LoadBloodSugarSummary;
import app.health.coroutines.ViewModelResolver2;

import app.health.util.DateUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.haibin.calendarview.CalendarView;
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;
import com.ralterix.android.health.adapter.BloodSugarStatusAdapter;
import com.ralterix.android.health.databinding.FragmentBloodSugarBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel;

import common.ViewExtensions;

import ad.load.AdLoader;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;


import event.BloodPressureSugarEvent;

public final class BloodSugarFragment extends BaseFragment {
    /**
     * Assigned only in onCreateView. Each method that reads it throws an uninitialized-property
     * exception through Intrinsics while it is null, so none of them may run before the view
     * exists.
     */
    public FragmentBloodSugarBinding mDataBinding;
    /** The same binding under the name the VIP prompt block reads. */
    public FragmentBloodSugarBinding binding;
    /**
     * Resolved on the first getValue and cached after that. SYNCHRONIZED mode runs the
     * ViewModelResolver2 initializer at most once, even if several threads ask at the same moment.
     * loadMonthRecords and loadStatistics cast the result to BloodSugarViewModel.
     */
    public final Lazy viewModel;
    public BloodSugarStatusAdapter mAdapter;
    /**
     * Chooses the summary range in loadStatistics: 0 gives 7 days, 1 gives 30, and any other
     * non-negative value gives 90. A negative value skips the load. It starts at 0 as an int
     * default, and resetTabs sets it back to 0.
     */
    public int selectedRangeIndex;
    public final Lazy extraDependency;
    public final Lazy otherDependency;
    /**
     * Read only in initView, where its value is cast to VasdollyChannelProvider to get the channel
     * string.
     */
    public final Lazy channelProvider;
    public static final int DEFAULT_STATE = 0;

    /**
     * Creates the four lazies, each with its own ViewModelResolver2 built from this fragment and a
     * different index. No initializer runs here, so building the fragment resolves nothing until a
     * getValue call.
     */
    public BloodSugarFragment() {
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver2(this, 7));
        this.extraDependency = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver2(this, 8));
        this.otherDependency = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver2(this, 9));
        this.channelProvider = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver2(this, 10));
    }

    @Override
    public final void initView() {
        // Runs before the binding check below, but resetTabs does its own check and throws when
        // the binding is missing. It also sets selectedRangeIndex to 0 before that check.
        resetTabs();
        FragmentBloodSugarBinding fragmentBloodSugarBinding = this.mDataBinding;
        if (fragmentBloodSugarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        this.mAdapter = new BloodSugarStatusAdapter();
        Context requireContext = requireContext();
        // Returning false from canScrollVertically stops the list from scrolling vertically on its
        // own. Together with nested scrolling turned off, every row is laid out at full height.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext) {
            @Override // androidx.recyclerview.widget.RecyclerView.LayoutManager
            public final boolean canScrollVertically() {
                return false;
            }
        };
        RecyclerView recyclerView = fragmentBloodSugarBinding.rvBloodSugarStatus;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // Tells RecyclerView that changes to the adapter's contents do not change the list's own
        // size, so it can skip laying itself out again when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        BloodSugarStatusAdapter bloodSugarStatusAdapter = this.mAdapter;
        if (bloodSugarStatusAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        recyclerView.setAdapter(bloodSugarStatusAdapter);
        // Inflated with the list as parent so the layout params resolve. attachToRoot is false
        // because the adapter receives and shows the view through setEmptyView instead of it being
        // added here.
        View inflate = LayoutInflater.from(requireContext()).inflate(2131493073, recyclerView, false);
        BloodSugarStatusAdapter bloodSugarStatusAdapter2 = this.mAdapter;
        if (bloodSugarStatusAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        bloodSugarStatusAdapter2.setEmptyView(inflate);
        // This ID is not a binding field, so findViewById can return null; the null check below
        // lets the hide step be skipped.
        View headContainer = fragmentBloodSugarBinding.rootView.findViewById(2131297829);
        // The header container is hidden on channel "003"
        if (Intrinsics.areEqual(((VasdollyChannelProvider) this.channelProvider.getValue()).getChannel(), "003") && headContainer != null) {
            ViewExtensions.hide(headContainer);
        }
    }

    @Override
    public final void loadData() {
        FragmentActivity requireActivity = requireActivity();
        FragmentBloodSugarBinding fragmentBloodSugarBinding = this.mDataBinding;
        if (fragmentBloodSugarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout = fragmentBloodSugarBinding.flBloodSugarFeedad;
        // Starts loading a feed ad into the ad container. CollectUserSettings is launched in the
        // fragment's lifecycle scope, so it is cancelled when the fragment's lifecycle is
        // destroyed, not when only its view is.
        AdLoader.loadFeedAdDefault(requireActivity, frameLayout, null, 28);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectUserSettings(this, null));
    }

    @Override
    public final void initListeners() {
        FragmentBloodSugarBinding fragmentBloodSugarBinding = this.mDataBinding;
        if (fragmentBloodSugarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The year, month and day come from the calendar view's current date. The repeated binding
        // checks below each read the same field, so they pass or fail together.
        int curYear = fragmentBloodSugarBinding.calendarView.getCurYear();
        FragmentBloodSugarBinding fragmentBloodSugarBinding2 = this.mDataBinding;
        if (fragmentBloodSugarBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        int curMonth = fragmentBloodSugarBinding2.calendarView.getCurMonth();
        FragmentBloodSugarBinding fragmentBloodSugarBinding3 = this.mDataBinding;
        if (fragmentBloodSugarBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        int curDay = fragmentBloodSugarBinding3.calendarView.getCurDay();
        FragmentBloodSugarBinding fragmentBloodSugarBinding4 = this.mDataBinding;
        if (fragmentBloodSugarBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The labels are built by joining the calendar values with the 月, 日 and 年 suffixes. The
        // third label puts year and month together, separated by "/".
        fragmentBloodSugarBinding4.tvBloodSugarDate.setText(DateUtils.formatTwoDigits(curMonth) + "月" + DateUtils.padZero(curDay) + "日");
        fragmentBloodSugarBinding4.tvBloodSugarYear.setText(curYear + "年");
        fragmentBloodSugarBinding4.tvBloodSugarYearMonth.setText(curYear + "年/" + DateUtils.formatTwoDigits(curMonth) + "月");
        // Loading starts here, even though the method is named for listeners. loadMonthRecords
        // also calls loadStatistics, so a single call refreshes both the calendar and the summary.
        loadMonthRecords();
    }

    @Override
    public final void showPendingAd() {
        FragmentBloodSugarBinding fragmentBloodSugarBinding = this.mDataBinding;
        if (fragmentBloodSugarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout = fragmentBloodSugarBinding.flBloodSugarFeedad;
        ViewExtensions.show(frameLayout);
        FragmentActivity requireActivity = requireActivity();
        FragmentBloodSugarBinding fragmentBloodSugarBinding2 = this.mDataBinding;
        if (fragmentBloodSugarBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout2 = fragmentBloodSugarBinding2.flBloodSugarFeedad;
        AdLoader.loadFeedAdDefault(requireActivity, frameLayout2, null, 28);
    }

    @Override
    public final void onAdFeedReceived() {
        FragmentBloodSugarBinding fragmentBloodSugarBinding = this.mDataBinding;
        if (fragmentBloodSugarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout = fragmentBloodSugarBinding.flBloodSugarFeedad;
        ViewExtensions.hide(frameLayout);
        FragmentBloodSugarBinding fragmentBloodSugarBinding2 = this.mDataBinding;
        if (fragmentBloodSugarBinding2 != null) {
            fragmentBloodSugarBinding2.flBloodSugarFeedad.removeAllViews();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
    }

    /**
     * Looks up each required child view in order. missingId is set before each lookup, so when one
     * returns null the nested ifs fall through to the throw at the end, which names that ID. Two
     * lookups are checked for presence only and are not passed to the binding. The layout is
     * inflated with attachToRoot false because the fragment manager attaches the returned view.
     */
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131493020, viewGroup, false);
        int missingId = 2131296567;
        CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(inflate, 2131296567);
        if (calendarView != null) {
            missingId = 2131296678;
            FrameLayout flBloodSugarFeedad = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131296678);
            if (flBloodSugarFeedad != null) {
                missingId = 2131296807;
                ImageView ivBloodSugarCloseVipWindow = (ImageView) ViewBindings.findChildViewById(inflate, 2131296807);
                if (ivBloodSugarCloseVipWindow != null) {
                    missingId = 2131296808;
                    ImageView ivBloodSugarLastMonth = (ImageView) ViewBindings.findChildViewById(inflate, 2131296808);
                    if (ivBloodSugarLastMonth != null) {
                        missingId = 2131296809;
                        ImageView ivBloodSugarNextMonth = (ImageView) ViewBindings.findChildViewById(inflate, 2131296809);
                        if (ivBloodSugarNextMonth != null) {
                            missingId = 2131297586;
                            LinearLayout llBloodSugarTypeContainer = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131297586);
                            if (llBloodSugarTypeContainer != null) {
                                missingId = 2131297587;
                                LinearLayout llBloodSugarVipContainer = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131297587);
                                if (llBloodSugarVipContainer != null) {
                                    missingId = 2131298021;
                                    RecyclerView rvBloodSugarStatus = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131298021);
                                    if (rvBloodSugarStatus != null) {
                                        missingId = 2131298145;
                                        ShapeLinearLayout sllBloodSugarAddRecordContainer = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, 2131298145);
                                        if (sllBloodSugarAddRecordContainer != null) {
                                            missingId = 2131298187;
                                            if (((ShapeRelativeLayout) ViewBindings.findChildViewById(inflate, 2131298187)) != null) {
                                                missingId = 2131298209;
                                                TextView stvBloodSugarNearlyAMonth = (TextView) ViewBindings.findChildViewById(inflate, 2131298209);
                                                if (stvBloodSugarNearlyAMonth != null) {
                                                    missingId = 2131298210;
                                                    TextView stvBloodSugarNearlyAWeek = (TextView) ViewBindings.findChildViewById(inflate, 2131298210);
                                                    if (stvBloodSugarNearlyAWeek != null) {
                                                        missingId = 2131298211;
                                                        TextView stvBloodSugarNearlyThreeMonths = (TextView) ViewBindings.findChildViewById(inflate, 2131298211);
                                                        if (stvBloodSugarNearlyThreeMonths != null) {
                                                            missingId = 2131298355;
                                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131298355)) != null) {
                                                                missingId = 2131298378;
                                                                TextView tvBloodSugarDate = (TextView) ViewBindings.findChildViewById(inflate, 2131298378);
                                                                if (tvBloodSugarDate != null) {
                                                                    missingId = 2131298379;
                                                                    TextView tvBloodSugarYear = (TextView) ViewBindings.findChildViewById(inflate, 2131298379);
                                                                    if (tvBloodSugarYear != null) {
                                                                        missingId = 2131298380;
                                                                        TextView tvBloodSugarThird = (TextView) ViewBindings.findChildViewById(inflate, 2131298380);
                                                                        if (tvBloodSugarThird != null) {
                                                                            missingId = 2131298381;
                                                                            TextView tvBloodSugarFourth = (TextView) ViewBindings.findChildViewById(inflate, 2131298381);
                                                                            if (tvBloodSugarFourth != null) {
                                                                                missingId = 2131298382;
                                                                                TextView tvBloodSugarYearMonth = (TextView) ViewBindings.findChildViewById(inflate, 2131298382);
                                                                                if (tvBloodSugarYearMonth != null) {
                                                                                    missingId = 2131298383;
                                                                                    TextView tvBloodSugarSixth = (TextView) ViewBindings.findChildViewById(inflate, 2131298383);
                                                                                    if (tvBloodSugarSixth != null) {
                                                                                        missingId = 2131298384;
                                                                                        TextView tvBloodSugarSeventh = (TextView) ViewBindings.findChildViewById(inflate, 2131298384);
                                                                                        if (tvBloodSugarSeventh != null) {
                                                                                            missingId = 2131298385;
                                                                                            TextView tvBloodSugarEighth = (TextView) ViewBindings.findChildViewById(inflate, 2131298385);
                                                                                            if (tvBloodSugarEighth != null) {
                                                                                                missingId = 2131298387;
                                                                                                TextView tvBloodSugarViewDetails = (TextView) ViewBindings.findChildViewById(inflate, 2131298387);
                                                                                                if (tvBloodSugarViewDetails != null) {
                                                                                                    // The cast requires the layout's root view to be a
                                                                                                    // RelativeLayout, or it throws ClassCastException.
                                                                                                    RelativeLayout root = (RelativeLayout) inflate;
                                                                                                    this.mDataBinding = new FragmentBloodSugarBinding(root, calendarView, flBloodSugarFeedad, ivBloodSugarCloseVipWindow, ivBloodSugarLastMonth, ivBloodSugarNextMonth, llBloodSugarTypeContainer, llBloodSugarVipContainer, rvBloodSugarStatus, sllBloodSugarAddRecordContainer, stvBloodSugarNearlyAMonth, stvBloodSugarNearlyAWeek, stvBloodSugarNearlyThreeMonths, tvBloodSugarDate, tvBloodSugarYear, tvBloodSugarThird, tvBloodSugarFourth, tvBloodSugarYearMonth, tvBloodSugarSixth, tvBloodSugarSeventh, tvBloodSugarEighth, tvBloodSugarViewDetails);
                                                                                                    // Both fields now refer to the same binding object,
                                                                                                    // so a change through either name is seen through
                                                                                                    // the other.
                                                                                                    this.binding = this.mDataBinding;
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
        }
        // Reached only when a lookup returned null. getResourceName turns the last missingId into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        // Only calls super. Neither binding field is cleared here; each keeps pointing at the old
        // view tree until the next onCreateView replaces it.
        super.onDestroyView();
    }

    /**
     * The event's content is not read, so any BloodPressureSugarEvent reloads both the month
     * records and the summary. MAIN thread mode delivers on the main thread, which the view reads
     * in loadMonthRecords need. RequiresApi(26) is a lint annotation and does not change behavior
     * at runtime.
     */
    @RequiresApi(26)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshBloodPressureSugarEvent(BloodPressureSugarEvent bloodPressureSugarEvent) {
        loadMonthRecords();
    }

    @Override
    public final boolean needsEventBus() {
        return true;
    }

    /**
     * Attaches every click handler. BloodSugarClickListener gets the fragment and an integer code
     * that picks its action; BloodSugarClickListener2 gets the binding instead. The two views
     * found with findViewById are not binding fields, so each is wired only if its lookup returns
     * a view.
     */
    @Override
    public final void initData() {
        FragmentBloodSugarBinding fragmentBloodSugarBinding = this.mDataBinding;
        if (fragmentBloodSugarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        LinearLayout linearLayout = fragmentBloodSugarBinding.llBloodSugarVipContainer;
        ViewExtensions.onClick(linearLayout, new BloodSugarClickListener(this, 3));
        FragmentBloodSugarBinding fragmentBloodSugarBinding2 = this.mDataBinding;
        if (fragmentBloodSugarBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        View vipButton = fragmentBloodSugarBinding2.rootView.findViewById(2131298139);
        if (vipButton != null) {
            ViewExtensions.onClick(vipButton, new BloodSugarClickListener(this, 4));
        }
        ImageView imageView = fragmentBloodSugarBinding.ivBloodSugarCloseVipWindow;
        // These listeners capture this binding instance, so they act on the views that exist at
        // this moment.
        ViewExtensions.onClick(imageView, new BloodSugarClickListener2(fragmentBloodSugarBinding, 0));
        LinearLayout linearLayout2 = fragmentBloodSugarBinding.llBloodSugarTypeContainer;
        ViewExtensions.onClick(linearLayout2, new BloodSugarClickListener(this, 5));
        ShapeLinearLayout shapeLinearLayout = fragmentBloodSugarBinding.sllBloodSugarAddRecordContainer;
        ViewExtensions.onClick(shapeLinearLayout, new BloodSugarClickListener(this, 6));
        TextView textView = fragmentBloodSugarBinding.tvBloodSugarViewDetails;
        ViewExtensions.onClick(textView, new BloodSugarClickListener(this, 7));
        ImageView imageView2 = fragmentBloodSugarBinding.ivBloodSugarLastMonth;
        ViewExtensions.onClick(imageView2, new BloodSugarClickListener2(fragmentBloodSugarBinding, 1));
        ImageView imageView3 = fragmentBloodSugarBinding.ivBloodSugarNextMonth;
        ViewExtensions.onClick(imageView3, new BloodSugarClickListener2(fragmentBloodSugarBinding, 2));
        ListenerAdapter listenerAdapter = new ListenerAdapter(this, 4);
        // The calendar's selection callback goes to a ListenerAdapter made from this fragment with
        // code 4.
        fragmentBloodSugarBinding.calendarView.setOnCalendarSelectListener(listenerAdapter);
        TextView textView2 = fragmentBloodSugarBinding.stvBloodSugarNearlyAWeek;
        ViewExtensions.onClick(textView2, new BloodSugarClickListener(this, 0));
        TextView textView3 = fragmentBloodSugarBinding.stvBloodSugarNearlyAMonth;
        ViewExtensions.onClick(textView3, new BloodSugarClickListener(this, 1));
        TextView textView4 = fragmentBloodSugarBinding.stvBloodSugarNearlyThreeMonths;
        ViewExtensions.onClick(textView4, new BloodSugarClickListener(this, 2));
        FragmentBloodSugarBinding fragmentBloodSugarBinding3 = this.mDataBinding;
        if (fragmentBloodSugarBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        View emptyView = fragmentBloodSugarBinding3.rootView.findViewById(2131297597);
        if (emptyView != null) {
            ViewExtensions.onClick(emptyView, new BloodSugarClickListener(this, 12));
        }
    }

    /**
     * Builds a year-month key from the calendar's current year and month and launches
     * LoadBloodSugarCalendar with it on the view model's scope. That scope is cancelled when the
     * view model is cleared, not when the fragment's view is destroyed.
     */
    public final void loadMonthRecords() {
        FragmentBloodSugarBinding fragmentBloodSugarBinding = this.mDataBinding;
        if (fragmentBloodSugarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        Lazy shared = DateUtils.dateFormatLazy;
        CalendarView calendarView = fragmentBloodSugarBinding.calendarView;
        String yearMonth = DateUtils.formatYearMonth(calendarView.getCurYear(), calendarView.getCurMonth());
        BloodSugarViewModel bloodSugarViewModel = (BloodSugarViewModel) this.viewModel.getValue();
        BuildersKt.launch(ViewModelKt.getViewModelScope(bloodSugarViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadBloodSugarCalendar(this, yearMonth, false, null));
        // Called right after the launch, without waiting for it, so the calendar load and the
        // summary load run at the same time.
        loadStatistics();
    }

    /**
     * Turns selectedRangeIndex into a day count and asks DateUtils for a date range of that many
     * days. For example, index 1 gives 30 days, so getDateRange(30) returns a start and end pair,
     * which go to LoadBloodSugarSummary on the view model's scope. Index 5 also gives 90 days, and
     * a negative index launches nothing.
     */
    public final void loadStatistics() {
        long days;
        int rangeIndex = this.selectedRangeIndex;
        if (rangeIndex >= 0) {
            // 0: last 7 days, 1: last 30 days, otherwise last 90 days
            if (rangeIndex == 0) {
                days = 7;
            } else if (rangeIndex == 1) {
                days = 30;
            } else {
                days = 90;
            }
            // The pair's first value is used as the start date and its second as the end date.
            // Both are cast to String.
            Pair dateRange = DateUtils.getDateRange(days);
            String startDate = (String) dateRange.getFirst();
            String endDate = (String) dateRange.getSecond();
            BloodSugarViewModel bloodSugarViewModel = (BloodSugarViewModel) this.viewModel.getValue();
            BuildersKt.launch(ViewModelKt.getViewModelScope(bloodSugarViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadBloodSugarSummary(this, startDate, endDate, null));
        }
    }

    /**
     * Sets the range index to 0 before checking the binding, so the index is reset even when the
     * check then throws. The week tab gets one text color and background, and the month and
     * three-month tabs share another pair, which sets the tabs' look to match index 0.
     */
    public final void resetTabs() {
        this.selectedRangeIndex = 0;
        FragmentBloodSugarBinding fragmentBloodSugarBinding = this.mDataBinding;
        if (fragmentBloodSugarBinding != null) {
            fragmentBloodSugarBinding.stvBloodSugarNearlyAWeek.setTextColor(ContextCompat.getColor(requireContext(), 2131099689));
            fragmentBloodSugarBinding.stvBloodSugarNearlyAWeek.setBackgroundResource(2131230962);
            fragmentBloodSugarBinding.stvBloodSugarNearlyAMonth.setTextColor(ContextCompat.getColor(requireContext(), 2131099739));
            fragmentBloodSugarBinding.stvBloodSugarNearlyAMonth.setBackgroundResource(2131230945);
            fragmentBloodSugarBinding.stvBloodSugarNearlyThreeMonths.setTextColor(ContextCompat.getColor(requireContext(), 2131099739));
            fragmentBloodSugarBinding.stvBloodSugarNearlyThreeMonths.setBackgroundResource(2131230945);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }
}
