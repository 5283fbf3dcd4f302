/*
 * Gives typed access to the views of the add-record layout: status, hint, range and image views
 * for two readings, text views for the entered values, two edit fields and a save button. inflate
 * builds the tree and passes its root to bind. bind looks up twenty-two ids in order with
 * View.findViewById and throws on the first one missing; otherwise all twenty-two views plus the
 * root go to the constructor. Three text views are also stored under a second name each, and those
 * aliases refer to the same objects.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;

/**
 * Binding for layout/activity_add_record.xml (its views sit in a scroll view under the root);
 * binding fails fast when a required view is absent.
 */
public final class ActivityAddRecordBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout and returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAddRecordDate;

    @NonNull
    public final TextView tvBloodPressureStatus;

    @NonNull
    public final TextView tvBloodPressureHint;

    @NonNull
    public final TextView tvBloodPressureRange;

    /**
     * The six blood-pressure images and the four blood-sugar images are all required. bind fails
     * if any one of them is absent, even though they are plain images.
     */
    @NonNull
    public final ImageView ivBloodPressureLow;

    @NonNull
    public final ImageView ivBloodPressureNormal;

    @NonNull
    public final ImageView ivBloodPressureUptilted;

    @NonNull
    public final ImageView ivBloodPressureHighOne;

    @NonNull
    public final ImageView ivBloodPressureHighTwo;

    @NonNull
    public final ImageView ivBloodPressureHighThree;

    @NonNull
    public final TextView tvAddRecordSystolicPressure;

    @NonNull
    public final TextView tvAddRecordDiastolicBloodPressure;

    /**
     * This field is typed as EditText, so bind throws ClassCastException if the view under
     * pulse_et is some other kind of view; mustWeightEt follows the same rule.
     */
    @NonNull
    public final EditText pulseEt;

    @NonNull
    public final TextView tvBloodSugarStatus;

    @NonNull
    public final TextView tvBloodSugarRange;

    @NonNull
    public final ImageView ivBloodSugarLow;

    @NonNull
    public final ImageView ivBloodSugarFlat;

    @NonNull
    public final ImageView ivBloodSugarNormal;

    @NonNull
    public final ImageView ivBloodSugarHigh;

    @NonNull
    public final TextView tvAddRecordBloodSugar;

    @NonNull
    public final EditText mustWeightEt;

    @NonNull
    public final ShapeTextView tvAddRecordSave;

    /** The same view as {@link #tvAddRecordSystolicPressure}; some callers use this name. */
    @NonNull
    public final TextView sbpTv;

    /** The same view as {@link #tvAddRecordDiastolicBloodPressure}; some callers use this name. */
    @NonNull
    public final TextView dbpTv;

    /** The same view as {@link #tvAddRecordBloodSugar}; some callers use this name. */
    @NonNull
    public final TextView mmolTv;

    /**
     * The parameter order matches the field declaration order one for one, so reading the fields
     * top to bottom gives the argument order. Nine parameters are plain TextView, so a swapped
     * pair would still compile.
     */
    public ActivityAddRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvAddRecordDate, @NonNull TextView tvBloodPressureStatus,
            @NonNull TextView tvBloodPressureHint, @NonNull TextView tvBloodPressureRange,
            @NonNull ImageView ivBloodPressureLow, @NonNull ImageView ivBloodPressureNormal,
            @NonNull ImageView ivBloodPressureUptilted, @NonNull ImageView ivBloodPressureHighOne,
            @NonNull ImageView ivBloodPressureHighTwo, @NonNull ImageView ivBloodPressureHighThree,
            @NonNull TextView tvAddRecordSystolicPressure,
            @NonNull TextView tvAddRecordDiastolicBloodPressure, @NonNull EditText pulseEt,
            @NonNull TextView tvBloodSugarStatus, @NonNull TextView tvBloodSugarRange,
            @NonNull ImageView ivBloodSugarLow, @NonNull ImageView ivBloodSugarFlat,
            @NonNull ImageView ivBloodSugarNormal, @NonNull ImageView ivBloodSugarHigh,
            @NonNull TextView tvAddRecordBloodSugar, @NonNull EditText mustWeightEt,
            @NonNull ShapeTextView tvAddRecordSave) {
        this.rootView = rootView;
        this.tvAddRecordDate = tvAddRecordDate;
        this.tvBloodPressureStatus = tvBloodPressureStatus;
        this.tvBloodPressureHint = tvBloodPressureHint;
        this.tvBloodPressureRange = tvBloodPressureRange;
        this.ivBloodPressureLow = ivBloodPressureLow;
        this.ivBloodPressureNormal = ivBloodPressureNormal;
        this.ivBloodPressureUptilted = ivBloodPressureUptilted;
        this.ivBloodPressureHighOne = ivBloodPressureHighOne;
        this.ivBloodPressureHighTwo = ivBloodPressureHighTwo;
        this.ivBloodPressureHighThree = ivBloodPressureHighThree;
        this.tvAddRecordSystolicPressure = tvAddRecordSystolicPressure;
        this.tvAddRecordDiastolicBloodPressure = tvAddRecordDiastolicBloodPressure;
        this.pulseEt = pulseEt;
        this.tvBloodSugarStatus = tvBloodSugarStatus;
        this.tvBloodSugarRange = tvBloodSugarRange;
        this.ivBloodSugarLow = ivBloodSugarLow;
        this.ivBloodSugarFlat = ivBloodSugarFlat;
        this.ivBloodSugarNormal = ivBloodSugarNormal;
        this.ivBloodSugarHigh = ivBloodSugarHigh;
        this.tvAddRecordBloodSugar = tvAddRecordBloodSugar;
        this.mustWeightEt = mustWeightEt;
        this.tvAddRecordSave = tvAddRecordSave;
        // The aliases share objects with the long names: text set through sbpTv shows in
        // tvAddRecordSystolicPressure, because they are one view.
        this.sbpTv = tvAddRecordSystolicPressure;
        this.dbpTv = tvAddRecordDiastolicBloodPressure;
        this.mmolTv = tvAddRecordBloodSugar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot build LayoutParams, so the layout_ attributes on the
        // XML root are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout's own root rather than the parent. The parent, if
        // given, only supplies LayoutParams, and it must be non-null when attachToParent is true
        // because addView is called on it.
        View root = inflater.inflate(R.layout.activity_add_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every required id must be in the inflated layout, or this throws after any attach has
        // already happened.
        return bind(root);
    }

    @NonNull
    public static ActivityAddRecordBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // Success returns from inside this labeled block, and each failed lookup breaks out of it,
        // so the throw after the block runs only when a view is missing.
        missingId: {
            // The lookup order decides the message when several ids are absent: if the date and
            // the save button are both missing, only the date id is named.
            i = R.id.tv_add_record_date;
            // View.findViewById tests the root itself and then searches every descendant. A match
            // can therefore come from any depth, including views inside the scroll view, and an id
            // placed on the root would match the root.
            TextView tvAddRecordDate = rootView.findViewById(i);
            if (tvAddRecordDate == null) {
                break missingId;
            }
            i = R.id.tv_blood_pressure_status;
            TextView tvBloodPressureStatus = rootView.findViewById(i);
            if (tvBloodPressureStatus == null) {
                break missingId;
            }
            i = R.id.tv_blood_pressure_hint;
            TextView tvBloodPressureHint = rootView.findViewById(i);
            if (tvBloodPressureHint == null) {
                break missingId;
            }
            i = R.id.tv_blood_pressure_range;
            TextView tvBloodPressureRange = rootView.findViewById(i);
            if (tvBloodPressureRange == null) {
                break missingId;
            }
            i = R.id.iv_blood_pressure_low;
            ImageView ivBloodPressureLow = rootView.findViewById(i);
            if (ivBloodPressureLow == null) {
                break missingId;
            }
            i = R.id.iv_blood_pressure_normal;
            ImageView ivBloodPressureNormal = rootView.findViewById(i);
            if (ivBloodPressureNormal == null) {
                break missingId;
            }
            i = R.id.iv_blood_pressure_uptilted;
            ImageView ivBloodPressureUptilted = rootView.findViewById(i);
            if (ivBloodPressureUptilted == null) {
                break missingId;
            }
            i = R.id.iv_blood_pressure_high_one;
            ImageView ivBloodPressureHighOne = rootView.findViewById(i);
            if (ivBloodPressureHighOne == null) {
                break missingId;
            }
            i = R.id.iv_blood_pressure_high_two;
            ImageView ivBloodPressureHighTwo = rootView.findViewById(i);
            if (ivBloodPressureHighTwo == null) {
                break missingId;
            }
            i = R.id.iv_blood_pressure_high_three;
            ImageView ivBloodPressureHighThree = rootView.findViewById(i);
            if (ivBloodPressureHighThree == null) {
                break missingId;
            }
            i = R.id.tv_add_record_systolic_pressure;
            TextView tvAddRecordSystolicPressure = rootView.findViewById(i);
            if (tvAddRecordSystolicPressure == null) {
                break missingId;
            }
            i = R.id.tv_add_record_diastolic_blood_pressure;
            TextView tvAddRecordDiastolicBloodPressure = rootView.findViewById(i);
            if (tvAddRecordDiastolicBloodPressure == null) {
                break missingId;
            }
            // The first of the two EditText lookups, coming after the two text views that hold the
            // pressure values.
            i = R.id.pulse_et;
            EditText pulseEt = rootView.findViewById(i);
            if (pulseEt == null) {
                break missingId;
            }
            i = R.id.tv_blood_sugar_status;
            TextView tvBloodSugarStatus = rootView.findViewById(i);
            if (tvBloodSugarStatus == null) {
                break missingId;
            }
            i = R.id.tv_blood_sugar_range;
            TextView tvBloodSugarRange = rootView.findViewById(i);
            if (tvBloodSugarRange == null) {
                break missingId;
            }
            i = R.id.iv_blood_sugar_low;
            ImageView ivBloodSugarLow = rootView.findViewById(i);
            if (ivBloodSugarLow == null) {
                break missingId;
            }
            i = R.id.iv_blood_sugar_flat;
            ImageView ivBloodSugarFlat = rootView.findViewById(i);
            if (ivBloodSugarFlat == null) {
                break missingId;
            }
            i = R.id.iv_blood_sugar_normal;
            ImageView ivBloodSugarNormal = rootView.findViewById(i);
            if (ivBloodSugarNormal == null) {
                break missingId;
            }
            i = R.id.iv_blood_sugar_high;
            ImageView ivBloodSugarHigh = rootView.findViewById(i);
            if (ivBloodSugarHigh == null) {
                break missingId;
            }
            i = R.id.tv_add_record_blood_sugar;
            TextView tvAddRecordBloodSugar = rootView.findViewById(i);
            if (tvAddRecordBloodSugar == null) {
                break missingId;
            }
            i = R.id.must_weight_et;
            EditText mustWeightEt = rootView.findViewById(i);
            if (mustWeightEt == null) {
                break missingId;
            }
            i = R.id.tv_add_record_save;
            ShapeTextView tvAddRecordSave = rootView.findViewById(i);
            if (tvAddRecordSave == null) {
                break missingId;
            }
            // This point is reached only when all twenty-two lookups returned a view. The cast
            // throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityAddRecordBinding((ConstraintLayout) rootView, tvAddRecordDate,
                    tvBloodPressureStatus, tvBloodPressureHint, tvBloodPressureRange,
                    ivBloodPressureLow, ivBloodPressureNormal, ivBloodPressureUptilted,
                    ivBloodPressureHighOne, ivBloodPressureHighTwo, ivBloodPressureHighThree,
                    tvAddRecordSystolicPressure, tvAddRecordDiastolicBloodPressure, pulseEt,
                    tvBloodSugarStatus, tvBloodSugarRange, ivBloodSugarLow, ivBloodSugarFlat,
                    ivBloodSugarNormal, ivBloodSugarHigh, tvAddRecordBloodSugar, mustWeightEt,
                    tvAddRecordSave);
        }
        // i still holds the id of the failed lookup, and getResourceName turns it into its full
        // package, type and entry name for the message.
        String missingId = rootView.getResources().getResourceName(i);
        // Reported as a NullPointerException that carries that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
