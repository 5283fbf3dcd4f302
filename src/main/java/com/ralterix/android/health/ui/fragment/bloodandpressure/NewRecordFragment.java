/*
 * Runs a record screen with two matching panels, one for blood pressure and one for blood sugar.
 * Each panel has a month calendar, a date label, previous and next month arrows and a two-column
 * status list, and the screen also has an ad slot and a VIP frame with a close button.
 * onCreateView builds the binding, initView attaches the list adapters and sets both labels,
 * initListeners starts the first loads and initData wires the calendars and buttons. Each load
 * launches two coroutines in the matching view model's scope, one for the calendar's shown month
 * and one for a recent date range. A bus event reloads both panels.
 */
package com.ralterix.android.health.ui.fragment.bloodandpressure;

import app.health.coroutines.ViewModelProviderLookup;

import app.health.util.DateUtils;

import app.ui.click.ActionClickListener;
import app.ui.click.BidHelper;
import app.ui.click.BloodPressureMonthLoader;
import app.ui.click.BloodSugarMonthLoader;
import app.ui.click.BloodSugarRangeLoader;
import app.ui.click.RecordCalendarSelectListener;
import app.ui.click.RecordClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.ralterix.android.health.adapter.BloodPressureStatusAdapter;
import com.ralterix.android.health.adapter.BloodSugarStatusAdapter;
import com.ralterix.android.health.databinding.FragmentNewRecordBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel;

import support.KotlinSupport;
import common.ViewExtensions;

import ad.load.AdLoader;

import launcher.ActivityLauncher;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import builders.CoroutineBuilders;

import event.BloodPressureSugarEvent;

public final class NewRecordFragment extends BaseFragment {
    public static final int defaultTab = 0;
    /**
     * Resolved on first getValue, not at construction; SYNCHRONIZED mode lets only one thread run
     * the initializer, so the blood pressure loads share one view model instance.
     */
    public final Lazy bloodPressureViewModel = KotlinSupport.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderLookup(this, 15));
    public final Lazy bloodSugarViewModel = KotlinSupport.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderLookup(this, 16));
    /**
     * Both adapters are created in initView and stay null before it; the getters below hand them
     * out.
     */
    public BloodPressureStatusAdapter bloodPressureAdapter;
    public BloodSugarStatusAdapter bloodSugarAdapter;
    /**
     * Assigned only in onCreateView; initView, initData, both loaders and the ad methods
     * dereference it, so they need that call to have happened.
     */
    public FragmentNewRecordBinding binding;

    public final Lazy sharedViewModel;

    public NewRecordFragment() {
        sharedViewModel = KotlinSupport.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                new ViewModelProviderLookup(this, 17));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment framework attaches the returned root.
        View view = inflater.inflate(2131493045, container, false);
        // id is set to each view's ID just before its lookup, so when a lookup returns null the
        // exception below names that view; a missing sugar calendar, say, leaves id at the value
        // assigned before the bsCalendar lookup.
        int id = 2131297719;
        FrameLayout mustAdFl = (FrameLayout) ViewBindings.findChildViewById(view, 2131297719);
        if (mustAdFl != null) {
            id = 2131297762;
            CalendarView bpCalendar = (CalendarView) ViewBindings.findChildViewById(view, 2131297762);
            if (bpCalendar != null) {
                id = 2131297767;
                ImageView mustBpLastMonthAny = (ImageView) ViewBindings.findChildViewById(view, 2131297767);
                if (mustBpLastMonthAny != null) {
                    id = 2131297768;
                    TextView bpDate = (TextView) ViewBindings.findChildViewById(view, 2131297768);
                    if (bpDate != null) {
                        id = 2131297770;
                        ImageView mustBpNextMonthAny = (ImageView) ViewBindings.findChildViewById(view, 2131297770);
                        if (mustBpNextMonthAny != null) {
                            id = 2131297772;
                            RecyclerView bpStatusList = (RecyclerView) ViewBindings.findChildViewById(view, 2131297772);
                            if (bpStatusList != null) {
                                id = 2131297786;
                                CalendarView bsCalendar = (CalendarView) ViewBindings.findChildViewById(view, 2131297786);
                                if (bsCalendar != null) {
                                    id = 2131297788;
                                    ImageView mustBsLastMonthAny = (ImageView) ViewBindings.findChildViewById(view, 2131297788);
                                    if (mustBsLastMonthAny != null) {
                                        id = 2131297789;
                                        TextView bsDate = (TextView) ViewBindings.findChildViewById(view, 2131297789);
                                        if (bsDate != null) {
                                            id = 2131297791;
                                            ImageView mustBsNextMonthAny = (ImageView) ViewBindings.findChildViewById(view,
                                                    2131297791);
                                            if (mustBsNextMonthAny != null) {
                                                id = 2131297793;
                                                RecyclerView bsStatusList = (RecyclerView) ViewBindings.findChildViewById(view,
                                                        2131297793);
                                                if (bsStatusList != null) {
                                                    id = 2131297862;
                                                    FrameLayout mustVipAny = (FrameLayout) ViewBindings.findChildViewById(view,
                                                            2131297862);
                                                    if (mustVipAny != null) {
                                                        id = 2131297863;
                                                        ImageView mustVipCloseAny = (ImageView) ViewBindings.findChildViewById(view,
                                                                2131297863);
                                                        if (mustVipCloseAny != null) {
                                                            // All thirteen children were found; the root must be
                                                            // a FrameLayout here, or the cast throws
                                                            // ClassCastException.
                                                            FrameLayout root = (FrameLayout) view;
                                                            binding = new FragmentNewRecordBinding(root, mustAdFl,
                                                                    bpCalendar, mustBpLastMonthAny, bpDate,
                                                                    mustBpNextMonthAny, bpStatusList, bsCalendar,
                                                                    mustBsLastMonthAny, bsDate, mustBsNextMonthAny,
                                                                    bsStatusList, mustVipAny, mustVipCloseAny);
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
        // Reached only after a null lookup; the message carries the resource name of the ID held
        // in id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initView() {
        bloodPressureAdapter = new BloodPressureStatusAdapter();
        // Span count 2 lays the pressure statuses out in two columns.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
        binding.g.setLayoutManager(layoutManager);
        binding.g.setAdapter(bloodPressureAdapter);
        // The list is passed as parent with attachToRoot false so the footer gets layout params
        // suited to it, while the adapter, not the inflater, adds it.
        View footerView = LayoutInflater.from(requireContext()).inflate(2131493073, binding.g, false);

        bloodPressureAdapter.addFooterView(footerView);
        // 设置血糖记录适配器
        bloodSugarAdapter = new BloodSugarStatusAdapter();
        GridLayoutManager sugarLayoutManager = new GridLayoutManager(requireContext(), 2);
        binding.l.setLayoutManager(sugarLayoutManager);
        binding.l.setAdapter(bloodSugarAdapter);

        // Inflated a second time rather than reusing the pressure footer, since a view can have
        // only one parent.
        View sugarFooterView = LayoutInflater.from(requireContext()).inflate(2131493073, binding.l, false);
        bloodSugarAdapter.addFooterView(sugarFooterView);

        // Both labels get the same string from ActivityLauncher.currentDate, fetched once per
        // label.
        binding.e.setText(ActivityLauncher.currentDate());
        binding.j.setText(ActivityLauncher.currentDate());
    }

    @Override
    public void initListeners() {
        // Despite the hook's name, this starts the first data load for both panels; the listeners
        // themselves are wired in initData.
        loadBloodPressureData();
        loadBloodSugarData();
    }


    @Override
    public void loadData() {
        // requireActivity throws IllegalStateException if the fragment is detached, so the ad
        // request needs an attached fragment.
        FragmentActivity requireActivity = requireActivity();
        KotlinSupport.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FrameLayout mustAdFl = binding.b;
        KotlinSupport.checkNotNullExpressionValue(mustAdFl, "mustAdFl");
        AdLoader.loadFeedAdDefault(requireActivity, mustAdFl, null, 28);
    }

    @Override
    public void initData() {
        // Calendar listeners are told apart by index: 0 for the pressure calendar, 1 for the sugar
        // calendar.
        binding.c.setOnCalendarSelectListener(new RecordCalendarSelectListener(this, 0));
        binding.h.setOnCalendarSelectListener(new RecordCalendarSelectListener(this, 1));
        ImageView mustBpLastMonthAny = binding.d;
        KotlinSupport.checkNotNullExpressionValue(mustBpLastMonthAny, "mustBpLastMonthAny");
        // The month arrows and the VIP close button get RecordClickListener instances built from
        // the binding alone, numbered pressure previous 0, pressure next 1, sugar previous 2,
        // sugar next 3, close 4.
        ViewExtensions.setOnClick(mustBpLastMonthAny, new RecordClickListener(binding, 0));
        ImageView mustBpNextMonthAny = binding.f;
        KotlinSupport.checkNotNullExpressionValue(mustBpNextMonthAny, "mustBpNextMonthAny");
        ViewExtensions.setOnClick(mustBpNextMonthAny, new RecordClickListener(binding, 1));
        ImageView mustBsLastMonthAny = binding.i;
        KotlinSupport.checkNotNullExpressionValue(mustBsLastMonthAny, "mustBsLastMonthAny");
        ViewExtensions.setOnClick(mustBsLastMonthAny, new RecordClickListener(binding, 2));
        ImageView mustBsNextMonthAny = binding.k;
        KotlinSupport.checkNotNullExpressionValue(mustBsNextMonthAny, "mustBsNextMonthAny");
        ViewExtensions.setOnClick(mustBsNextMonthAny, new RecordClickListener(binding, 3));
        FrameLayout mustVipAny = binding.m;
        KotlinSupport.checkNotNullExpressionValue(mustVipAny, "mustVipAny");
        // Unlike the others, the VIP frame's listener is built from the fragment itself.
        ViewExtensions.setOnClick(mustVipAny, new ActionClickListener(this, 0));
        ImageView mustVipCloseAny = binding.n;
        KotlinSupport.checkNotNullExpressionValue(mustVipCloseAny, "mustVipCloseAny");
        ViewExtensions.setOnClick(mustVipCloseAny, new RecordClickListener(binding, 4));
    }


    @Override
    public void showPendingAd() {
        // Makes the slot visible again, undoing onAdFeedReceived's hide, before requesting a fresh
        // ad as loadData does.
        FrameLayout mustAdFl = binding.b;
        KotlinSupport.checkNotNullExpressionValue(mustAdFl, "mustAdFl");
        ViewExtensions.show(mustAdFl);
        FragmentActivity requireActivity = requireActivity();
        KotlinSupport.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FrameLayout mustAdFl1 = binding.b;
        KotlinSupport.checkNotNullExpressionValue(mustAdFl1, "mustAdFl");
        AdLoader.loadFeedAdDefault(requireActivity, mustAdFl1, null, 28);
    }


    @Override
    public void onAdFeedReceived() {
        // Hides the slot and strips any ad views from it; showPendingAd is what shows it again.
        FrameLayout mustAdFl = binding.b;
        KotlinSupport.checkNotNullExpressionValue(mustAdFl, "mustAdFl");
        ViewExtensions.hide(mustAdFl);
        binding.b.removeAllViews();
    }


    /**
     * Reads the pressure calendar's current year and month, so the month load follows wherever
     * that calendar has been moved; the range load does not use the calendar at all.
     */
    public void loadBloodPressureData() {
        // 加载血压月数据
        String monthPrefix = DateUtils.formatYearMonth(binding.c.getCurYear(), binding.c.getCurMonth());
        // Launched in the view model's scope, so the coroutine is cancelled when that view model
        // is cleared, not when the fragment's view is destroyed; the month and range launches do
        // not wait on each other and may finish in either order.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope((BloodPressureViewModel) bloodPressureViewModel.getValue()), null, 0,
                new BloodPressureMonthLoader(this, monthPrefix, null), 3);

        // 加载血压状态记录 (最近30天)
        Pair<String, String> dateRange = DateUtils.getDateRange(30L);
        // The pair's first element is the start date and its second the end date, in the order
        // BidHelper receives them.
        String startDate = dateRange.getFirst();
        String endDate = dateRange.getSecond();
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope((BloodPressureViewModel) bloodPressureViewModel.getValue()), null, 0,
                new BidHelper(this, startDate, endDate, null), 3);
    }

    /**
     * The month prefix here is read from the sugar calendar, binding.h. The sugar month shown
     * therefore follows the sugar calendar's position.
     */
    public void loadBloodSugarData() {
        // 加载血糖月数据
        String monthPrefix = DateUtils.formatYearMonth(binding.h.getCurYear(), binding.h.getCurMonth());
        // Same pattern as the pressure load, but in the blood sugar view model's scope with its
        // own month and range loaders.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope((BloodSugarViewModel) bloodSugarViewModel.getValue()), null, 0,
                new BloodSugarMonthLoader(this, monthPrefix, null), 3);

        // 加载血糖状态记录 (最近30天)
        Pair<String, String> dateRange = DateUtils.getDateRange(30L);
        String startDate = dateRange.getFirst();
        String endDate = dateRange.getSecond();
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope((BloodSugarViewModel) bloodSugarViewModel.getValue()), null, 0,
                new BloodSugarRangeLoader(this, startDate, endDate, null), 3);
    }

    // 事件总线订阅
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBloodPressureSugarEvent(BloodPressureSugarEvent event) {
        // Delivered on the main thread, as ThreadMode.MAIN requires, since both loads read the
        // calendars; the event's contents are not read, so any such event reloads both panels in
        // full.
        loadBloodPressureData();
        loadBloodSugarData();
    }


    @Override
    public boolean needsEventBus() {
        // True, matching this class's @Subscribe handler for BloodPressureSugarEvent.
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /** The binding under the name the month and status loaders read it by. */
    public FragmentNewRecordBinding getMDataBinding() {
        return binding;
    }

    /** The status lists' adapters under the names the status loaders read them by. */
    public BloodPressureStatusAdapter getMBloodPressureStatusAdapter() {
        return bloodPressureAdapter;
    }

    /**
     * Null until initView creates the sugar adapter.
     */
    public BloodSugarStatusAdapter getMBloodSugarStatusAdapter() {
        return bloodSugarAdapter;
    }

}
