/*
 * Binds the fragment_ks_blood_pressure layout, whose root is a ConstraintLayout, to typed fields
 * for its calendar, month arrows, date and status texts, add buttons, record list and ad frame.
 * inflate builds the view tree and passes it to bind. bind checks every required id in a fixed
 * order and then calls the constructor. The constructor stores the views bind found and looks up
 * six more itself; bind has already checked that those six ids exist. The first missing id ends
 * binding with a NullPointerException that names it.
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

import com.allen.library.shape.ShapeTextView;
import com.haibin.calendarview.CalendarView;
import com.ralterix.android.health.R;

/**
 * Binding for layout/fragment_ks_blood_pressure.xml; binding fails fast when a required child
 * view is absent.
 */
public final class FragmentKsBloodPressureBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot; bind casts the view it is given to this type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flBloodPressureFeedad;

    @NonNull
    public final TextView tvBloodPressureTodayDate;

    @NonNull
    public final ConstraintLayout dateSwitcher;

    @NonNull
    public final ImageView ivBloodPressureLastMonth;

    @NonNull
    public final TextView tvYearMonth;

    @NonNull
    public final ImageView ivBloodPressureNextMonth;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final LinearLayout llBloodPressureTypeContainer;

    @NonNull
    public final ConstraintLayout rlBloodPressureHeader;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvBloodPressureViewDetails;

    /**
     * Found under the id stv_add_blood_pressure; tvAddBloodPressure2 likewise comes from
     * stv_add_blood_pressure2.
     */
    @NonNull
    public final ShapeTextView tvAddBloodPressure;

    @NonNull
    public final ShapeTextView tvAddBloodPressure2;

    @NonNull
    public final TextView tvMoreRecord;

    /**
     * Found under the id recycler_view, not under an id built from the field name.
     */
    @NonNull
    public final RecyclerView rvBloodPressureList;

    @NonNull
    public final TextView tvTitleHead;

    /**
     * Not a constructor parameter. The constructor fills this field by its own lookup, and
     * likewise ivStatus, clRecord, tvSystolic, tvDiastolic and tvDes.
     */
    @NonNull
    public final TextView tvBpStatus;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final ConstraintLayout clRecord;

    @NonNull
    public final TextView tvSystolic;

    @NonNull
    public final TextView tvDiastolic;

    @NonNull
    public final TextView tvDes;

    /**
     * Parameters follow a different order from the fields, and several share a type (three
     * ConstraintLayouts, two ImageViews, two ShapeTextViews, six TextViews). A caller that swaps
     * two same-typed arguments still compiles but wires the wrong views into the fields.
     */
    public FragmentKsBloodPressureBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout dateSwitcher, @NonNull CalendarView calendarView,
            @NonNull FrameLayout flBloodPressureFeedad, @NonNull ImageView ivBloodPressureLastMonth,
            @NonNull ImageView ivBloodPressureNextMonth,
            @NonNull LinearLayout llBloodPressureTypeContainer,
            @NonNull RecyclerView rvBloodPressureList,
            @NonNull ConstraintLayout rlBloodPressureHeader,
            @NonNull ShapeTextView tvAddBloodPressure, @NonNull ShapeTextView tvAddBloodPressure2,
            @NonNull TextView tvBloodPressureTodayDate,
            @NonNull TextView tvBloodPressureViewDetails, @NonNull TextView tvDate,
            @NonNull TextView tvMoreRecord, @NonNull TextView tvYearMonth,
            @NonNull TextView tvTitleHead) {
        this.rootView = rootView;
        this.flBloodPressureFeedad = flBloodPressureFeedad;
        this.tvBloodPressureTodayDate = tvBloodPressureTodayDate;
        this.dateSwitcher = dateSwitcher;
        this.ivBloodPressureLastMonth = ivBloodPressureLastMonth;
        this.tvYearMonth = tvYearMonth;
        this.ivBloodPressureNextMonth = ivBloodPressureNextMonth;
        this.calendarView = calendarView;
        this.llBloodPressureTypeContainer = llBloodPressureTypeContainer;
        this.rlBloodPressureHeader = rlBloodPressureHeader;
        this.tvDate = tvDate;
        this.tvBloodPressureViewDetails = tvBloodPressureViewDetails;
        this.tvAddBloodPressure = tvAddBloodPressure;
        this.tvAddBloodPressure2 = tvAddBloodPressure2;
        this.tvMoreRecord = tvMoreRecord;
        this.rvBloodPressureList = rvBloodPressureList;
        this.tvTitleHead = tvTitleHead;
        // Looked up here, so callers that build the binding themselves get these too.
        this.tvBpStatus = ViewBindings.findChildViewById(rootView, R.id.tv_bp_status);
        this.ivStatus = ViewBindings.findChildViewById(rootView, R.id.iv_status);
        this.clRecord = ViewBindings.findChildViewById(rootView, R.id.cl_record);
        this.tvSystolic = ViewBindings.findChildViewById(rootView, R.id.tv_systolic);
        this.tvDiastolic = ViewBindings.findChildViewById(rootView, R.id.tv_diastolic);
        this.tvDes = ViewBindings.findChildViewById(rootView, R.id.tv_des);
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
    public static FragmentKsBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKsBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching is done by addView below, so bind always
        // receives the layout's own root, never the parent.
        View root = inflater.inflate(R.layout.fragment_ks_blood_pressure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The argument must be this layout's root, not a container holding it: the lookups search its
     * descendants, and the result is cast to ConstraintLayout.
     */
    @NonNull
    public static FragmentKsBloodPressureBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // Lookups run in this order and stop at the first absent id. If both tv_date and
        // recycler_view are missing, the message names only tv_date.
        missingId: {
            i = R.id.fl_blood_pressure_feedad;
            FrameLayout flBloodPressureFeedad = ViewBindings.findChildViewById(rootView, i);
            if (flBloodPressureFeedad == null) {
                break missingId;
            }
            i = R.id.tv_blood_pressure_today_date;
            TextView tvBloodPressureTodayDate = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodPressureTodayDate == null) {
                break missingId;
            }
            // The dateSwitcher field comes from the id cl_date_switcher.
            i = R.id.cl_date_switcher;
            ConstraintLayout dateSwitcher = ViewBindings.findChildViewById(rootView, i);
            if (dateSwitcher == null) {
                break missingId;
            }
            i = R.id.iv_blood_pressure_last_month;
            ImageView ivBloodPressureLastMonth = ViewBindings.findChildViewById(rootView, i);
            if (ivBloodPressureLastMonth == null) {
                break missingId;
            }
            i = R.id.tv_year_month;
            TextView tvYearMonth = ViewBindings.findChildViewById(rootView, i);
            if (tvYearMonth == null) {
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
            i = R.id.ll_blood_pressure_type_container;
            LinearLayout llBloodPressureTypeContainer = ViewBindings.findChildViewById(rootView, i);
            if (llBloodPressureTypeContainer == null) {
                break missingId;
            }
            i = R.id.rl_blood_pressure_header;
            ConstraintLayout rlBloodPressureHeader = ViewBindings.findChildViewById(rootView, i);
            if (rlBloodPressureHeader == null) {
                break missingId;
            }
            i = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, i);
            if (tvDate == null) {
                break missingId;
            }
            i = R.id.tv_blood_pressure_view_details;
            TextView tvBloodPressureViewDetails = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodPressureViewDetails == null) {
                break missingId;
            }
            i = R.id.stv_add_blood_pressure;
            ShapeTextView tvAddBloodPressure = ViewBindings.findChildViewById(rootView, i);
            if (tvAddBloodPressure == null) {
                break missingId;
            }
            i = R.id.stv_add_blood_pressure2;
            ShapeTextView tvAddBloodPressure2 = ViewBindings.findChildViewById(rootView, i);
            if (tvAddBloodPressure2 == null) {
                break missingId;
            }
            i = R.id.tv_more_record;
            TextView tvMoreRecord = ViewBindings.findChildViewById(rootView, i);
            if (tvMoreRecord == null) {
                break missingId;
            }
            i = R.id.recycler_view;
            RecyclerView rvBloodPressureList = ViewBindings.findChildViewById(rootView, i);
            if (rvBloodPressureList == null) {
                break missingId;
            }
            // The tvTitleHead field comes from the id tv_ks_title_head.
            i = R.id.tv_ks_title_head;
            TextView tvTitleHead = ViewBindings.findChildViewById(rootView, i);
            if (tvTitleHead == null) {
                break missingId;
            }
            i = R.id.scl_blood_pressure_chart;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_ks_tip;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            // The six ids from here on are only tested for presence; the constructor looks them up
            // again to fill tvBpStatus, ivStatus, clRecord, tvSystolic, tvDiastolic and tvDes.
            i = R.id.tv_bp_status;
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
            i = R.id.tv_systolic;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_diastolic;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_des;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            // Arguments are passed in the constructor's parameter order, not lookup order, and the
            // cast requires a ConstraintLayout root.
            return new FragmentKsBloodPressureBinding((ConstraintLayout) rootView, dateSwitcher,
                    calendarView, flBloodPressureFeedad, ivBloodPressureLastMonth,
                    ivBloodPressureNextMonth, llBloodPressureTypeContainer, rvBloodPressureList,
                    rlBloodPressureHeader, tvAddBloodPressure, tvAddBloodPressure2,
                    tvBloodPressureTodayDate, tvBloodPressureViewDetails, tvDate, tvMoreRecord,
                    tvYearMonth, tvTitleHead);
        }
        // i still holds the id of the failed check. A missing tv_ks_tip therefore gives a message
        // ending in id/tv_ks_tip, even though no field holds that view.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
