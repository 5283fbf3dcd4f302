/*
 * Wraps the views of the fragment_blood_pressure layout in typed fields so that callers never look
 * them up themselves. inflate builds the layout and hands its root to bind. bind looks up each
 * required child by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. When every lookup succeeds, bind passes the views to the
 * constructor, which stores them, adds alias fields for some of them, looks up the count and
 * reading views again under the root, and wraps the calendar in a CalendarPager.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.haibin.calendarview.CalendarView;
import com.ralterix.android.health.R;

/**
 * Binding for layout/fragment_blood_pressure.xml; binding fails fast when a required child
 * view is absent.
 */
public final class FragmentBloodPressureBinding implements ViewBinding {
    /**
     * The root of the inflated layout, cast from the view given to bind. getRoot returns it, and
     * the constructor searches under it for the count and reading views.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The container found under id fl_blood_pressure_feedad; bind fails if it is absent.
     */
    @NonNull
    public final FrameLayout flBloodPressureFeedad;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final LinearLayout llBloodPressureVipContainer;

    @NonNull
    public final ImageView ivBloodPressureCloseVipWindow;

    @NonNull
    public final TextView tvBloodPressureMonth;

    @NonNull
    public final ImageView ivBloodPressureLastMonth;

    /**
     * Found under id tv_bp_date, which does not match the field name, so a change to that id has
     * to be matched in bind.
     */
    @NonNull
    public final TextView tvBloodPressureDate;

    @NonNull
    public final TextView tvBloodPressureDateYear;

    @NonNull
    public final ImageView ivBloodPressureNextMonth;

    /**
     * The same CalendarView that the constructor passes to the CalendarPager, so this field and
     * pagerView reach one widget.
     */
    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final TextView stvBloodPressureNearlyAWeek;

    @NonNull
    public final TextView stvBloodPressureNearlyAMonth;

    @NonNull
    public final TextView stvBloodPressureNearlyThreeMonths;

    @NonNull
    public final TextView tvBloodPressureText;

    @NonNull
    public final TextView tvBloodPressureTodayDate;

    @NonNull
    public final TextView tvBloodPressureValue;

    @NonNull
    public final TextView tvBloodPressureLevel;

    @NonNull
    public final TextView tvBloodPressureViewDetails;

    @NonNull
    public final TextView tvBloodPressureTips;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final LinearLayout llBloodPressureTypeContainer;

    /**
     * Found under id recyclerView_bp.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShapeLinearLayout sllBloodPressureAddRecordContainer;

    /** The same view as {@link #llBloodPressureVipContainer}; some callers use this name. */
    @NonNull
    public final LinearLayout vipLayout;

    /**
     * bind checks that tv_total_count and the six ids after it exist, so these fields are set when
     * the binding comes from bind or inflate. The constructor does not check them itself, and
     * findChildViewById returns null when an id is absent.
     */
    @NonNull
    public final TextView tvTotalCount;

    @NonNull
    public final TextView tvNormalCount;

    @NonNull
    public final TextView tvWarningCount;

    @NonNull
    public final TextView tvStatusName;

    @NonNull
    public final TextView tvSbp;

    @NonNull
    public final TextView tvDbp;

    /**
     * Found under id ll_record_layout.
     */
    @NonNull
    public final LinearLayout recordLayout;

    /** The VIP tip bar and the month calendar under the names the close and month handlers use. */
    @NonNull
    public final LinearLayout hintLayout;

    /**
     * Built fresh in each constructor call around calendarView, so each binding has its own pager.
     */
    @NonNull
    public final CalendarPager pagerView;

    /** The range tabs under the names the tab handler uses: week, month, three months. */
    @NonNull
    public final TextView m;

    @NonNull
    public final TextView l;

    @NonNull
    public final TextView n;

    /**
     * Parameters arrive in a different order from the field declarations, and bind passes them by
     * position. Most of them are TextViews, so swapping two of them still compiles; any change
     * here has to be mirrored in the call inside bind.
     */
    public FragmentBloodPressureBinding(@NonNull RelativeLayout rootView,
            @NonNull CalendarView calendarView, @NonNull FrameLayout flBloodPressureFeedad,
            @NonNull ImageView ivBanner, @NonNull ImageView ivBloodPressureCloseVipWindow,
            @NonNull ImageView ivBloodPressureLastMonth,
            @NonNull ImageView ivBloodPressureNextMonth,
            @NonNull LinearLayout llBloodPressureTypeContainer,
            @NonNull LinearLayout llBloodPressureVipContainer, @NonNull RecyclerView recyclerView,
            @NonNull ShapeLinearLayout sllBloodPressureAddRecordContainer,
            @NonNull TextView stvBloodPressureNearlyAMonth,
            @NonNull TextView stvBloodPressureNearlyAWeek,
            @NonNull TextView stvBloodPressureNearlyThreeMonths,
            @NonNull TextView tvBloodPressureDate, @NonNull TextView tvBloodPressureDateYear,
            @NonNull TextView tvBloodPressureMonth, @NonNull TextView tvBloodPressureText,
            @NonNull TextView tvBloodPressureTodayDate, @NonNull TextView tvBloodPressureValue,
            @NonNull TextView tvBloodPressureLevel, @NonNull TextView tvBloodPressureViewDetails,
            @NonNull TextView tvBloodPressureTips, @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.flBloodPressureFeedad = flBloodPressureFeedad;
        this.ivBanner = ivBanner;
        this.llBloodPressureVipContainer = llBloodPressureVipContainer;
        this.ivBloodPressureCloseVipWindow = ivBloodPressureCloseVipWindow;
        this.tvBloodPressureMonth = tvBloodPressureMonth;
        this.ivBloodPressureLastMonth = ivBloodPressureLastMonth;
        this.tvBloodPressureDate = tvBloodPressureDate;
        this.tvBloodPressureDateYear = tvBloodPressureDateYear;
        this.ivBloodPressureNextMonth = ivBloodPressureNextMonth;
        this.calendarView = calendarView;
        this.stvBloodPressureNearlyAWeek = stvBloodPressureNearlyAWeek;
        this.stvBloodPressureNearlyAMonth = stvBloodPressureNearlyAMonth;
        this.stvBloodPressureNearlyThreeMonths = stvBloodPressureNearlyThreeMonths;
        this.tvBloodPressureText = tvBloodPressureText;
        this.tvBloodPressureTodayDate = tvBloodPressureTodayDate;
        this.tvBloodPressureValue = tvBloodPressureValue;
        this.tvBloodPressureLevel = tvBloodPressureLevel;
        this.tvBloodPressureViewDetails = tvBloodPressureViewDetails;
        this.tvBloodPressureTips = tvBloodPressureTips;
        this.tvDate = tvDate;
        this.llBloodPressureTypeContainer = llBloodPressureTypeContainer;
        this.recyclerView = recyclerView;
        this.sllBloodPressureAddRecordContainer = sllBloodPressureAddRecordContainer;
        // vipLayout holds the same reference as llBloodPressureVipContainer, so a visibility or
        // listener change made through either name affects one view.
        this.vipLayout = llBloodPressureVipContainer;
        // Looked up here, so callers that build the binding themselves get these too.
        this.tvTotalCount = ViewBindings.findChildViewById(rootView, R.id.tv_total_count);
        // Like the line above, this searches the children of the root by id. bind has already
        // checked that the id is present.
        this.tvNormalCount = ViewBindings.findChildViewById(rootView, R.id.tv_normal_count);
        this.tvWarningCount = ViewBindings.findChildViewById(rootView, R.id.tv_warning_count);
        this.tvStatusName = ViewBindings.findChildViewById(rootView, R.id.tv_status_name);
        this.tvSbp = ViewBindings.findChildViewById(rootView, R.id.tv_sbp);
        this.tvDbp = ViewBindings.findChildViewById(rootView, R.id.tv_dbp);
        // The last of the seven views looked up in the constructor; its id ll_record_layout is
        // also the last one bind checks.
        this.recordLayout = ViewBindings.findChildViewById(rootView, R.id.ll_record_layout);
        // A third name for the VIP container: vipLayout, hintLayout and
        // llBloodPressureVipContainer all point at one LinearLayout.
        this.hintLayout = llBloodPressureVipContainer;
        // Runs after calendarView is stored, and receives the same CalendarView instance that bind
        // found.
        this.pagerView = new CalendarPager(calendarView);
        // m, l and n are the same objects as the week, month and three-month tab fields, in that
        // order. A click listener set through one name replaces any listener set through the
        // other.
        this.m = stvBloodPressureNearlyAWeek;
        this.l = stvBloodPressureNearlyAMonth;
        this.n = stvBloodPressureNearlyThreeMonths;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the stored RelativeLayout; repeated calls give the same instance.
        return rootView;
    }

    @NonNull
    public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the layout is created without a parent's layout
        // params and is not attached; the caller must add it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, because passing true would make LayoutInflater
        // return the parent instead of the layout root, and bind needs the root. The parent, if
        // any, still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_blood_pressure, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        // Any missing required view makes bind throw, so inflate either returns a complete binding
        // or throws.
        return bind(root);
    }

    @NonNull
    public static FragmentBloodPressureBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // Any break jumps past the return to the throw below, with i still set to the id that
        // failed. For example, if fl_blood_pressure_feedad is found but iv_banner is not, i is
        // R.id.iv_banner, the break fires, the ids after it are never looked up, and the message
        // names iv_banner.
        missingId: {
            i = R.id.fl_blood_pressure_feedad;
            FrameLayout flBloodPressureFeedad = ViewBindings.findChildViewById(rootView, i);
            if (flBloodPressureFeedad == null) {
                break missingId;
            }
            i = R.id.iv_banner;
            ImageView ivBanner = ViewBindings.findChildViewById(rootView, i);
            if (ivBanner == null) {
                break missingId;
            }
            i = R.id.ll_blood_pressure_vip_container;
            LinearLayout llBloodPressureVipContainer = ViewBindings.findChildViewById(rootView, i);
            if (llBloodPressureVipContainer == null) {
                break missingId;
            }
            i = R.id.iv_blood_pressure_close_vip_window;
            ImageView ivBloodPressureCloseVipWindow = ViewBindings.findChildViewById(rootView, i);
            if (ivBloodPressureCloseVipWindow == null) {
                break missingId;
            }
            i = R.id.tv_blood_pressure_month;
            TextView tvBloodPressureMonth = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodPressureMonth == null) {
                break missingId;
            }
            i = R.id.iv_blood_pressure_last_month;
            ImageView ivBloodPressureLastMonth = ViewBindings.findChildViewById(rootView, i);
            if (ivBloodPressureLastMonth == null) {
                break missingId;
            }
            i = R.id.tv_bp_date;
            TextView tvBloodPressureDate = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodPressureDate == null) {
                break missingId;
            }
            i = R.id.tv_blood_pressure_date_year;
            TextView tvBloodPressureDateYear = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodPressureDateYear == null) {
                break missingId;
            }
            i = R.id.iv_blood_pressure_next_month;
            ImageView ivBloodPressureNextMonth = ViewBindings.findChildViewById(rootView, i);
            if (ivBloodPressureNextMonth == null) {
                break missingId;
            }
            i = R.id.calendarView;
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, i);
            if (calendarView == null) {
                break missingId;
            }
            i = R.id.rl_blood_pressure_header;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.stv_blood_pressure_nearly_aweek;
            TextView stvBloodPressureNearlyAWeek = ViewBindings.findChildViewById(rootView, i);
            if (stvBloodPressureNearlyAWeek == null) {
                break missingId;
            }
            i = R.id.stv_blood_pressure_nearly_amonth;
            TextView stvBloodPressureNearlyAMonth = ViewBindings.findChildViewById(rootView, i);
            if (stvBloodPressureNearlyAMonth == null) {
                break missingId;
            }
            i = R.id.stv_blood_pressure_nearly_three_months;
            TextView stvBloodPressureNearlyThreeMonths = ViewBindings.findChildViewById(rootView, i);
            if (stvBloodPressureNearlyThreeMonths == null) {
                break missingId;
            }
            i = R.id.tv_blood_pressure_text;
            TextView tvBloodPressureText = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodPressureText == null) {
                break missingId;
            }
            i = R.id.tv_blood_pressure_today_date;
            TextView tvBloodPressureTodayDate = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodPressureTodayDate == null) {
                break missingId;
            }
            i = R.id.tv_blood_pressure_value;
            TextView tvBloodPressureValue = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodPressureValue == null) {
                break missingId;
            }
            i = R.id.tv_blood_pressure_level;
            TextView tvBloodPressureLevel = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodPressureLevel == null) {
                break missingId;
            }
            i = R.id.tv_blood_pressure_view_details;
            TextView tvBloodPressureViewDetails = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodPressureViewDetails == null) {
                break missingId;
            }
            i = R.id.tv_blood_pressure_tips;
            TextView tvBloodPressureTips = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodPressureTips == null) {
                break missingId;
            }
            i = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, i);
            if (tvDate == null) {
                break missingId;
            }
            i = R.id.ll_blood_pressure_type_container;
            LinearLayout llBloodPressureTypeContainer = ViewBindings.findChildViewById(rootView, i);
            if (llBloodPressureTypeContainer == null) {
                break missingId;
            }
            i = R.id.recyclerView_bp;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, i);
            if (recyclerView == null) {
                break missingId;
            }
            i = R.id.sll_blood_pressure_add_record_container;
            ShapeLinearLayout sllBloodPressureAddRecordContainer = ViewBindings.findChildViewById(rootView, i);
            if (sllBloodPressureAddRecordContainer == null) {
                break missingId;
            }
            // These seven lookups discard the view they find. The constructor looks the same ids
            // up again, so this presence check is what keeps those fields non-null for bindings
            // made by bind.
            i = R.id.tv_total_count;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_normal_count;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_warning_count;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_status_name;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_sbp;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_dbp;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.ll_record_layout;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            // Reached only when every lookup above has succeeded, so every argument is non-null.
            return new FragmentBloodPressureBinding((RelativeLayout) rootView, calendarView,
                    flBloodPressureFeedad, ivBanner, ivBloodPressureCloseVipWindow,
                    ivBloodPressureLastMonth, ivBloodPressureNextMonth,
                    llBloodPressureTypeContainer, llBloodPressureVipContainer, recyclerView,
                    sllBloodPressureAddRecordContainer, stvBloodPressureNearlyAMonth,
                    stvBloodPressureNearlyAWeek, stvBloodPressureNearlyThreeMonths,
                    tvBloodPressureDate, tvBloodPressureDateYear, tvBloodPressureMonth,
                    tvBloodPressureText, tvBloodPressureTodayDate, tvBloodPressureValue,
                    tvBloodPressureLevel, tvBloodPressureViewDetails, tvBloodPressureTips, tvDate);
        }
        // getResourceName gives the full name in the form package:id/name, for example ending in
        // id/iv_banner. An id unknown to the resources would make it throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(i);
        // The failure is thrown rather than returned as null, so no caller ever receives a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
