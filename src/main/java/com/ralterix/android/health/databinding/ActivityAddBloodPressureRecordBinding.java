/*
 * Gives typed access to the add blood pressure screen. It holds the RelativeLayout root, the two
 * wheel pickers named Sbp and Dbp, a status name container, six status images, three status texts
 * and the save button. Either inflate overload passes the new layout to bind, which looks up
 * twenty ids in a fixed order. Seven of those ids are looked up only to require their presence,
 * and the binding is built once all twenty are found. The constructor lists its parameters in a
 * different order from the fields, so callers must follow the parameter list.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.views.wheelpicker.custom.CustomWheelPickerView;

/**
 * Binding for layout/activity_add_blood_pressure_record.xml; binding fails fast when a required child
 * view is absent.
 */
public final class ActivityAddBloodPressureRecordBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Picker under main_wheel_pv_add_blood_pressure_record_sbp; declared first here but taken as
     * the constructor's second parameter.
     */
    @NonNull
    public final CustomWheelPickerView mainWheelPvAddBloodPressureRecordSbp;

    /**
     * Picker under the _dbp id; the constructor takes it first, ahead of the Sbp picker.
     */
    @NonNull
    public final CustomWheelPickerView mainWheelPvAddBloodPressureRecordDbp;

    @NonNull
    public final LinearLayout llAddBloodPressureRecordStatusNameContainer;

    /**
     * Six images from low to high_three, which the constructor takes in the order HighOne,
     * HighThree, HighTwo, Low, Normal, Uptilted.
     */
    @NonNull
    public final ImageView baseIvAddBloodPressureRecordLow;

    @NonNull
    public final ImageView baseIvAddBloodPressureRecordNormal;

    @NonNull
    public final ImageView baseIvAddBloodPressureRecordUptilted;

    @NonNull
    public final ImageView baseIvAddBloodPressureRecordHighOne;

    @NonNull
    public final ImageView baseIvAddBloodPressureRecordHighTwo;

    @NonNull
    public final ImageView baseIvAddBloodPressureRecordHighThree;

    /**
     * Texts under status_a, status_b and status_c; the status_name and status_range views found in
     * bind are not among them.
     */
    @NonNull
    public final TextView tvAddBloodPressureRecordStatusA;

    @NonNull
    public final TextView tvAddBloodPressureRecordStatusB;

    @NonNull
    public final TextView tvAddBloodPressureRecordStatusC;

    /**
     * Passed to the constructor before the three status texts, though declared after them.
     */
    @NonNull
    public final ShapeTextView tvAddBloodPressureRecordSave;

    /**
     * Each argument is stored by name, so the mismatch with the field order does no harm inside
     * the class. Swapping the first two arguments, though, would silently exchange the two
     * pickers, because both share a type.
     */
    public ActivityAddBloodPressureRecordBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomWheelPickerView mainWheelPvAddBloodPressureRecordDbp,
            @NonNull CustomWheelPickerView mainWheelPvAddBloodPressureRecordSbp,
            @NonNull ImageView baseIvAddBloodPressureRecordHighOne,
            @NonNull ImageView baseIvAddBloodPressureRecordHighThree,
            @NonNull ImageView baseIvAddBloodPressureRecordHighTwo,
            @NonNull ImageView baseIvAddBloodPressureRecordLow,
            @NonNull ImageView baseIvAddBloodPressureRecordNormal,
            @NonNull ImageView baseIvAddBloodPressureRecordUptilted,
            @NonNull LinearLayout llAddBloodPressureRecordStatusNameContainer,
            @NonNull ShapeTextView tvAddBloodPressureRecordSave,
            @NonNull TextView tvAddBloodPressureRecordStatusA,
            @NonNull TextView tvAddBloodPressureRecordStatusB,
            @NonNull TextView tvAddBloodPressureRecordStatusC) {
        this.rootView = rootView;
        this.mainWheelPvAddBloodPressureRecordSbp = mainWheelPvAddBloodPressureRecordSbp;
        this.mainWheelPvAddBloodPressureRecordDbp = mainWheelPvAddBloodPressureRecordDbp;
        this.llAddBloodPressureRecordStatusNameContainer = llAddBloodPressureRecordStatusNameContainer;
        this.baseIvAddBloodPressureRecordLow = baseIvAddBloodPressureRecordLow;
        this.baseIvAddBloodPressureRecordNormal = baseIvAddBloodPressureRecordNormal;
        this.baseIvAddBloodPressureRecordUptilted = baseIvAddBloodPressureRecordUptilted;
        this.baseIvAddBloodPressureRecordHighOne = baseIvAddBloodPressureRecordHighOne;
        this.baseIvAddBloodPressureRecordHighTwo = baseIvAddBloodPressureRecordHighTwo;
        this.baseIvAddBloodPressureRecordHighThree = baseIvAddBloodPressureRecordHighThree;
        this.tvAddBloodPressureRecordStatusA = tvAddBloodPressureRecordStatusA;
        this.tvAddBloodPressureRecordStatusB = tvAddBloodPressureRecordStatusB;
        this.tvAddBloodPressureRecordStatusC = tvAddBloodPressureRecordStatusC;
        this.tvAddBloodPressureRecordSave = tvAddBloodPressureRecordSave;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The same RelativeLayout that bind cast and passed in.
        return rootView;
    }

    @NonNull
    public static ActivityAddBloodPressureRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root's layout_ attributes produce no LayoutParams
        // until it is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddBloodPressureRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets it build LayoutParams from the root's layout_
        // attributes while the root stays unattached; addView does the attaching and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_add_blood_pressure_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks twenty ids, all of which must be present, though only thirteen become fields.
     */
    @NonNull
    public static ActivityAddBloodPressureRecordBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // The first null lookup breaks to the error after the block, so ids after it go unchecked,
        // and only a complete pass reaches the return.
        missingId: {
            // The title, background and unit views are checked before the pickers, so a layout
            // lacking any of them fails even when every kept view is present.
            i = R.id.tv_add_blood_pressure_record_title;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.rl_add_blood_pressure_record_bg;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_add_blood_pressure_record_unit;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            // The Sbp picker is found before the Dbp picker, so when both are missing the message
            // names the _sbp id.
            i = R.id.main_wheel_pv_add_blood_pressure_record_sbp;
            CustomWheelPickerView mainWheelPvAddBloodPressureRecordSbp = ViewBindings.findChildViewById(rootView, i);
            if (mainWheelPvAddBloodPressureRecordSbp == null) {
                break missingId;
            }
            i = R.id.main_wheel_pv_add_blood_pressure_record_dbp;
            CustomWheelPickerView mainWheelPvAddBloodPressureRecordDbp = ViewBindings.findChildViewById(rootView, i);
            if (mainWheelPvAddBloodPressureRecordDbp == null) {
                break missingId;
            }
            // Four status views, from the container to the range text, are checked here before the
            // name container and the images.
            i = R.id.rl_add_blood_pressure_record_status_container;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_add_blood_pressure_record_status_title;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_add_blood_pressure_record_status_name;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_add_blood_pressure_record_status_range;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.ll_add_blood_pressure_record_status_name_container;
            // Found after the four unkept status views, so a missing status_range hides a missing
            // name container from the message.
            LinearLayout llAddBloodPressureRecordStatusNameContainer = ViewBindings.findChildViewById(rootView, i);
            if (llAddBloodPressureRecordStatusNameContainer == null) {
                break missingId;
            }
            // The images are checked low, normal, uptilted, high_one, high_two, high_three, and
            // this order decides which missing image the error names.
            i = R.id.base_iv_add_blood_pressure_record_low;
            ImageView baseIvAddBloodPressureRecordLow = ViewBindings.findChildViewById(rootView, i);
            if (baseIvAddBloodPressureRecordLow == null) {
                break missingId;
            }
            i = R.id.base_iv_add_blood_pressure_record_normal;
            ImageView baseIvAddBloodPressureRecordNormal = ViewBindings.findChildViewById(rootView, i);
            if (baseIvAddBloodPressureRecordNormal == null) {
                break missingId;
            }
            i = R.id.base_iv_add_blood_pressure_record_uptilted;
            ImageView baseIvAddBloodPressureRecordUptilted = ViewBindings.findChildViewById(rootView, i);
            if (baseIvAddBloodPressureRecordUptilted == null) {
                break missingId;
            }
            i = R.id.base_iv_add_blood_pressure_record_high_one;
            ImageView baseIvAddBloodPressureRecordHighOne = ViewBindings.findChildViewById(rootView, i);
            if (baseIvAddBloodPressureRecordHighOne == null) {
                break missingId;
            }
            i = R.id.base_iv_add_blood_pressure_record_high_two;
            ImageView baseIvAddBloodPressureRecordHighTwo = ViewBindings.findChildViewById(rootView, i);
            if (baseIvAddBloodPressureRecordHighTwo == null) {
                break missingId;
            }
            i = R.id.base_iv_add_blood_pressure_record_high_three;
            ImageView baseIvAddBloodPressureRecordHighThree = ViewBindings.findChildViewById(rootView, i);
            if (baseIvAddBloodPressureRecordHighThree == null) {
                break missingId;
            }
            // The status texts follow the images, so a layout missing both high_three and status_a
            // reports base_iv_add_blood_pressure_record_high_three.
            i = R.id.tv_add_blood_pressure_record_status_a;
            TextView tvAddBloodPressureRecordStatusA = ViewBindings.findChildViewById(rootView, i);
            if (tvAddBloodPressureRecordStatusA == null) {
                break missingId;
            }
            i = R.id.tv_add_blood_pressure_record_status_b;
            TextView tvAddBloodPressureRecordStatusB = ViewBindings.findChildViewById(rootView, i);
            if (tvAddBloodPressureRecordStatusB == null) {
                break missingId;
            }
            i = R.id.tv_add_blood_pressure_record_status_c;
            TextView tvAddBloodPressureRecordStatusC = ViewBindings.findChildViewById(rootView, i);
            if (tvAddBloodPressureRecordStatusC == null) {
                break missingId;
            }
            // Looked up last, so passing this check means all twenty ids were found.
            i = R.id.tv_add_blood_pressure_record_save;
            ShapeTextView tvAddBloodPressureRecordSave = ViewBindings.findChildViewById(rootView, i);
            if (tvAddBloodPressureRecordSave == null) {
                break missingId;
            }
            // Arguments follow the constructor's parameter order, with the Dbp picker first, which
            // differs from the lookup order above.
            return new ActivityAddBloodPressureRecordBinding((RelativeLayout) rootView,
                    mainWheelPvAddBloodPressureRecordDbp, mainWheelPvAddBloodPressureRecordSbp,
                    baseIvAddBloodPressureRecordHighOne, baseIvAddBloodPressureRecordHighThree,
                    baseIvAddBloodPressureRecordHighTwo, baseIvAddBloodPressureRecordLow,
                    baseIvAddBloodPressureRecordNormal, baseIvAddBloodPressureRecordUptilted,
                    llAddBloodPressureRecordStatusNameContainer, tvAddBloodPressureRecordSave,
                    tvAddBloodPressureRecordStatusA, tvAddBloodPressureRecordStatusB,
                    tvAddBloodPressureRecordStatusC);
        }
        // If only tv_add_blood_pressure_record_unit is missing, the third lookup fails and the
        // message ends with :id/tv_add_blood_pressure_record_unit.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
