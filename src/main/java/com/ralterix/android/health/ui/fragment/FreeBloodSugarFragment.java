/*
 * Shows a blood sugar page for a chosen range of days: range tabs, statistics for that range, a
 * status list, a record list, a feed ad and one view whose visibility depends on the channel.
 * onCreateView builds mDataBinding by hand, and every other method reads it, so it must run first.
 * initView then selects the week tab, starts both loads and sets up the list. mTabIndex is the
 * shared state: the tab methods write it, and loadBloodSugarStatistics turns it into a date range.
 * Loads run as coroutines in the blood sugar view model's scope and run again when a
 * BloodPressureSugarEvent arrives.
 */
package com.ralterix.android.health.ui.fragment;

import app.health.coroutines.ViewModelResolver2;
import app.health.coroutines.FreeBloodSugarClickHandler;
import app.health.coroutines.FreeBloodSugarLoader;
import app.health.coroutines.FreeBloodSugarLoader2Kt;
import app.health.coroutines.FreeBloodSugarUpdater;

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

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;
import com.ralterix.android.health.adapter.BloodSugarStatusAdapter;
import com.ralterix.android.health.databinding.FragmentFreeBloodSugarBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel;

import common.RuntimeHelpers;
import common.ViewExtensions;

import ad.load.AdLoader;

import event.BloodPressureSugarEvent;

import java.util.HashMap;

import k.DispatchLambda;

import org.greenrobot.eventbus.Subscribe;

import coroutines.CoroutineBuilders;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

public final class FreeBloodSugarFragment extends BaseFragment {
    public static final int INITIAL_TAB = 0;
    /**
     * Null until onCreateView assigns it; methods that touch views dereference it without a check,
     * so none may run before the view is created.
     */
    public FragmentFreeBloodSugarBinding mDataBinding;
    /**
     * Created in initView and set on rvBsStatus; it is also given the inflated empty view.
     */
    public BloodSugarStatusAdapter mAdapter;
    /**
     * Selected range, starting at 0; selectWeekTab writes 0, selectMonthTab writes 1 and
     * setTabIndex writes any value, and loadBloodSugarStatistics reads it.
     */
    public int mTabIndex;
    /**
     * Supplies the BloodSugarViewModel whose viewModelScope runs both loads, so they are tied to
     * that view model rather than to the fragment's view.
     */
    public final Lazy bloodSugarViewModel;
    public final Lazy reportViewModel;
    public final Lazy appViewModel;
    /**
     * Supplies the channel provider whose channel decides in initView whether one view is hidden.
     */
    public final Lazy channelProvider;

    public FreeBloodSugarFragment() {
        // SYNCHRONIZED lazies call their resolver at most once, on the first getValue, under a
        // lock; creating them here resolves nothing yet.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        bloodSugarViewModel = RuntimeHelpers.lazy(mode, new ViewModelResolver2(this, 24));
        reportViewModel = RuntimeHelpers.lazy(mode, new ViewModelResolver2(this, 25));
        RuntimeHelpers.lazy(mode, new ViewModelResolver2(this, 26));
        appViewModel = RuntimeHelpers.lazy(mode, new ViewModelResolver2(this, 27));
        channelProvider = RuntimeHelpers.lazy(mode, new ViewModelResolver2(this, 28));
    }

    /**
     * Sets the range to month (1) and restyles the three range labels: tv30Days gets the colour
     * and background that selectWeekTab gives tv7Days, and the other two get the unselected pair.
     * It loads nothing, so the data stays on the old range until loadBloodSugarStatistics runs;
     * requireContext throws IllegalStateException if the fragment is not attached.
     */
    public static final void selectMonthTab(FreeBloodSugarFragment fragment) {
        fragment.mTabIndex = 1;
        FragmentFreeBloodSugarBinding binding = fragment.mDataBinding;
        int color = ContextCompat.getColor(fragment.requireContext(), 2131099739);
        TextView tv7Days = binding.tv7Days;
        tv7Days.setTextColor(color);
        tv7Days.setBackgroundResource(2131230945);
        int selectedColor = ContextCompat.getColor(fragment.requireContext(), 2131099689);
        TextView tv30Days = binding.tv30Days;
        tv30Days.setTextColor(selectedColor);
        tv30Days.setBackgroundResource(2131230962);
        int otherColor = ContextCompat.getColor(fragment.requireContext(), 2131099739);
        TextView tv90Days = binding.tv90Days;
        tv90Days.setTextColor(otherColor);
        tv90Days.setBackgroundResource(2131230945);
    }

    /** The picked range (0 week, 1 month, 2 three months) under the name the click handler uses. */
    public final int getTabIndex() {
        return this.mTabIndex;
    }

    /**
     * Only stores the index, leaving labels and data as they were; any value from 2 up makes the
     * next statistics load use 90 days, and a negative value makes it load nothing.
     */
    public final void setTabIndex(int tabIndex) {
        this.mTabIndex = tabIndex;
    }

    /** The week range's tab styles, as the drop-down's week entry asks for them. */
    public final void resetTabs() {
        selectWeekTab();
    }

    /** selectMonthTab on this page, as the drop-down's entries call it. */
    public final void selectMonthTab() {
        selectMonthTab(this);
    }

    /** The range's counts and statuses, as the drop-down's entries reload them. */
    public final void loadRecords() {
        loadBloodSugarStatistics();
    }

    /** The user store (reportViewModel resolves it, ViewModelResolver2 kind 25), as the handlers read it. */
    public final Lazy getBloodPressureViewModel() {
        return this.reportViewModel;
    }

    @Override
    public final void initView() {
        // selectWeekTab must run before loadBloodSugarStatistics because the load reads mTabIndex,
        // so the first load here covers 7 days.
        selectWeekTab();
        loadRecordList();
        loadBloodSugarStatistics();
        FragmentFreeBloodSugarBinding binding = mDataBinding;
        mAdapter = new BloodSugarStatusAdapter();
        Context context = requireContext();
        // Refuses vertical scrolling so the list never scrolls by itself; nested scrolling is also
        // turned off below.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public final boolean canScrollVertically() {
                return false;
            }
        };
        RecyclerView rvBsStatus = binding.rvBsStatus;
        rvBsStatus.setLayoutManager(layoutManager);
        rvBsStatus.setNestedScrollingEnabled(false);
        // Tells RecyclerView that adapter changes do not change the list's own size, so it can
        // skip re-measuring its bounds.
        rvBsStatus.setHasFixedSize(true);
        rvBsStatus.setFocusable(false);
        rvBsStatus.setAdapter(mAdapter);
        // Inflated with the list as parent only to get matching layout params; attachToRoot false
        // keeps it from being added to the list here.
        View emptyView = LayoutInflater.from(requireContext()).inflate(2131493073, rvBsStatus, false);
        mAdapter.setEmptyView(emptyView);
        // Found on the root rather than through the binding, so it may be absent; the null check
        // below covers that case.
        View channelView = binding.getRoot().findViewById(2131297829);
        // Channel "003" hides this view
        if ("003".equals(((VasdollyChannelProvider) channelProvider.getValue()).getChannel()) && channelView != null) {
            ViewExtensions.hide(channelView);
        }
        ShapeLinearLayout llBsStatus = mDataBinding.llBsStatus;
        // Clicks go to FreeBloodSugarClickHandler by kind: 0 for the status row, 1 for the
        // calendar; initListeners adds kinds 2 to 4.
        ViewExtensions.setOnClick(llBsStatus, new FreeBloodSugarClickHandler(this, 0));
        ShapeConstraintLayout clCalendar = mDataBinding.clCalendar;
        ViewExtensions.setOnClick(clCalendar, new FreeBloodSugarClickHandler(this, 1));
    }

    @Override
    public final void loadData() {
        // Requests a feed ad into flAd, then starts loadFreeBloodSugar in the fragment's lifecycle
        // scope, which is cancelled when the fragment is destroyed, unlike the view model loads.
        FragmentActivity activity = requireActivity();
        FrameLayout flAd = mDataBinding.flAd;
        AdLoader.loadFeedAd(activity, flAd, null, 28);
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, (scope, continuation) -> FreeBloodSugarLoader2Kt.loadFreeBloodSugar(this, (kotlin.coroutines.Continuation) continuation), 3);
    }

    @Override
    public final void initData() {}

    @Override
    public final void showPendingAd() {
        // Makes flAd visible again and requests a fresh ad into it; onAdFeedReceived does the
        // reverse.
        FrameLayout flAd = mDataBinding.flAd;
        ViewExtensions.show(flAd);
        FragmentActivity activity = requireActivity();
        AdLoader.loadFeedAd(activity, mDataBinding.flAd, null, 28);
    }

    @Override
    public final void onAdFeedReceived() {
        FrameLayout flAd = mDataBinding.flAd;
        ViewExtensions.hide(flAd);
        // Hiding the frame and removing its children means a later showPendingAd starts from an
        // empty frame.
        mDataBinding.flAd.removeAllViews();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493028, container, false);
        // id is set before each lookup, so when a lookup returns null and the block is left, id
        // still holds the missing view's id. For example, if tv30Days is absent, the break keeps
        // its id and the exception names that resource.
        int id;
        missingId:
        {
            id = 2131296492;
            ShapeConstraintLayout clCalendar = ViewBindings.findChildViewById(view, id);
            if (clCalendar == null) {
                break missingId;
            }
            id = 2131296525;
            // Some views are only checked for presence and are not kept in the binding; a missing
            // one still throws the same way.
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131296526;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131296675;
            FrameLayout flAd = ViewBindings.findChildViewById(view, id);
            if (flAd == null) {
                break missingId;
            }
            id = 2131296807;
            ImageView ivBloodSugarCloseVipWindow = ViewBindings.findChildViewById(view, id);
            if (ivBloodSugarCloseVipWindow == null) {
                break missingId;
            }
            id = 2131296842;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131297563;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131297564;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131297565;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131297587;
            LinearLayout llBloodSugarVipContainer = ViewBindings.findChildViewById(view, id);
            if (llBloodSugarVipContainer == null) {
                break missingId;
            }
            id = 2131297595;
            ShapeLinearLayout llBsStatus = ViewBindings.findChildViewById(view, id);
            if (llBsStatus == null) {
                break missingId;
            }
            id = 2131298021;
            RecyclerView rvBsStatus = ViewBindings.findChildViewById(view, id);
            if (rvBsStatus == null) {
                break missingId;
            }
            id = 2131298063;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131298145;
            TextView sllBloodSugarAddRecordContainer = ViewBindings.findChildViewById(view, id);
            if (sllBloodSugarAddRecordContainer == null) {
                break missingId;
            }
            id = 2131298209;
            TextView tv30Days = ViewBindings.findChildViewById(view, id);
            if (tv30Days == null) {
                break missingId;
            }
            id = 2131298210;
            TextView tv7Days = ViewBindings.findChildViewById(view, id);
            if (tv7Days == null) {
                break missingId;
            }
            id = 2131298211;
            TextView tv90Days = ViewBindings.findChildViewById(view, id);
            if (tv90Days == null) {
                break missingId;
            }
            id = 2131298378;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131298379;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131298380;
            ShapeTextView tvBloodSugarLevelTag = ViewBindings.findChildViewById(view, id);
            if (tvBloodSugarLevelTag == null) {
                break missingId;
            }
            id = 2131298381;
            TextView tvBloodSugarLevelValue = ViewBindings.findChildViewById(view, id);
            if (tvBloodSugarLevelValue == null) {
                break missingId;
            }
            id = 2131298383;
            ShapeTextView tvBloodSugarHighTag = ViewBindings.findChildViewById(view, id);
            if (tvBloodSugarHighTag == null) {
                break missingId;
            }
            id = 2131298384;
            ShapeTextView tvBloodSugarLowTag = ViewBindings.findChildViewById(view, id);
            if (tvBloodSugarLowTag == null) {
                break missingId;
            }
            id = 2131298387;
            TextView tvBloodSugarViewDetails = ViewBindings.findChildViewById(view, id);
            if (tvBloodSugarViewDetails == null) {
                break missingId;
            }
            id = 2131298393;
            TextView tvBloodSugarUnit = ViewBindings.findChildViewById(view, id);
            if (tvBloodSugarUnit == null) {
                break missingId;
            }
            id = 2131298584;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131298608;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131298610;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131298611;
            TextView tvRecordDate = ViewBindings.findChildViewById(view, id);
            if (tvRecordDate == null) {
                break missingId;
            }
            id = 2131298612;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // The layout root is cast to RelativeLayout; a root of any other type would throw
            // ClassCastException here.
            RelativeLayout root = (RelativeLayout) view;
            mDataBinding = new FragmentFreeBloodSugarBinding(root,
                    clCalendar, flAd, ivBloodSugarCloseVipWindow, llBloodSugarVipContainer,
                    llBsStatus, rvBsStatus, sllBloodSugarAddRecordContainer, tv30Days, tv7Days,
                    tv90Days, tvBloodSugarLevelTag, tvBloodSugarLevelValue, tvBloodSugarHighTag, tvBloodSugarLowTag,
                    tvBloodSugarViewDetails, tvBloodSugarUnit, tvRecordDate);
            return root;
        }
        // Reached only through a break; getResourceName turns the numeric id into a readable name
        // for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Runs on the main thread for each posted BloodPressureSugarEvent and reloads statistics for
     * the range still selected, then the record list; the tabs are not reset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(26)
    public final void onRefreshBloodPressureSugarEvent(BloodPressureSugarEvent event) {
        loadBloodSugarStatistics();
        loadRecordList();
    }

    @Override
    public final boolean needsEventBus() {
        return true;
    }

    @Override
    public final void initListeners() {
        // Kind 2 is for the VIP container, 3 for adding a record and 4 for view details; the close
        // icon instead gets a DispatchLambda built with the binding itself, not the fragment.
        FragmentFreeBloodSugarBinding binding = mDataBinding;
        LinearLayout llBloodSugarVipContainer = binding.llBloodSugarVipContainer;
        ViewExtensions.setOnClick(llBloodSugarVipContainer, new FreeBloodSugarClickHandler(this, 2));
        ImageView ivBloodSugarCloseVipWindow = binding.ivBloodSugarCloseVipWindow;
        ViewExtensions.setOnClick(ivBloodSugarCloseVipWindow, new DispatchLambda(binding, 26));
        TextView sllBloodSugarAddRecordContainer = binding.sllBloodSugarAddRecordContainer;
        ViewExtensions.setOnClick(sllBloodSugarAddRecordContainer, new FreeBloodSugarClickHandler(this, 3));
        TextView tvBloodSugarViewDetails = binding.tvBloodSugarViewDetails;
        ViewExtensions.setOnClick(tvBloodSugarViewDetails, new FreeBloodSugarClickHandler(this, 4));
    }

    public final void loadBloodSugarStatistics() {
        int tabIndex = mTabIndex;
        // A negative index starts no load. For example, mTabIndex 1 gives getDateRange(30), whose
        // first and second values become startDate and endDate for FreeBloodSugarLoader.
        if (tabIndex >= 0) {
            // Tab 0 covers 7 days, tab 1 covers 30 days, any other tab 90 days
            Pair range = DateUtils.getDateRange(tabIndex == 0 ? 7L : tabIndex == 1 ? 30L : 90L);
            String startDate = (String) range.getFirst();
            String endDate = (String) range.getSecond();
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope((BloodSugarViewModel) bloodSugarViewModel.getValue()), null, 0,
                    new FreeBloodSugarLoader(this, startDate, endDate, null), 3);
        }
    }

    public final void loadRecordList() {
        // Asks for page 1 with a page size of 999, both as strings, and passes the map to
        // FreeBloodSugarUpdater in the view model's scope.
        HashMap map = new HashMap();
        map.put("page", "1");
        map.put("pageSize", "999");
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope((BloodSugarViewModel) bloodSugarViewModel.getValue()), null, 0,
                new FreeBloodSugarUpdater(this, map, null), 3);
    }

    /**
     * Counterpart of selectMonthTab for tab 0: tv7Days gets the selected colour and background,
     * and the other two labels get the unselected pair. It loads nothing.
     */
    public final void selectWeekTab() {
        mTabIndex = 0;
        FragmentFreeBloodSugarBinding binding = mDataBinding;
        int selectedColor = ContextCompat.getColor(requireContext(), 2131099689);
        TextView tv7Days = binding.tv7Days;
        tv7Days.setTextColor(selectedColor);
        tv7Days.setBackgroundResource(2131230962);
        int color = ContextCompat.getColor(requireContext(), 2131099739);
        TextView tv30Days = binding.tv30Days;
        tv30Days.setTextColor(color);
        tv30Days.setBackgroundResource(2131230945);
        int otherColor = ContextCompat.getColor(requireContext(), 2131099739);
        TextView tv90Days = binding.tv90Days;
        tv90Days.setTextColor(otherColor);
        tv90Days.setBackgroundResource(2131230945);
    }
}
