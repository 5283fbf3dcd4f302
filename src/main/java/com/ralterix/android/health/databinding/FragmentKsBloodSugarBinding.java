/*
 * Binds the fragment_ks_blood_sugar layout, whose root is a ConstraintLayout, to typed fields for
 * its title, ad frame, month calendar and arrows, add and test buttons, record container and
 * record list. inflate creates the tree and passes it to bind. bind checks required ids in a fixed
 * order, including several that no field keeps, then calls the constructor. The constructor stores
 * what bind found, copies the date text into a second field and looks up seven more views, whose
 * ids bind has already checked. The first missing id stops binding with a NullPointerException
 * naming it.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.haibin.calendarview.CalendarView;
import com.ralterix.android.health.R;

/**
 * Binding for layout/fragment_ks_blood_sugar.xml; binding fails fast when a required child
 * view is absent.
 */
public final class FragmentKsBloodSugarBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot; bind casts the view it receives to this type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under tv_title_head. The separate tv_title is also required by bind but kept in no
     * field.
     */
    @NonNull
    public final TextView tvTitleHead;

    @NonNull
    public final FrameLayout flBloodSugarFeedad;

    /**
     * Found under scl_blood_sugar_calendar_chart, and must be a ConstraintLayout for the
     * assignment in bind to succeed.
     */
    @NonNull
    public final ConstraintLayout sclBloodSugarCalendarChart;

    @NonNull
    public final ImageView ivBloodSugarLastMonth;

    /**
     * Found under the id tv_blood_pressure_date; the constructor also stores it as tvYearMonth.
     */
    @NonNull
    public final TextView tvBloodSugarDate;

    @NonNull
    public final ImageView ivBloodSugarNextMonth;

    @NonNull
    public final CalendarView cvBloodSugarCalendar;

    /**
     * Found under ll_blood_pressure_type_container, the same id name the blood pressure layout
     * binding uses.
     */
    @NonNull
    public final LinearLayout llBloodPressureTypeContainer;

    /**
     * sllAddBloodPressure and sllAddBloodPressure2 come from sll_add_blood_pressure and
     * sll_add_blood_pressure2; tvAddBloodPressure comes from tv_add_blood_pressure.
     */
    @NonNull
    public final ShapeLinearLayout sllAddBloodPressure;

    @NonNull
    public final TextView tvAddBloodPressure;

    @NonNull
    public final ShapeLinearLayout sllAddBloodPressure2;

    @NonNull
    public final ShapeLinearLayout sllBloodSugarTest;

    /**
     * Found under the id tv_blood_pressure_test; its lookup sits between those of
     * sll_blood_sugar_test and sll_blood_sugar_test2.
     */
    @NonNull
    public final TextView tvBloodSugarTest;

    @NonNull
    public final ShapeLinearLayout sllBloodSugarTest2;

    @NonNull
    public final ConstraintLayout clBloodSugarRecordContainer;

    @NonNull
    public final TextView tvBloodSugarViewDetails;

    @NonNull
    public final TextView tvMoreRecord;

    @NonNull
    public final RecyclerView rvBloodSugarRecords;

    /** The same view as {@link #tvBloodSugarDate}; some callers use this name. */
    @NonNull
    public final TextView tvYearMonth;

    /**
     * Not a constructor parameter. The constructor fills this field by looking up its id, and
     * likewise layoutStatus, ivStatus, clRecord, tvValue, tvDes and tvRecordTime.
     */
    @NonNull
    public final TextView dateSelector;

    @NonNull
    public final LinearLayout layoutStatus;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final ConstraintLayout clRecord;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvRecordTime;

    /**
     * Parameters do not follow field order, and many share a type (three ConstraintLayouts, two
     * ImageViews, four ShapeLinearLayouts, six TextViews). Swapped same-typed arguments compile
     * but wire the wrong views into the fields.
     */
    public FragmentKsBloodSugarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBloodSugarRecordContainer,
            @NonNull CalendarView cvBloodSugarCalendar, @NonNull FrameLayout flBloodSugarFeedad,
            @NonNull ImageView ivBloodSugarLastMonth, @NonNull ImageView ivBloodSugarNextMonth,
            @NonNull LinearLayout llBloodPressureTypeContainer,
            @NonNull RecyclerView rvBloodSugarRecords,
            @NonNull ConstraintLayout sclBloodSugarCalendarChart,
            @NonNull ShapeLinearLayout sllAddBloodPressure,
            @NonNull ShapeLinearLayout sllAddBloodPressure2,
            @NonNull ShapeLinearLayout sllBloodSugarTest,
            @NonNull ShapeLinearLayout sllBloodSugarTest2, @NonNull TextView tvAddBloodPressure,
            @NonNull TextView tvBloodSugarDate, @NonNull TextView tvBloodSugarViewDetails,
            @NonNull TextView tvBloodSugarTest, @NonNull TextView tvMoreRecord,
            @NonNull TextView tvTitleHead) {
        this.rootView = rootView;
        this.tvTitleHead = tvTitleHead;
        this.flBloodSugarFeedad = flBloodSugarFeedad;
        this.sclBloodSugarCalendarChart = sclBloodSugarCalendarChart;
        this.ivBloodSugarLastMonth = ivBloodSugarLastMonth;
        this.tvBloodSugarDate = tvBloodSugarDate;
        this.ivBloodSugarNextMonth = ivBloodSugarNextMonth;
        this.cvBloodSugarCalendar = cvBloodSugarCalendar;
        this.llBloodPressureTypeContainer = llBloodPressureTypeContainer;
        this.sllAddBloodPressure = sllAddBloodPressure;
        this.tvAddBloodPressure = tvAddBloodPressure;
        this.sllAddBloodPressure2 = sllAddBloodPressure2;
        this.sllBloodSugarTest = sllBloodSugarTest;
        this.tvBloodSugarTest = tvBloodSugarTest;
        this.sllBloodSugarTest2 = sllBloodSugarTest2;
        this.clBloodSugarRecordContainer = clBloodSugarRecordContainer;
        this.tvBloodSugarViewDetails = tvBloodSugarViewDetails;
        this.tvMoreRecord = tvMoreRecord;
        this.rvBloodSugarRecords = rvBloodSugarRecords;
        // Both fields point to one view, so text set through either one shows in the same place on
        // screen.
        this.tvYearMonth = tvBloodSugarDate;
        // Looked up here, so callers that build the binding themselves get these too.
        this.dateSelector = ViewBindings.findChildViewById(rootView, R.id.date_selector);
        this.layoutStatus = ViewBindings.findChildViewById(rootView, R.id.layout_status);
        this.ivStatus = ViewBindings.findChildViewById(rootView, R.id.iv_status);
        this.clRecord = ViewBindings.findChildViewById(rootView, R.id.cl_record);
        this.tvValue = ViewBindings.findChildViewById(rootView, R.id.tv_value);
        this.tvDes = ViewBindings.findChildViewById(rootView, R.id.tv_des);
        this.tvRecordTime = ViewBindings.findChildViewById(rootView, R.id.tv_record_time);
    }

    /**
     * Returns the same root view bind received, the view a caller attaches or uses as its content.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKsBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKsBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching is done by addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_ks_blood_sugar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The argument must be this layout's root: the lookups search its descendants, and the result
     * is cast to ConstraintLayout.
     */
    @NonNull
    public static FragmentKsBloodSugarBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // Checks stop at the first absent id. If both tv_title and tv_value are missing, the
        // message names only tv_title, the first check.
        missingId: {
            // tv_title is checked before anything else, so a layout lacking it fails before any
            // bound child is looked up.
            i = R.id.tv_title;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_title_head;
            TextView tvTitleHead = ViewBindings.findChildViewById(rootView, i);
            if (tvTitleHead == null) {
                break missingId;
            }
            i = R.id.fl_blood_sugar_feedad;
            FrameLayout flBloodSugarFeedad = ViewBindings.findChildViewById(rootView, i);
            if (flBloodSugarFeedad == null) {
                break missingId;
            }
            i = R.id.scl_blood_sugar_calendar_chart;
            ConstraintLayout sclBloodSugarCalendarChart = ViewBindings.findChildViewById(rootView, i);
            if (sclBloodSugarCalendarChart == null) {
                break missingId;
            }
            i = R.id.iv_blood_sugar_last_month;
            ImageView ivBloodSugarLastMonth = ViewBindings.findChildViewById(rootView, i);
            if (ivBloodSugarLastMonth == null) {
                break missingId;
            }
            i = R.id.tv_blood_pressure_date;
            TextView tvBloodSugarDate = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodSugarDate == null) {
                break missingId;
            }
            i = R.id.iv_blood_sugar_next_month;
            ImageView ivBloodSugarNextMonth = ViewBindings.findChildViewById(rootView, i);
            if (ivBloodSugarNextMonth == null) {
                break missingId;
            }
            i = R.id.cv_blood_sugar_calendar;
            CalendarView cvBloodSugarCalendar = ViewBindings.findChildViewById(rootView, i);
            if (cvBloodSugarCalendar == null) {
                break missingId;
            }
            // This check and the next three guard the chart-area children cl_blood_sugar_chart,
            // ll_ks_chart1, ll_ks_chart2 and tv_ks_label. Removing any of them from the layout
            // makes bind throw, even though nothing in this class reads them.
            i = R.id.cl_blood_sugar_chart;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.ll_ks_chart1;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.ll_ks_chart2;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_ks_label;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.ll_blood_pressure_type_container;
            LinearLayout llBloodPressureTypeContainer = ViewBindings.findChildViewById(rootView, i);
            if (llBloodPressureTypeContainer == null) {
                break missingId;
            }
            // The four ShapeLinearLayout lookups from here assign to ShapeLinearLayout variables,
            // so those ids must name views of that type or the assignment fails with
            // ClassCastException.
            i = R.id.sll_add_blood_pressure;
            ShapeLinearLayout sllAddBloodPressure = ViewBindings.findChildViewById(rootView, i);
            if (sllAddBloodPressure == null) {
                break missingId;
            }
            i = R.id.tv_add_blood_pressure;
            TextView tvAddBloodPressure = ViewBindings.findChildViewById(rootView, i);
            if (tvAddBloodPressure == null) {
                break missingId;
            }
            i = R.id.sll_add_blood_pressure2;
            ShapeLinearLayout sllAddBloodPressure2 = ViewBindings.findChildViewById(rootView, i);
            if (sllAddBloodPressure2 == null) {
                break missingId;
            }
            i = R.id.sll_blood_sugar_test;
            ShapeLinearLayout sllBloodSugarTest = ViewBindings.findChildViewById(rootView, i);
            if (sllBloodSugarTest == null) {
                break missingId;
            }
            i = R.id.tv_blood_pressure_test;
            TextView tvBloodSugarTest = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodSugarTest == null) {
                break missingId;
            }
            i = R.id.sll_blood_sugar_test2;
            ShapeLinearLayout sllBloodSugarTest2 = ViewBindings.findChildViewById(rootView, i);
            if (sllBloodSugarTest2 == null) {
                break missingId;
            }
            i = R.id.cl_blood_sugar_record_container;
            ConstraintLayout clBloodSugarRecordContainer = ViewBindings.findChildViewById(rootView, i);
            if (clBloodSugarRecordContainer == null) {
                break missingId;
            }
            i = R.id.tv_blood_sugar_view_details;
            TextView tvBloodSugarViewDetails = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodSugarViewDetails == null) {
                break missingId;
            }
            i = R.id.tv_more_record;
            TextView tvMoreRecord = ViewBindings.findChildViewById(rootView, i);
            if (tvMoreRecord == null) {
                break missingId;
            }
            i = R.id.rv_blood_sugar_records;
            RecyclerView rvBloodSugarRecords = ViewBindings.findChildViewById(rootView, i);
            if (rvBloodSugarRecords == null) {
                break missingId;
            }
            // The seven ids from here on are only tested for presence; the constructor looks them
            // up again to fill dateSelector through tvRecordTime.
            i = R.id.date_selector;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.layout_status;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.iv_status;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.cl_record;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_value;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_des;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_record_time;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            // Arguments are passed in the constructor's parameter order, not lookup order, and the
            // cast requires a ConstraintLayout root.
            return new FragmentKsBloodSugarBinding((ConstraintLayout) rootView,
                    clBloodSugarRecordContainer, cvBloodSugarCalendar, flBloodSugarFeedad,
                    ivBloodSugarLastMonth, ivBloodSugarNextMonth, llBloodPressureTypeContainer,
                    rvBloodSugarRecords, sclBloodSugarCalendarChart, sllAddBloodPressure,
                    sllAddBloodPressure2, sllBloodSugarTest, sllBloodSugarTest2, tvAddBloodPressure,
                    tvBloodSugarDate, tvBloodSugarViewDetails, tvBloodSugarTest, tvMoreRecord,
                    tvTitleHead);
        }
        // i still holds the id of the failed check, so a missing rv_blood_sugar_records gives a
        // message ending in id/rv_blood_sugar_records.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
