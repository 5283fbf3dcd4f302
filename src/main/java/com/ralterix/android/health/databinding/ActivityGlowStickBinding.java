/*
 * Maps layout activity_glow_stick to a binding that holds a back image and the root layout. bind
 * checks fl_ad_container and iv_back in that order and keeps only the image. It throws a
 * NullPointerException naming the first id not found. The root is exposed twice, as rootView and
 * as clRoot.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.health.R;

/**
 * Binding for layout/activity_glow_stick.xml; binding fails fast when a required child
 * view is absent.
 */
public final class ActivityGlowStickBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * When built by bind, this is the very same object as rootView, so changes made through either
     * field affect one view.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivBack;

    /**
     * Only stores what it is given. bind is what makes sure ivBack was found.
     */
    public ActivityGlowStickBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRoot, @NonNull ImageView ivBack) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivBack = ivBack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGlowStickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGlowStickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done below. attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_glow_stick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGlowStickBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        missingId: {
            // This is checked before iv_back, so a layout missing both is reported as
            // fl_ad_container.
            i = R.id.fl_ad_container;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, i);
            if (ivBack == null) {
                break missingId;
            }
            // The root goes to both the rootView and the clRoot parameters. It must be a
            // ConstraintLayout, or the cast throws ClassCastException.
            return new ActivityGlowStickBinding((ConstraintLayout) rootView,
                    (ConstraintLayout) rootView, ivBack);
        }
        // i names whichever of the two lookups returned null, in the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
