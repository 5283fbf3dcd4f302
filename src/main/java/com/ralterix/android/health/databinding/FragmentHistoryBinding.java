/*
 * Gives typed access to the history layout's views: a title, an ad frame, a VIP container with its
 * close image, and two parallel sections for blood pressure and blood sugar. Each section has a
 * title, a query image, previous and next month images, a month label, a CalendarView and an
 * export Button. inflate builds the tree detached, attaches it on request and passes it to bind.
 * bind checks its ids in field order and throws NullPointerException naming the first absent one.
 * The constructor adds alias fields that share the same view objects and passes each CalendarView
 * to a new CalendarPager.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.ralterix.android.health.R;

/**
 * Binding for layout/fragment_history.xml; binding fails fast when a required child
 * view is absent.
 */
public final class FragmentHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvHistoryTitle;

    @NonNull
    public final FrameLayout flHistoryFeedad;

    @NonNull
    public final LinearLayout llHistoryVipContainer;

    @NonNull
    public final ImageView ivHistoryCloseVipWindow;

    @NonNull
    public final TextView tvHistoryBloodPressureTitle;

    @NonNull
    public final ImageView ivHistoryBloodPressureQuery;

    @NonNull
    public final ImageView ivBloodPressureLastMonth;

    @NonNull
    public final TextView tvBloodPressureMonth;

    @NonNull
    public final ImageView ivBloodPressureNextMonth;

    /**
     * This is the CalendarView from com.haibin.calendarview, not the platform widget, and the same
     * object is passed to the CalendarPager held in firstDateSwitcher.
     */
    @NonNull
    public final CalendarView calendarViewBloodPressure;

    @NonNull
    public final Button btnExportHistoryBloodPressure;

    @NonNull
    public final TextView tvHistoryBloodSugarTitle;

    @NonNull
    public final ImageView ivHistoryBloodSugarQuery;

    @NonNull
    public final ImageView ivBloodSugarLastMonth;

    @NonNull
    public final TextView tvBloodSugarMonth;

    @NonNull
    public final ImageView ivBloodSugarNextMonth;

    /**
     * The same object is passed to the CalendarPager held in secondDateSwitcher.
     */
    @NonNull
    public final CalendarView calendarViewBloodSugar;

    @NonNull
    public final Button btnExportHistoryBloodSugar;

    /** The same view as {@link #tvBloodPressureMonth}; some callers use this name. */
    @NonNull
    public final TextView bloodPressureMonthText;

    /** The same view as {@link #tvBloodSugarMonth}; some callers use this name. */
    @NonNull
    public final TextView bloodSugarMonthText;

    /** The same view as {@link #ivHistoryBloodPressureQuery}; some callers use this name. */
    @NonNull
    public final ImageView firstFilterView;

    /** The same view as {@link #ivHistoryBloodSugarQuery}; some callers use this name. */
    @NonNull
    public final ImageView secondFilterView;

    /** The pressure and sugar month calendars under the names the page's click handler pages them by. */
    @NonNull
    public final CalendarPager firstDateSwitcher;

    /**
     * Unlike the alias fields, each date switcher is a new object created per binding and is not a
     * view from the layout.
     */
    @NonNull
    public final CalendarPager secondDateSwitcher;

    /**
     * The parameters follow field declaration order, and bind passes its locals in that same
     * order. Both calendar views are used twice: once stored directly and once given to a
     * CalendarPager.
     */
    public FragmentHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvHistoryTitle, @NonNull FrameLayout flHistoryFeedad,
            @NonNull LinearLayout llHistoryVipContainer, @NonNull ImageView ivHistoryCloseVipWindow,
            @NonNull TextView tvHistoryBloodPressureTitle,
            @NonNull ImageView ivHistoryBloodPressureQuery,
            @NonNull ImageView ivBloodPressureLastMonth, @NonNull TextView tvBloodPressureMonth,
            @NonNull ImageView ivBloodPressureNextMonth,
            @NonNull CalendarView calendarViewBloodPressure,
            @NonNull Button btnExportHistoryBloodPressure,
            @NonNull TextView tvHistoryBloodSugarTitle, @NonNull ImageView ivHistoryBloodSugarQuery,
            @NonNull ImageView ivBloodSugarLastMonth, @NonNull TextView tvBloodSugarMonth,
            @NonNull ImageView ivBloodSugarNextMonth, @NonNull CalendarView calendarViewBloodSugar,
            @NonNull Button btnExportHistoryBloodSugar) {
        this.rootView = rootView;
        this.tvHistoryTitle = tvHistoryTitle;
        this.flHistoryFeedad = flHistoryFeedad;
        this.llHistoryVipContainer = llHistoryVipContainer;
        this.ivHistoryCloseVipWindow = ivHistoryCloseVipWindow;
        this.tvHistoryBloodPressureTitle = tvHistoryBloodPressureTitle;
        this.ivHistoryBloodPressureQuery = ivHistoryBloodPressureQuery;
        this.ivBloodPressureLastMonth = ivBloodPressureLastMonth;
        this.tvBloodPressureMonth = tvBloodPressureMonth;
        this.ivBloodPressureNextMonth = ivBloodPressureNextMonth;
        this.calendarViewBloodPressure = calendarViewBloodPressure;
        this.btnExportHistoryBloodPressure = btnExportHistoryBloodPressure;
        this.tvHistoryBloodSugarTitle = tvHistoryBloodSugarTitle;
        this.ivHistoryBloodSugarQuery = ivHistoryBloodSugarQuery;
        this.ivBloodSugarLastMonth = ivBloodSugarLastMonth;
        this.tvBloodSugarMonth = tvBloodSugarMonth;
        this.ivBloodSugarNextMonth = ivBloodSugarNextMonth;
        this.calendarViewBloodSugar = calendarViewBloodSugar;
        this.btnExportHistoryBloodSugar = btnExportHistoryBloodSugar;
        // These four lines copy references only, so a change made through an alias, such as new
        // month text, shows on the original field's view.
        this.bloodPressureMonthText = tvBloodPressureMonth;
        this.bloodSugarMonthText = tvBloodSugarMonth;
        this.firstFilterView = ivHistoryBloodPressureQuery;
        this.secondFilterView = ivHistoryBloodSugarQuery;
        // The pressure pager is created before the sugar pager, and each one receives a
        // CalendarView that bind has already checked is present.
        this.firstDateSwitcher = new CalendarPager(calendarViewBloodPressure);
        this.secondDateSwitcher = new CalendarPager(calendarViewBloodSugar);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout's own root is returned; the parent, if given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            // addView is called on parent, so attachToParent set to true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds every required view or fails; the CalendarPager objects are created only after all the
     * lookups have passed.
     */
    @NonNull
    public static FragmentHistoryBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // Each failed lookup breaks out of this block to the shared throw below it, with i still
        // holding the failing id.
        missingId: {
            i = R.id.tv_history_title;
            TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, i);
            if (tvHistoryTitle == null) {
                break missingId;
            }
            i = R.id.fl_history_feedad;
            FrameLayout flHistoryFeedad = ViewBindings.findChildViewById(rootView, i);
            if (flHistoryFeedad == null) {
                break missingId;
            }
            i = R.id.ll_history_vip_container;
            LinearLayout llHistoryVipContainer = ViewBindings.findChildViewById(rootView, i);
            if (llHistoryVipContainer == null) {
                break missingId;
            }
            i = R.id.iv_history_close_vip_window;
            ImageView ivHistoryCloseVipWindow = ViewBindings.findChildViewById(rootView, i);
            if (ivHistoryCloseVipWindow == null) {
                break missingId;
            }
            i = R.id.tv_history_blood_pressure_title;
            TextView tvHistoryBloodPressureTitle = ViewBindings.findChildViewById(rootView, i);
            if (tvHistoryBloodPressureTitle == null) {
                break missingId;
            }
            i = R.id.iv_history_blood_pressure_query;
            ImageView ivHistoryBloodPressureQuery = ViewBindings.findChildViewById(rootView, i);
            if (ivHistoryBloodPressureQuery == null) {
                break missingId;
            }
            i = R.id.iv_blood_pressure_last_month;
            ImageView ivBloodPressureLastMonth = ViewBindings.findChildViewById(rootView, i);
            if (ivBloodPressureLastMonth == null) {
                break missingId;
            }
            i = R.id.tv_blood_pressure_month;
            TextView tvBloodPressureMonth = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodPressureMonth == null) {
                break missingId;
            }
            i = R.id.iv_blood_pressure_next_month;
            ImageView ivBloodPressureNextMonth = ViewBindings.findChildViewById(rootView, i);
            if (ivBloodPressureNextMonth == null) {
                break missingId;
            }
            // The pressure calendar is checked before its export button and before any sugar view,
            // so when both calendars are absent the message names calendar_view_blood_pressure.
            i = R.id.calendar_view_blood_pressure;
            CalendarView calendarViewBloodPressure = ViewBindings.findChildViewById(rootView, i);
            if (calendarViewBloodPressure == null) {
                break missingId;
            }
            i = R.id.btn_export_history_blood_pressure;
            Button btnExportHistoryBloodPressure = ViewBindings.findChildViewById(rootView, i);
            if (btnExportHistoryBloodPressure == null) {
                break missingId;
            }
            i = R.id.tv_history_blood_sugar_title;
            TextView tvHistoryBloodSugarTitle = ViewBindings.findChildViewById(rootView, i);
            if (tvHistoryBloodSugarTitle == null) {
                break missingId;
            }
            i = R.id.iv_history_blood_sugar_query;
            ImageView ivHistoryBloodSugarQuery = ViewBindings.findChildViewById(rootView, i);
            if (ivHistoryBloodSugarQuery == null) {
                break missingId;
            }
            i = R.id.iv_blood_sugar_last_month;
            ImageView ivBloodSugarLastMonth = ViewBindings.findChildViewById(rootView, i);
            if (ivBloodSugarLastMonth == null) {
                break missingId;
            }
            i = R.id.tv_blood_sugar_month;
            TextView tvBloodSugarMonth = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodSugarMonth == null) {
                break missingId;
            }
            i = R.id.iv_blood_sugar_next_month;
            ImageView ivBloodSugarNextMonth = ViewBindings.findChildViewById(rootView, i);
            if (ivBloodSugarNextMonth == null) {
                break missingId;
            }
            i = R.id.calendar_view_blood_sugar;
            CalendarView calendarViewBloodSugar = ViewBindings.findChildViewById(rootView, i);
            if (calendarViewBloodSugar == null) {
                break missingId;
            }
            i = R.id.btn_export_history_blood_sugar;
            Button btnExportHistoryBloodSugar = ViewBindings.findChildViewById(rootView, i);
            if (btnExportHistoryBloodSugar == null) {
                break missingId;
            }
            // Requires a ConstraintLayout root; any other root class throws ClassCastException
            // here, after every lookup has passed.
            return new FragmentHistoryBinding((ConstraintLayout) rootView, tvHistoryTitle,
                    flHistoryFeedad, llHistoryVipContainer, ivHistoryCloseVipWindow,
                    tvHistoryBloodPressureTitle, ivHistoryBloodPressureQuery,
                    ivBloodPressureLastMonth, tvBloodPressureMonth, ivBloodPressureNextMonth,
                    calendarViewBloodPressure, btnExportHistoryBloodPressure,
                    tvHistoryBloodSugarTitle, ivHistoryBloodSugarQuery, ivBloodSugarLastMonth,
                    tvBloodSugarMonth, ivBloodSugarNextMonth, calendarViewBloodSugar,
                    btnExportHistoryBloodSugar);
        }
        // getResourceName turns the failing id into its full resource name, so the message
        // identifies the missing view rather than a number.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
