package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;

/**
 * Binding for layout/activity_screen_light.xml; binding fails fast when a required child
 * view is absent.
 */
public final class ActivityScreenLightBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final ImageView ivLightSwitchOne;

    @NonNull
    public final ShapeTextView ivLightSwitch;

    @NonNull
    public final ShapeTextView tvLightOff;

    /** The same view as {@link #btnBack}: the click listener gives it a dark or a light arrow to suit the page. */
    @NonNull
    public final ImageView ivToggle;

    /** The title row (lableLayout), which the click listener hands to the status bar as its title bar. */
    @NonNull
    public final View topBar;

    /**
     * Arguments run root, btnBack, ivLightSwitch, ivLightSwitchOne, tvLightOff, which is not the
     * field order.
     */
    public ActivityScreenLightBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnBack, @NonNull ShapeTextView ivLightSwitch,
            @NonNull ImageView ivLightSwitchOne, @NonNull ShapeTextView tvLightOff) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.ivLightSwitchOne = ivLightSwitchOne;
        this.ivLightSwitch = ivLightSwitch;
        this.tvLightOff = tvLightOff;
        // ivToggle and btnBack are one object, so a change made through either name shows on both.
        this.ivToggle = btnBack;
        // findViewById also matches the root itself and returns null when the id is absent. Only
        // bind checks lableLayout first, so calling the constructor directly can leave topBar null
        // despite its annotation.
        this.topBar = rootView.findViewById(R.id.lableLayout);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScreenLightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScreenLightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's root rather than the parent.
        View root = inflater.inflate(R.layout.activity_screen_light, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScreenLightBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        missingId: {
            // The checks stop at the first absent id, so a missing ll_root or lableLayout is
            // reported before any kept view is looked up.
            i = R.id.ll_root;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.lableLayout;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.btn_back;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, i);
            if (btnBack == null) {
                break missingId;
            }
            i = R.id.iv_light_switch_one;
            ImageView ivLightSwitchOne = ViewBindings.findChildViewById(rootView, i);
            if (ivLightSwitchOne == null) {
                break missingId;
            }
            i = R.id.iv_light_switch;
            ShapeTextView ivLightSwitch = ViewBindings.findChildViewById(rootView, i);
            if (ivLightSwitch == null) {
                break missingId;
            }
            i = R.id.tv_light_off;
            ShapeTextView tvLightOff = ViewBindings.findChildViewById(rootView, i);
            if (tvLightOff == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityScreenLightBinding((ConstraintLayout) rootView, btnBack,
                    ivLightSwitch, ivLightSwitchOne, tvLightOff);
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
