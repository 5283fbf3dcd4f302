package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;

/**
 * Binding for layout/fragment_sure_blood_pressure.xml; binding fails fast when a required child
 * view is absent.
 */
public final class FragmentSureBloodPressureBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ShapeConstraintLayout clCalendar;

    @NonNull
    public final ShapeConstraintLayout clDetection;

    @NonNull
    public final ShapeConstraintLayout clXtjl;

    @NonNull
    public final ShapeConstraintLayout clXtlx;

    @NonNull
    public final ShapeConstraintLayout clXtrl;

    @NonNull
    public final ShapeConstraintLayout clXyjl;

    @NonNull
    public final ShapeConstraintLayout clXylx;

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final TextView tvBloodPressureMonth;

    @NonNull
    public final TextView tvBloodPressureTips;

    @NonNull
    public final TextView tvAddBloodPressure;

    @NonNull
    public final TextView tvBloodPressureUnit;

    @NonNull
    public final TextView tvBloodSugarUnit;

    @NonNull
    public final ShapeTextView tvXtAdd;

    @NonNull
    public final ShapeTextView tvXyAdd;

    /** The latest records' views the loaders write, found under the root. */
    public final TextView sbpText;

    public final TextView dbpText;

    public final TextView statusText;

    public final TextView tvMmol;

    public final TextView tvBloodSugarStatus;

    /** The sugar record's part holding its time (tv_result_time). */
    public final View layoutBloodSugar;

    /**
     * Every parameter is checked by bind before this constructor runs. The six fields after them
     * are looked up here instead, without any check.
     */
    public FragmentSureBloodPressureBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeConstraintLayout clCalendar, @NonNull ShapeConstraintLayout clDetection,
            @NonNull ShapeConstraintLayout clXtjl, @NonNull ShapeConstraintLayout clXtlx,
            @NonNull ShapeConstraintLayout clXtrl, @NonNull ShapeConstraintLayout clXyjl,
            @NonNull ShapeConstraintLayout clXylx, @NonNull FrameLayout flAd,
            @NonNull TextView tvBloodPressureMonth, @NonNull TextView tvBloodPressureTips,
            @NonNull TextView tvAddBloodPressure, @NonNull TextView tvBloodPressureUnit,
            @NonNull TextView tvBloodSugarUnit, @NonNull ShapeTextView tvXtAdd,
            @NonNull ShapeTextView tvXyAdd) {
        this.rootView = rootView;
        this.clCalendar = clCalendar;
        this.clDetection = clDetection;
        this.clXtjl = clXtjl;
        this.clXtlx = clXtlx;
        this.clXtrl = clXtrl;
        this.clXyjl = clXyjl;
        this.clXylx = clXylx;
        this.flAd = flAd;
        this.tvBloodPressureMonth = tvBloodPressureMonth;
        this.tvBloodPressureTips = tvBloodPressureTips;
        this.tvAddBloodPressure = tvAddBloodPressure;
        this.tvBloodPressureUnit = tvBloodPressureUnit;
        this.tvBloodSugarUnit = tvBloodSugarUnit;
        this.tvXtAdd = tvXtAdd;
        this.tvXyAdd = tvXyAdd;
        // findViewById walks rootView and its whole subtree, once, at construction. Views added or
        // replaced later are not seen, and an absent id leaves the field null rather than
        // throwing.
        this.sbpText = rootView.findViewById(R.id.sure_sbp_text);
        this.dbpText = rootView.findViewById(R.id.sure_dbp_text);
        this.statusText = rootView.findViewById(R.id.sure_status_text);
        this.tvMmol = rootView.findViewById(R.id.sure_tv_mmol);
        this.tvBloodSugarStatus = rootView.findViewById(R.id.sure_blood_sugar_status);
        // layoutBloodSugar is typed as a plain View. Reaching a child inside it, such as its time
        // text, needs a further lookup on this view.
        this.layoutBloodSugar = rootView.findViewById(R.id.sure_layout_blood_sugar);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSureBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSureBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached so the inflater returns it rather than parent. A true flag
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_sure_blood_pressure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSureBloodPressureBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // This runs 39 lookups, of which 15 are kept and 24 are only checked. The exception names
        // the first id in this order that is missing.
        missingId: {
            i = R.id.cl_calendar;
            ShapeConstraintLayout clCalendar = ViewBindings.findChildViewById(rootView, i);
            if (clCalendar == null) {
                break missingId;
            }
            i = R.id.cl_detection;
            ShapeConstraintLayout clDetection = ViewBindings.findChildViewById(rootView, i);
            if (clDetection == null) {
                break missingId;
            }
            // Field names do not follow ids here: clXtjl is sure_tv_2, clXtlx sure_tv_3, clXtrl
            // sure_tv_4, clXyjl sure_tv_5 and clXylx sure_tv_6. To find a field's view in the
            // layout, go by the id on this line, not by the field name.
            i = R.id.sure_tv_2;
            ShapeConstraintLayout clXtjl = ViewBindings.findChildViewById(rootView, i);
            if (clXtjl == null) {
                break missingId;
            }
            i = R.id.sure_tv_3;
            ShapeConstraintLayout clXtlx = ViewBindings.findChildViewById(rootView, i);
            if (clXtlx == null) {
                break missingId;
            }
            i = R.id.sure_tv_4;
            ShapeConstraintLayout clXtrl = ViewBindings.findChildViewById(rootView, i);
            if (clXtrl == null) {
                break missingId;
            }
            i = R.id.sure_tv_5;
            ShapeConstraintLayout clXyjl = ViewBindings.findChildViewById(rootView, i);
            if (clXyjl == null) {
                break missingId;
            }
            i = R.id.sure_tv_6;
            ShapeConstraintLayout clXylx = ViewBindings.findChildViewById(rootView, i);
            if (clXylx == null) {
                break missingId;
            }
            i = R.id.fl_ad;
            FrameLayout flAd = ViewBindings.findChildViewById(rootView, i);
            if (flAd == null) {
                break missingId;
            }
            // From here on, checked-only ids are interleaved with kept ones. Removing any of them
            // from the layout makes bind throw, even though nothing in the binding holds that
            // view.
            i = R.id.free_icon1;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.free_icon2;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.sure_iv_10;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.sure_iv_11;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.sure_iv_12;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.sure_iv_13;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.sure_iv_14;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.rl_top_bar;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_bp_date;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_blood_pressure_date_year;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            // This is a different id from tv_blood_pressure_date_year and tv_bp_date above. Only
            // this one and the tips view are kept from the pressure header.
            i = R.id.tv_blood_pressure_month;
            TextView tvBloodPressureMonth = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodPressureMonth == null) {
                break missingId;
            }
            i = R.id.tv_blood_pressure_tips;
            TextView tvBloodPressureTips = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodPressureTips == null) {
                break missingId;
            }
            i = R.id.tv_blood_sugar_date;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_blood_sugar_year;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_add_blood_pressure;
            TextView tvAddBloodPressure = ViewBindings.findChildViewById(rootView, i);
            if (tvAddBloodPressure == null) {
                break missingId;
            }
            i = R.id.tv_blood_pressure_unit;
            TextView tvBloodPressureUnit = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodPressureUnit == null) {
                break missingId;
            }
            i = R.id.tv_blood_sugar_unit;
            TextView tvBloodSugarUnit = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodSugarUnit == null) {
                break missingId;
            }
            i = R.id.free_label0;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.free_label1;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_xt;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_xy;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.sure_tv_29;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            // tvXtAdd is sure_tv_30 and tvXyAdd is sure_tv_35. Both must be ShapeTextView; a plain
            // TextView under either id fails the assignment with ClassCastException rather than
            // the missing-view exception.
            i = R.id.sure_tv_30;
            ShapeTextView tvXtAdd = ViewBindings.findChildViewById(rootView, i);
            if (tvXtAdd == null) {
                break missingId;
            }
            i = R.id.sure_tv_31;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.sure_tv_32;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.sure_tv_33;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.sure_tv_34;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.sure_tv_35;
            ShapeTextView tvXyAdd = ViewBindings.findChildViewById(rootView, i);
            if (tvXyAdd == null) {
                break missingId;
            }
            i = R.id.sure_tv_36;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.sure_tv_37;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.free_label2;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            // The cast throws ClassCastException unless the root is a RelativeLayout. The
            // constructor then runs its six unchecked findViewById lookups against that root.
            return new FragmentSureBloodPressureBinding((RelativeLayout) rootView, clCalendar,
                    clDetection, clXtjl, clXtlx, clXtrl, clXyjl, clXylx, flAd, tvBloodPressureMonth,
                    tvBloodPressureTips, tvAddBloodPressure, tvBloodPressureUnit, tvBloodSugarUnit,
                    tvXtAdd, tvXyAdd);
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
