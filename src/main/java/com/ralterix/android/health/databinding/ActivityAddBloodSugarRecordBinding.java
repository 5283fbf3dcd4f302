/*
 * Gives typed access to the views of the add-blood-sugar-record layout. inflate builds the view
 * tree and passes its root to bind. bind looks up twelve required child ids in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. The constructor
 * stores each view twice, once under a descriptive name and once under a single letter, so both
 * sets of fields point at the same objects. Nothing is reassigned after construction, and getRoot
 * returns the RelativeLayout that bind received.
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
 * Binding for layout/activity_add_blood_sugar_record.xml; binding fails fast when a required child
 * view is absent.
 */
public final class ActivityAddBloodSugarRecordBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout; getRoot returns it, and a holds the same
     * object.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvAddBloodSugarLimosis;

    @NonNull
    public final TextView tvAddBloodSuagrAfterMeal;

    @NonNull
    public final TextView tvAddBloodSugarNoDiabetic;

    @NonNull
    public final TextView tvAddBloodSugarYesDiabetic;

    /**
     * bind assigns the lookup result straight to this type, so a view of another class under this
     * id fails with ClassCastException at that point rather than with the missing-view error.
     */
    @NonNull
    public final CustomWheelPickerView mainWheelPvAddBloodSugarRecord;

    @NonNull
    public final LinearLayout llAddBloodSugarRecordStatusNameContainer;

    @NonNull
    public final ImageView ivAddBloodSugarRecordHigh;

    @NonNull
    public final ImageView ivAddBloodSugarRecordLow;

    @NonNull
    public final ImageView ivAddBloodSugarRecordNormal;

    @NonNull
    public final TextView tvAddBloodSugarRecordStatusName;

    @NonNull
    public final TextView tvAddBloodSugarRecordStatusRange;

    @NonNull
    public final ShapeTextView tvAddBloodSugarRecordSave;

    /*
     * The same views under the short names AddBloodSugarRecordActivity reads, a to m in the order
     * of the constructor's parameters (a is the root).
     */
    @NonNull
    public final RelativeLayout a;

    @NonNull
    public final CustomWheelPickerView b;

    @NonNull
    public final ImageView c;

    @NonNull
    public final ImageView d;

    @NonNull
    public final ImageView e;

    @NonNull
    public final LinearLayout f;

    @NonNull
    public final TextView g;

    @NonNull
    public final TextView h;

    @NonNull
    public final TextView i;

    @NonNull
    public final ShapeTextView j;

    @NonNull
    public final TextView k;

    @NonNull
    public final TextView l;

    @NonNull
    public final TextView m;

    /**
     * The parameter order differs from the field order: the wheel picker comes second and the
     * limosis text view eighth. Six parameters are plain TextView, so swapping two of them still
     * compiles and silently binds the wrong views; bind passes them in exactly this order.
     */
    public ActivityAddBloodSugarRecordBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomWheelPickerView mainWheelPvAddBloodSugarRecord,
            @NonNull ImageView ivAddBloodSugarRecordHigh,
            @NonNull ImageView ivAddBloodSugarRecordLow,
            @NonNull ImageView ivAddBloodSugarRecordNormal,
            @NonNull LinearLayout llAddBloodSugarRecordStatusNameContainer,
            @NonNull TextView tvAddBloodSuagrAfterMeal, @NonNull TextView tvAddBloodSugarLimosis,
            @NonNull TextView tvAddBloodSugarNoDiabetic,
            @NonNull ShapeTextView tvAddBloodSugarRecordSave,
            @NonNull TextView tvAddBloodSugarRecordStatusName,
            @NonNull TextView tvAddBloodSugarRecordStatusRange,
            @NonNull TextView tvAddBloodSugarYesDiabetic) {
        this.rootView = rootView;
        // Each field is matched to its parameter by name, so these assignments can follow the
        // field order without depending on the parameter order.
        this.tvAddBloodSugarLimosis = tvAddBloodSugarLimosis;
        this.tvAddBloodSuagrAfterMeal = tvAddBloodSuagrAfterMeal;
        this.tvAddBloodSugarNoDiabetic = tvAddBloodSugarNoDiabetic;
        this.tvAddBloodSugarYesDiabetic = tvAddBloodSugarYesDiabetic;
        this.mainWheelPvAddBloodSugarRecord = mainWheelPvAddBloodSugarRecord;
        this.llAddBloodSugarRecordStatusNameContainer = llAddBloodSugarRecordStatusNameContainer;
        this.ivAddBloodSugarRecordHigh = ivAddBloodSugarRecordHigh;
        this.ivAddBloodSugarRecordLow = ivAddBloodSugarRecordLow;
        this.ivAddBloodSugarRecordNormal = ivAddBloodSugarRecordNormal;
        this.tvAddBloodSugarRecordStatusName = tvAddBloodSugarRecordStatusName;
        this.tvAddBloodSugarRecordStatusRange = tvAddBloodSugarRecordStatusRange;
        this.tvAddBloodSugarRecordSave = tvAddBloodSugarRecordSave;
        // The short fields follow the parameter order, not the field order. For example, h is the
        // eighth parameter, tvAddBloodSugarLimosis, even though that view is the first long-named
        // field, and m is tvAddBloodSugarYesDiabetic.
        this.a = rootView;
        this.b = mainWheelPvAddBloodSugarRecord;
        this.c = ivAddBloodSugarRecordHigh;
        this.d = ivAddBloodSugarRecordLow;
        this.e = ivAddBloodSugarRecordNormal;
        this.f = llAddBloodSugarRecordStatusNameContainer;
        this.g = tvAddBloodSuagrAfterMeal;
        this.h = tvAddBloodSugarLimosis;
        this.i = tvAddBloodSugarNoDiabetic;
        this.j = tvAddBloodSugarRecordSave;
        this.k = tvAddBloodSugarRecordStatusName;
        this.l = tvAddBloodSugarRecordStatusRange;
        this.m = tvAddBloodSugarYesDiabetic;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // This is the same object as a.
        return rootView;
    }

    @NonNull
    public static ActivityAddBloodSugarRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build LayoutParams from, so the layout_
        // attributes on the XML root are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddBloodSugarRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the result the layout's own root rather than the parent. A given
        // parent only supplies LayoutParams, and addView below does the attaching, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_add_blood_sugar_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the attach, so a missing id throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityAddBloodSugarRecordBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // Success returns from inside this labeled block, and every failed lookup breaks out of
        // it, so the lines after the block run only when a view is missing.
        missingId: {
            // Lookups run in this order, which decides the message when several ids are absent: if
            // both this view and the save button are missing, only this id is named.
            i = R.id.tv_add_blood_sugar_limosis;
            // findChildViewById searches the root's children and their descendants but not the
            // root itself. It finds nothing when rootView is not a ViewGroup, so such a root fails
            // at this first lookup.
            TextView tvAddBloodSugarLimosis = ViewBindings.findChildViewById(rootView, i);
            if (tvAddBloodSugarLimosis == null) {
                break missingId;
            }
            i = R.id.tv_add_blood_suagr_after_meal;
            TextView tvAddBloodSuagrAfterMeal = ViewBindings.findChildViewById(rootView, i);
            if (tvAddBloodSuagrAfterMeal == null) {
                break missingId;
            }
            i = R.id.tv_add_blood_sugar_no_diabetic;
            TextView tvAddBloodSugarNoDiabetic = ViewBindings.findChildViewById(rootView, i);
            if (tvAddBloodSugarNoDiabetic == null) {
                break missingId;
            }
            i = R.id.tv_add_blood_sugar_yes_diabetic;
            TextView tvAddBloodSugarYesDiabetic = ViewBindings.findChildViewById(rootView, i);
            if (tvAddBloodSugarYesDiabetic == null) {
                break missingId;
            }
            i = R.id.main_wheel_pv_add_blood_sugar_record;
            CustomWheelPickerView mainWheelPvAddBloodSugarRecord = ViewBindings.findChildViewById(rootView, i);
            if (mainWheelPvAddBloodSugarRecord == null) {
                break missingId;
            }
            i = R.id.ll_add_blood_sugar_record_status_name_container;
            LinearLayout llAddBloodSugarRecordStatusNameContainer = ViewBindings.findChildViewById(rootView, i);
            if (llAddBloodSugarRecordStatusNameContainer == null) {
                break missingId;
            }
            i = R.id.iv_add_blood_sugar_record_high;
            ImageView ivAddBloodSugarRecordHigh = ViewBindings.findChildViewById(rootView, i);
            if (ivAddBloodSugarRecordHigh == null) {
                break missingId;
            }
            i = R.id.iv_add_blood_sugar_record_low;
            ImageView ivAddBloodSugarRecordLow = ViewBindings.findChildViewById(rootView, i);
            if (ivAddBloodSugarRecordLow == null) {
                break missingId;
            }
            i = R.id.iv_add_blood_sugar_record_normal;
            ImageView ivAddBloodSugarRecordNormal = ViewBindings.findChildViewById(rootView, i);
            if (ivAddBloodSugarRecordNormal == null) {
                break missingId;
            }
            i = R.id.tv_add_blood_sugar_record_status_name;
            TextView tvAddBloodSugarRecordStatusName = ViewBindings.findChildViewById(rootView, i);
            if (tvAddBloodSugarRecordStatusName == null) {
                break missingId;
            }
            i = R.id.tv_add_blood_sugar_record_status_range;
            TextView tvAddBloodSugarRecordStatusRange = ViewBindings.findChildViewById(rootView, i);
            if (tvAddBloodSugarRecordStatusRange == null) {
                break missingId;
            }
            i = R.id.tv_add_blood_sugar_record_save;
            ShapeTextView tvAddBloodSugarRecordSave = ViewBindings.findChildViewById(rootView, i);
            if (tvAddBloodSugarRecordSave == null) {
                break missingId;
            }
            // The cast runs only after all twelve lookups succeed, so a root that is a ViewGroup
            // of another class throws ClassCastException here rather than the missing-view error.
            return new ActivityAddBloodSugarRecordBinding((RelativeLayout) rootView,
                    mainWheelPvAddBloodSugarRecord, ivAddBloodSugarRecordHigh,
                    ivAddBloodSugarRecordLow, ivAddBloodSugarRecordNormal,
                    llAddBloodSugarRecordStatusNameContainer, tvAddBloodSuagrAfterMeal,
                    tvAddBloodSugarLimosis, tvAddBloodSugarNoDiabetic, tvAddBloodSugarRecordSave,
                    tvAddBloodSugarRecordStatusName, tvAddBloodSugarRecordStatusRange,
                    tvAddBloodSugarYesDiabetic);
        }
        // Turns the numeric id of the failed lookup into its full resource name (package, type and
        // entry) so the message is readable.
        String missingId = rootView.getResources().getResourceName(i);
        // Reported as a NullPointerException carrying that name, and not as an exception of its
        // own type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
