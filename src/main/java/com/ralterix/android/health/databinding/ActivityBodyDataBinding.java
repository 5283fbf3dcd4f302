/*
 * Binds the body-measurement screen: six numeric inputs, the header views and a save button, all
 * found under the root of the inflated layout. bind checks each required child in turn and throws
 * with the name of the first one missing. The constructor then exposes each input under its layout
 * name and also under the paired names that the loader and the save task use. Both sides therefore
 * read and write the same EditText instances.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.ralterix.android.health.R;

/**
 * Binding for layout/activity_body_data.xml; binding fails fast when a required child
 * view is absent.
 */
public final class ActivityBodyDataBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the view it is given to ShapeLinearLayout, so the layout's
     * root must be of that type.
     */
    @NonNull
    public final ShapeLinearLayout rootView;

    @NonNull
    public final FrameLayout topView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPlayIcon;

    @NonNull
    public final EditText etBellyCircumference;

    @NonNull
    public final EditText etChestCircumference;

    @NonNull
    public final EditText etHipCircumference;

    @NonNull
    public final EditText etLeftArmCircumference;

    @NonNull
    public final EditText etLeftThighCircumference;

    @NonNull
    public final EditText etRightThighCircumference;

    /**
     * Looked up last in bind but passed second to the constructor.
     */
    @NonNull
    public final ShapeLinearLayout btnSave;

    /*
     * The same six fields under the names the loader (…Text) and the save task (…Input) use. The
     * server's keys: height and weight, then the widths chest_w, hip_w, thigh_w and leg_w, which
     * the loader reads as waist, hip, thigh and leg and the save task sends as waist, hip, bust
     * and neck.
     */
    @NonNull
    public final EditText heightText;

    @NonNull
    public final EditText heightInput;

    @NonNull
    public final EditText weightText;

    @NonNull
    public final EditText weightInput;

    @NonNull
    public final EditText waistText;

    @NonNull
    public final EditText waistInput;

    @NonNull
    public final EditText hipText;

    @NonNull
    public final EditText hipInput;

    @NonNull
    public final EditText thighText;

    @NonNull
    public final EditText bustInput;

    @NonNull
    public final EditText legText;

    @NonNull
    public final EditText neckInput;

    /**
     * Parameter order matches neither the field order nor the lookup order: btnSave comes second
     * and the header views come last. bind must pass its arguments in exactly this sequence. Most
     * parameters are EditText, so a swap compiles and silently crosses two inputs.
     */
    public ActivityBodyDataBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ShapeLinearLayout btnSave, @NonNull EditText etBellyCircumference,
            @NonNull EditText etChestCircumference, @NonNull EditText etHipCircumference,
            @NonNull EditText etLeftArmCircumference, @NonNull EditText etLeftThighCircumference,
            @NonNull EditText etRightThighCircumference, @NonNull ImageView ivBack,
            @NonNull ImageView ivPlayIcon, @NonNull FrameLayout topView) {
        this.rootView = rootView;
        this.topView = topView;
        this.ivBack = ivBack;
        this.ivPlayIcon = ivPlayIcon;
        this.etBellyCircumference = etBellyCircumference;
        this.etChestCircumference = etChestCircumference;
        this.etHipCircumference = etHipCircumference;
        this.etLeftArmCircumference = etLeftArmCircumference;
        this.etLeftThighCircumference = etLeftThighCircumference;
        this.etRightThighCircumference = etRightThighCircumference;
        this.btnSave = btnSave;
        // Each of these lines makes a …Text field and a …Input field point at one layout input.
        // For example, heightText and heightInput are both etBellyCircumference, so a value the
        // loader writes into heightText is what the save task later reads from heightInput, unless
        // the user edits it first.
        this.heightText = this.heightInput = etBellyCircumference;
        this.weightText = this.weightInput = etLeftArmCircumference;
        this.waistText = this.waistInput = etChestCircumference;
        this.hipText = this.hipInput = etHipCircumference;
        // Here the two names differ in meaning: thighText and bustInput are both the left-thigh
        // input. On the next line, legText and neckInput are both the right-thigh input.
        this.thighText = this.bustInput = etLeftThighCircumference;
        this.legText = this.neckInput = etRightThighCircumference;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBodyDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBodyDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind can check the tree first; a parent, when given, only
        // supplies layout params. If attachToParent is true, parent must be non-null for the
        // addView below.
        View root = inflater.inflate(R.layout.activity_body_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBodyDataBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // A failed lookup breaks out of this block, past the return, to the throw. Lookups run top
        // to bottom, so if both et_hip_circumference and btn_save are missing, the message names
        // et_hip_circumference.
        missingId: {
            i = R.id.top_view;
            FrameLayout topView = ViewBindings.findChildViewById(rootView, i);
            if (topView == null) {
                break missingId;
            }
            i = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, i);
            if (ivBack == null) {
                break missingId;
            }
            i = R.id.iv_play_icon;
            ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, i);
            if (ivPlayIcon == null) {
                break missingId;
            }
            i = R.id.et_belly_circumference;
            EditText etBellyCircumference = ViewBindings.findChildViewById(rootView, i);
            if (etBellyCircumference == null) {
                break missingId;
            }
            i = R.id.et_chest_circumference;
            EditText etChestCircumference = ViewBindings.findChildViewById(rootView, i);
            if (etChestCircumference == null) {
                break missingId;
            }
            i = R.id.et_hip_circumference;
            EditText etHipCircumference = ViewBindings.findChildViewById(rootView, i);
            if (etHipCircumference == null) {
                break missingId;
            }
            i = R.id.et_left_arm_circumference;
            EditText etLeftArmCircumference = ViewBindings.findChildViewById(rootView, i);
            if (etLeftArmCircumference == null) {
                break missingId;
            }
            i = R.id.et_left_thigh_circumference;
            EditText etLeftThighCircumference = ViewBindings.findChildViewById(rootView, i);
            if (etLeftThighCircumference == null) {
                break missingId;
            }
            i = R.id.et_right_thigh_circumference;
            EditText etRightThighCircumference = ViewBindings.findChildViewById(rootView, i);
            if (etRightThighCircumference == null) {
                break missingId;
            }
            i = R.id.btn_save;
            ShapeLinearLayout btnSave = ViewBindings.findChildViewById(rootView, i);
            if (btnSave == null) {
                break missingId;
            }
            // Reached only after all nine lookups found a view. The arguments follow the
            // constructor's order, not the order of the lookups above.
            return new ActivityBodyDataBinding((ShapeLinearLayout) rootView, btnSave,
                    etBellyCircumference, etChestCircumference, etHipCircumference,
                    etLeftArmCircumference, etLeftThighCircumference, etRightThighCircumference,
                    ivBack, ivPlayIcon, topView);
        }
        // getResourceName renders the id as package:type/name, so the message ends in, for
        // example, id/btn_save.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
