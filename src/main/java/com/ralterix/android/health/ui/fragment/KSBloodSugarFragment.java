/*
 * Blood sugar page: onCreateView inflates the layout, checks that every required child exists and
 * stores the views in mDataBinding, which each later method reads and treats as mandatory.
 * initView fills the date labels and sets up the record list with a header row on a non-scrolling
 * layout manager, hiding the test entries on one channel; initData attaches the click and calendar
 * listeners. initListeners shows the calendar's year and month, starts the user loader and calls
 * loadBloodSugarRecords, which launches a calendar loader and a first-page record loader in the
 * view model's scope. Each BloodPressureSugarEvent reruns that load, and the ad overrides load,
 * show or clear the feed ad frame.
 */
package com.ralterix.android.health.ui.fragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.greenrobot.eventbus.Subscribe;

import app.storage.DateFormats;

import app.health.coroutines.ViewModelResolver;
import app.health.coroutines.BloodSugarCalendarLoader;
import app.health.coroutines.BloodSugarRecordsLoader;
import app.health.coroutines.BloodSugarClickListener3;
import app.health.coroutines.KSBloodSugarUserLoader;
import app.health.coroutines.AdapterFactory;

import app.health.util.DateUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.haibin.calendarview.CalendarView;
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;
import com.ralterix.android.health.R;
import com.ralterix.android.health.adapter.BloodSugarRecordAdapter;
import com.ralterix.android.health.databinding.FragmentKsBloodSugarBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel;

import kotlin.jvm.internal.Intrinsics;
import common.ViewExtensions;

import ad.load.AdLoader;

import app.dialog.click.CameraRestartClickListener;
import app.callback.ListenerAdapter;

import config.ChannelHolder;

import k.DispatchLambda;


import launcher.ActivityLauncher;

import event.BloodPressureSugarEvent;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;


public final class KSBloodSugarFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set only by onCreateView, and only after every required child view is found; each method
     * below re-reads it and stops with an exception while it is still null, so none of them may
     * run before onCreateView.
     */
    public FragmentKsBloodSugarBinding mDataBinding;
    /**
     * Built on the first getValue by AdapterFactory.bloodSugarAdapterFactory and then cached, so
     * the two reads in initView (setAdapter, then addHeaderView) reach the same adapter instance.
     */
    public final Lazy recordAdapter;
    /**
     * Resolved on first read by ViewModelResolver kind 13 and cast to BloodSugarViewModel in
     * getViewModel; its viewModelScope runs both loaders started by loadBloodSugarRecords.
     */
    public final Lazy viewModel;
    /**
     * Resolved on first read by ViewModelResolver kind 14 and handed out unchanged through
     * getUserDataStore.
     */
    public final Lazy secondaryViewModel;
    /**
     * Resolved on first read by ViewModelResolver kind 15; creating the Lazy in the constructor
     * does not run the resolver.
     */
    public final Lazy calendarHelper;
    /**
     * Always 1 and sent as the string "1" under the key page, so every record load asks for the
     * first page.
     */
    public final int page;
    /**
     * Always 10 and sent as the string "10" under the key pageSize, next to page, in every record
     * request.
     */
    public final int pageSize;
    /**
     * Resolved on first read by ViewModelResolver kind 16; initView casts its value to
     * VasdollyChannelProvider to read the channel, so a resolver that yields another type fails
     * there with ClassCastException.
     */
    public final Lazy channelProvider;



    /** The UserDataStore lazy (resolver kind 14), under the name the user loader reads. */
    public final Lazy getUserDataStore() {
        return secondaryViewModel;
    }

    /**
     * Only wraps factories in Lazy objects, so no view model, adapter or channel provider exists
     * until it is first read. SYNCHRONIZED mode runs each resolver at most once, even if two
     * threads read at the same time; the adapter Lazy uses Kotlin's default mode, which is also
     * synchronized.
     */
    public KSBloodSugarFragment() {

        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.viewModel = LazyKt.lazy(lazyThreadSafetyMode, new ViewModelResolver(this, 13));
        this.secondaryViewModel = LazyKt.lazy(lazyThreadSafetyMode, new ViewModelResolver(this, 14));
        this.calendarHelper = LazyKt.lazy(lazyThreadSafetyMode, new ViewModelResolver(this, 15));
        this.recordAdapter = LazyKt.lazy(AdapterFactory.bloodSugarAdapterFactory);
        new ArrayList();
        this.page = 1;
        this.pageSize = 10;
        this.channelProvider = LazyKt.lazy(lazyThreadSafetyMode, new ViewModelResolver(this, 16));
    }



    /**
     * Needs mDataBinding from onCreateView. It reads the calendar's current year, month and day,
     * writes them into the date labels, then sets up the records list and, on one channel, hides
     * both test entries.
     */
    @Override
    public final void initView() {

        // Each read of mDataBinding is null-checked again because the field is public and mutable;
        // an unset binding surfaces as an uninitialized-property error naming "mDataBinding".
        FragmentKsBloodSugarBinding fragmentKsBloodSugarBinding = this.mDataBinding;
        if (fragmentKsBloodSugarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        final int year = fragmentKsBloodSugarBinding.cvBloodSugarCalendar.getCurYear();

        FragmentKsBloodSugarBinding fragmentKsBloodSugarBinding2 = this.mDataBinding;
        if (fragmentKsBloodSugarBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        final int month = fragmentKsBloodSugarBinding2.cvBloodSugarCalendar.getCurMonth();
        FragmentKsBloodSugarBinding fragmentKsBloodSugarBinding3 = this.mDataBinding;
        if (fragmentKsBloodSugarBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        final int day = fragmentKsBloodSugarBinding3.cvBloodSugarCalendar.getCurDay();
        FragmentKsBloodSugarBinding fragmentKsBloodSugarBinding4 = this.mDataBinding;
        if (fragmentKsBloodSugarBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        final FragmentKsBloodSugarBinding fragmentKsBloodSugarBinding5 = fragmentKsBloodSugarBinding4;
        final View rootView = fragmentKsBloodSugarBinding5.rootView;
        // Looked up by numeric id on the root view rather than through the binding, so a layout
        // without this view skips the label instead of failing.
        final TextView dateText = (TextView) rootView.findViewById(2131298363);
        if (dateText != null) {
            // Month and day go through the two DateUtils helpers, with 月 after the month and 日
            // after the day; if both helpers pad to two digits, month 3 and day 7 give 03月07日.
            final String str = DateUtils.formatTwoDigits(month) + "月" + DateUtils.padZero(day) + "日";
            dateText.setText(str);
        }


        // Same optional lookup; the label becomes the year number followed by 年.
        final TextView yearView = (TextView) rootView.findViewById(2131298364);
        if (yearView != null) {
            yearView.setText(year + "年");
        }

        // reads the shared date format (value unused)
        final SimpleDateFormat dateFormat = DateFormats.dateFormat;
        // tvBloodSugarDate gets the formatted current date here, but initListeners writes the same
        // view with year/month text, so what stays on screen depends on which of the two runs
        // last.
        final String currentDate = ActivityLauncher.formatToday();
        fragmentKsBloodSugarBinding5.tvBloodSugarDate.setText(currentDate);

        FragmentKsBloodSugarBinding fragmentKsBloodSugarBinding6 = this.mDataBinding;
        if (fragmentKsBloodSugarBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        final RecyclerView recyclerView = fragmentKsBloodSugarBinding6.rvBloodSugarRecords;
        final Context requireContext = this.requireContext();
        // The layout manager never scrolls vertically and nested scrolling is turned off, so the
        // list never scrolls by itself; setFocusable(false) keeps the list out of focus handling.
        final NonScrollingLayoutManager nonScrollingLayoutManager = new NonScrollingLayoutManager(requireContext);
        recyclerView.setLayoutManager(nonScrollingLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);

        // The adapter comes from the cached Lazy, so this call and the header call below work on
        // the same instance.
        recyclerView.setAdapter((BloodSugarRecordAdapter) this.recordAdapter.getValue());
        // The list is passed as parent only so the header gets matching layout params;
        // attachToRoot is false because the adapter adds the view as a header rather than the
        // RecyclerView adding it as a child.
        final View view = LayoutInflater.from(this.requireContext()).inflate(R.layout.layout_blood_sugar_record_head, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        ((BloodSugarRecordAdapter) this.recordAdapter.getValue()).addHeaderView(view);

        // the test entries are hidden on channel "003"
        if (Intrinsics.areEqual(((VasdollyChannelProvider) (ChannelHolder) this.channelProvider.getValue()).getChannel(), "003")) {
            // Reached only when getChannel equals "003"; Intrinsics.areEqual returns false for a
            // null channel, so in that case both test entries stay visible.
            final FragmentKsBloodSugarBinding fragmentKsBloodSugarBinding7 = this.mDataBinding;
            if (fragmentKsBloodSugarBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            final ShapeLinearLayout sllBloodSugarTest = fragmentKsBloodSugarBinding7.sllBloodSugarTest;
            Intrinsics.checkNotNullExpressionValue(sllBloodSugarTest, "sllBloodSugarTest");
            ViewExtensions.hide(sllBloodSugarTest);
            final ShapeLinearLayout sllBloodSugarTest2 = fragmentKsBloodSugarBinding7.sllBloodSugarTest2;
            Intrinsics.checkNotNullExpressionValue(sllBloodSugarTest2, "sllBloodSugarTest2");
            ViewExtensions.hide(sllBloodSugarTest2);
        }
    }

    /**
     * Starts a feed ad load into flBloodSugarFeedad for the hosting activity; requireActivity
     * throws IllegalStateException if the fragment is not attached.
     */
    @Override
    public final void loadData() {

        final FragmentActivity requireActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        final FragmentKsBloodSugarBinding fragmentKsBloodSugarBinding = this.mDataBinding;
        if (fragmentKsBloodSugarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        final FrameLayout flBloodSugarFeedad = fragmentKsBloodSugarBinding.flBloodSugarFeedad;
        Intrinsics.checkNotNullExpressionValue(flBloodSugarFeedad, "flBloodSugarFeedad");
        AdLoader.loadFeedAdDefault(requireActivity, flBloodSugarFeedad, null, 28);
    }




    /**
     * The first call runs ViewModelResolver kind 13; later calls return the cached instance, cast
     * to BloodSugarViewModel.
     */
    public final BloodSugarViewModel getViewModel() {
        return (BloodSugarViewModel) this.viewModel.getValue();
    }




    /**
     * Needs mDataBinding. It shows the calendar's current year and month in tvBloodSugarDate,
     * starts the user loader in the fragment's lifecycle scope, then loads the calendar and the
     * records through loadBloodSugarRecords.
     */
    @Override
    public final void initListeners() {
        FragmentKsBloodSugarBinding fragmentKsBloodSugarBinding = this.mDataBinding;
        if (fragmentKsBloodSugarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        final int year = fragmentKsBloodSugarBinding.cvBloodSugarCalendar.getCurYear();
        final FragmentKsBloodSugarBinding fragmentKsBloodSugarBinding2 = this.mDataBinding;
        if (fragmentKsBloodSugarBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        final int month = fragmentKsBloodSugarBinding2.cvBloodSugarCalendar.getCurMonth();
        final FragmentKsBloodSugarBinding fragmentKsBloodSugarBinding3 = this.mDataBinding;
        if (fragmentKsBloodSugarBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        final int day = fragmentKsBloodSugarBinding3.cvBloodSugarCalendar.getCurDay();
        final FragmentKsBloodSugarBinding fragmentKsBloodSugarBinding4 = this.mDataBinding;
        if (fragmentKsBloodSugarBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        final TextView tvBloodSugarDate = fragmentKsBloodSugarBinding4.tvBloodSugarDate;
        // Built as the year, then 年/, then the month through formatTwoDigits, then 月; if that
        // helper pads, month 3 gives the year followed by 年/03月.
        final String dateStr = year + "年/" + DateUtils.formatTwoDigits(month) + "月";
        tvBloodSugarDate.setText(dateStr);
        // Runs in the fragment's lifecycleScope, so the user loader is cancelled when the
        // fragment's lifecycle is destroyed, unlike the record loaders, which run in the view
        // model's scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new KSBloodSugarUserLoader(this).invoke(scope, continuation));
        loadBloodSugarRecords();
    }

    /**
     * Each call launches two independent coroutines in the view model's scope, one for the
     * calendar month and one for the record page, with no ordering between them; both keep running
     * as long as that scope is active.
     */
    public final void loadBloodSugarRecords() {
        final FragmentKsBloodSugarBinding fragmentKsBloodSugarBinding = this.mDataBinding;
        if (fragmentKsBloodSugarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // reads the shared formatter holder (value unused)
        final Lazy dateFormatLazy = DateUtils.dateFormatLazy;
        final CalendarView calendarView = fragmentKsBloodSugarBinding.cvBloodSugarCalendar;
        // The month key is built from the calendar's current year and month at call time, so each
        // refresh uses whatever getCurYear and getCurMonth return at that moment.
        final String formatYearMonth = DateUtils.formatYearMonth(calendarView.getCurYear(), calendarView.getCurMonth());
        // The calendar loader receives this fragment and the month key; default context and start
        // mean it is scheduled at once on the scope's dispatcher.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BloodSugarCalendarLoader(this, formatYearMonth, false, null));
        // A fresh map is built on each call: page 1 and size 10 become {page="1", pageSize="10"},
        // so repeated refreshes always request the same first page.
        final HashMap<String, String> params = new HashMap<String, String>();
        params.put("page", String.valueOf(this.page));
        params.put("pageSize", String.valueOf(this.pageSize));
        // The record loader receives this fragment and that map.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BloodSugarRecordsLoader(this, params, null));
    }


    /**
     * Makes flBloodSugarFeedad visible, then loads a feed ad into it with the same arguments as
     * loadData; this reverses the hide and clear done by onAdFeedReceived.
     */
    @Override
    public final void showPendingAd() {
        final FragmentKsBloodSugarBinding fragmentKsBloodSugarBinding = this.mDataBinding;
        if (fragmentKsBloodSugarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        final FrameLayout flBloodSugarFeedad = fragmentKsBloodSugarBinding.flBloodSugarFeedad;
        Intrinsics.checkNotNullExpressionValue(flBloodSugarFeedad, "flBloodSugarFeedad");
        ViewExtensions.show(flBloodSugarFeedad);
        final FragmentActivity requireActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        final FragmentKsBloodSugarBinding fragmentKsBloodSugarBinding2 = this.mDataBinding;
        if (fragmentKsBloodSugarBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        final FrameLayout flBloodSugarFeedad2 = fragmentKsBloodSugarBinding2.flBloodSugarFeedad;
        Intrinsics.checkNotNullExpressionValue(flBloodSugarFeedad2, "flBloodSugarFeedad");
        AdLoader.loadFeedAdDefault(requireActivity, flBloodSugarFeedad2, null, 28);
    }

    /**
     * Hides the ad frame and removes all of its child views, so a later showPendingAd shows an
     * empty frame before loading into it.
     */
    @Override
    public final void onAdFeedReceived() {
        final FragmentKsBloodSugarBinding fragmentKsBloodSugarBinding = this.mDataBinding;
        if (fragmentKsBloodSugarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        final FrameLayout flBloodSugarFeedad = fragmentKsBloodSugarBinding.flBloodSugarFeedad;
        Intrinsics.checkNotNullExpressionValue(flBloodSugarFeedad, "flBloodSugarFeedad");
        ViewExtensions.hide(flBloodSugarFeedad);
        final FragmentKsBloodSugarBinding fragmentKsBloodSugarBinding2 = this.mDataBinding;
        if (fragmentKsBloodSugarBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        fragmentKsBloodSugarBinding2.flBloodSugarFeedad.removeAllViews();
    }

    /**
     * Inflates without attaching, because the container adds the returned root itself, then looks
     * up each required child in turn. The variable id always holds the id being looked up, so when
     * any lookup returns null, control falls out of the nested ifs to the throw with the first
     * missing view's id.
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle bundle) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View inflate = inflater.inflate(R.layout.fragment_ks_blood_sugar, viewGroup, false);
        int id = R.id.cl_blood_sugar_chart;
        // This lookup and a few others only check that the view exists; those views are not passed
        // to the binding.
        if ((ShapeConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_blood_sugar_chart) != null) {
            id = R.id.cl_blood_sugar_record_container;
            final ConstraintLayout scl = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_blood_sugar_record_container);
            if (scl != null) {
                id = R.id.cv_blood_sugar_calendar;
                final CalendarView iv = (CalendarView) ViewBindings.findChildViewById(inflate, R.id.cv_blood_sugar_calendar);
                if (iv != null) {
                    id = R.id.fl_blood_sugar_feedad;
                    final FrameLayout ll_blood_pressure_record_head = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_blood_sugar_feedad);
                    if (ll_blood_pressure_record_head != null) {
                        id = R.id.iv_blood_sugar_last_month;
                        final ImageView iv_blood_pressure_last_month = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_blood_sugar_last_month);
                        if (iv_blood_pressure_last_month != null) {
                            id = R.id.iv_blood_sugar_next_month;
                            final ImageView iv_blood_pressure_next_month = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_blood_sugar_next_month);
                            if (iv_blood_pressure_next_month != null) {
                                id = 2131297568;
                                if ((LinearLayout) ViewBindings.findChildViewById(inflate, 2131297568) != null) {
                                    id = 2131297569;
                                    if ((LinearLayout) ViewBindings.findChildViewById(inflate, 2131297569) != null) {
                                        id = R.id.ll_blood_pressure_type_container;
                                        final LinearLayout ll_blood_pressure_type_container = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_blood_pressure_type_container);
                                        if (ll_blood_pressure_type_container != null) {
                                            id = R.id.rv_blood_sugar_records;
                                            final RecyclerView rv_blood_pressure_records = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_blood_sugar_records);
                                            if (rv_blood_pressure_records != null) {
                                                id = R.id.scl_blood_sugar_calendar_chart;
                                                final ConstraintLayout scl_blood_pressure_header = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.scl_blood_sugar_calendar_chart);
                                                if (scl_blood_pressure_header != null) {
                                                    id = R.id.sll_add_blood_pressure;
                                                    final ShapeLinearLayout sll_add_blood_pressure = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.sll_add_blood_pressure);
                                                    if (sll_add_blood_pressure != null) {
                                                        id = R.id.sll_add_blood_pressure2;
                                                        final ShapeLinearLayout sll_add_blood_pressure2 = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.sll_add_blood_pressure2);
                                                        if (sll_add_blood_pressure2 != null) {
                                                            id = R.id.sll_blood_sugar_test;
                                                            final ShapeLinearLayout sll_blood_pressure_test = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.sll_blood_sugar_test);
                                                            if (sll_blood_pressure_test != null) {
                                                                id = R.id.sll_blood_sugar_test2;
                                                                final ShapeLinearLayout sll_blood_pressure_test2 = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.sll_blood_sugar_test2);
                                                                if (sll_blood_pressure_test2 != null) {
                                                                    id = 2131298381;
                                                                    final TextView tv_add_blood_pressure = (TextView) ViewBindings.findChildViewById(inflate, 2131298381);
                                                                    if (tv_add_blood_pressure != null) {
                                                                        id = 2131298382;
                                                                        final TextView tv_blood_pressure_date = (TextView) ViewBindings.findChildViewById(inflate, 2131298382);
                                                                        if (tv_blood_pressure_date != null) {
                                                                            id = R.id.tv_blood_sugar_view_details;
                                                                            final TextView tv_blood_pressure_view_details = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_blood_sugar_view_details);
                                                                            if (tv_blood_pressure_view_details != null) {
                                                                                id = 2131298419;
                                                                                final TextView tv_blood_pressure_test = (TextView) ViewBindings.findChildViewById(inflate, 2131298419);
                                                                                if (tv_blood_pressure_test != null) {
                                                                                    id = 2131298421;
                                                                                    final TextView tv_more_record = (TextView) ViewBindings.findChildViewById(inflate, 2131298421);
                                                                                    if (tv_more_record != null) {
                                                                                        id = 2131298510;
                                                                                        if ((TextView) ViewBindings.findChildViewById(inflate, 2131298510) != null) {
                                                                                            id = 2131298572;
                                                                                            if ((TextView) ViewBindings.findChildViewById(inflate, 2131298572) != null) {
                                                                                                id = 2131298578;
                                                                                                final TextView tv_title_head = (TextView) ViewBindings.findChildViewById(inflate, 2131298578);
                                                                                                if (tv_title_head != null) {
                                                                                                    // Reached only when every lookup succeeded; the
                                                                                                    // layout root must be a ConstraintLayout or this
                                                                                                    // cast throws ClassCastException.
                                                                                                    final ConstraintLayout root = (ConstraintLayout) inflate;
                                                                                                    // Arguments are matched by position, so their order
                                                                                                    // must follow the binding constructor; swapping two
                                                                                                    // views of the same type would still compile but
                                                                                                    // bind the wrong view.
                                                                                                    this.mDataBinding = new FragmentKsBloodSugarBinding(root, scl, iv, ll_blood_pressure_record_head, iv_blood_pressure_last_month, iv_blood_pressure_next_month, ll_blood_pressure_type_container, rv_blood_pressure_records, scl_blood_pressure_header, sll_add_blood_pressure, sll_add_blood_pressure2, sll_blood_pressure_test, sll_blood_pressure_test2, tv_add_blood_pressure, tv_blood_pressure_date, tv_blood_pressure_view_details, tv_blood_pressure_test, tv_more_record, tv_title_head);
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
        // Example: if the calendar is missing, id still equals R.id.cv_blood_sugar_calendar here,
        // and the message ends with that id's full resource name in package:type/entry form.
        final String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread, so the reload may touch views. The event's contents are not
     * read: any such event reruns loadBloodSugarRecords with the calendar's current month and page
     * 1.
     */
    @RequiresApi(26)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshBloodPressureSugarEvent(final BloodPressureSugarEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.loadBloodSugarRecords();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Always true; onRefreshBloodPressureSugarEvent only receives events while the fragment is
     * registered with the bus.
     */
    @Override
    public final boolean needsEventBus() {
        return true;
    }

    /**
     * Needs mDataBinding. It only attaches click handlers and the calendar select listener, so
     * nothing here runs until the user acts.
     */
    @Override
    public final void initData() {
        final FragmentKsBloodSugarBinding fragmentKsBloodSugarBinding = this.mDataBinding;
        if (fragmentKsBloodSugarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        final LinearLayout ll_blood_pressure_type_container = fragmentKsBloodSugarBinding.llBloodPressureTypeContainer;
        Intrinsics.checkNotNullExpressionValue(ll_blood_pressure_type_container, "llBloodPressureTypeContainer");
        // BloodSugarClickListener3 takes this fragment and a kind; the six views below use kinds 2
        // through 7, one kind each.
        ViewExtensions.onClick(ll_blood_pressure_type_container, new BloodSugarClickListener3(this, 2));

        final ShapeLinearLayout sll_add_blood_pressure = fragmentKsBloodSugarBinding.sllAddBloodPressure;
        Intrinsics.checkNotNullExpressionValue(sll_add_blood_pressure, "sllAddBloodPressure");
        ViewExtensions.onClick(sll_add_blood_pressure, new BloodSugarClickListener3(this, 3));

        final ShapeLinearLayout sll_add_blood_pressure2 = fragmentKsBloodSugarBinding.sllAddBloodPressure2;
        Intrinsics.checkNotNullExpressionValue(sll_add_blood_pressure2, "sllAddBloodPressure2");
        ViewExtensions.onClick(sll_add_blood_pressure2, new BloodSugarClickListener3(this, 4));

        final ShapeLinearLayout sll_blood_sugar_test = fragmentKsBloodSugarBinding.sllBloodSugarTest;
        Intrinsics.checkNotNullExpressionValue(sll_blood_sugar_test, "sllBloodSugarTest");
        ViewExtensions.onClick(sll_blood_sugar_test, new BloodSugarClickListener3(this, 5));

        final ShapeLinearLayout sll_blood_sugar_test2 = fragmentKsBloodSugarBinding.sllBloodSugarTest2;
        Intrinsics.checkNotNullExpressionValue(sll_blood_sugar_test2, "sllBloodSugarTest2");
        ViewExtensions.onClick(sll_blood_sugar_test2, new BloodSugarClickListener3(this, 6));

        final TextView tv_blood_sugar_view_details = fragmentKsBloodSugarBinding.tvBloodSugarViewDetails;
        Intrinsics.checkNotNullExpressionValue(tv_blood_sugar_view_details, "tvBloodSugarViewDetails");
        ViewExtensions.onClick(tv_blood_sugar_view_details, new BloodSugarClickListener3(this, 7));

        final ImageView ivBloodSugarLastMonth = fragmentKsBloodSugarBinding.ivBloodSugarLastMonth;
        Intrinsics.checkNotNullExpressionValue(ivBloodSugarLastMonth, "ivBloodSugarLastMonth");
        // Both month-arrow handlers are built with the binding captured at this point, so they
        // keep acting on this binding even if mDataBinding is later replaced by another
        // onCreateView.
        CameraRestartClickListener listener = new CameraRestartClickListener(12, this, fragmentKsBloodSugarBinding);
        ViewExtensions.onClick(ivBloodSugarLastMonth, listener);

        final ImageView ivBloodSugarNextMonth = fragmentKsBloodSugarBinding.ivBloodSugarNextMonth;
        Intrinsics.checkNotNullExpressionValue(ivBloodSugarNextMonth, "ivBloodSugarNextMonth");
        DispatchLambda insetsCb = new DispatchLambda(fragmentKsBloodSugarBinding, 27);
        ViewExtensions.onClick(ivBloodSugarNextMonth, insetsCb);

        final ListenerAdapter calendarSelectListener = new ListenerAdapter(this, 6);
        // Setting the select listener replaces any listener previously set on this calendar.
        fragmentKsBloodSugarBinding.cvBloodSugarCalendar.setOnCalendarSelectListener(calendarSelectListener);

    }

}
