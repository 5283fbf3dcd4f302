/*
 * Binds a layout with a ConstraintLayout root, the rlTransform RelativeLayout, the back and
 * ivFlashLight images, and the view vFlashLightBg. bind checks three children and throws with the
 * name of the first one absent; otherwise it builds the binding. vFlashLightBg is the only child
 * the constructor looks up itself instead of receiving it from bind.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.health.R;

/**
 * Binding for layout/activity_flash_light.xml; binding fails fast when a required child
 * view is absent.
 */
public final class ActivityFlashLightBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the view it is given to ConstraintLayout, so the layout's
     * root must be one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout rlTransform;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFlashLight;

    /** The disc behind the torch button, which the click listener colours by the torch's state. */
    @NonNull
    public final View vFlashLightBg;

    /**
     * Because vFlashLightBg is read from rootView here, a caller that builds this object directly
     * must pass a root that already holds the inflated children.
     */
    public ActivityFlashLightBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout rlTransform, @NonNull ImageView ivBack,
            @NonNull ImageView ivFlashLight) {
        this.rootView = rootView;
        this.rlTransform = rlTransform;
        this.ivBack = ivBack;
        this.ivFlashLight = ivFlashLight;
        // findViewById searches rootView and all its descendants. bind does no check for this id,
        // so its absence never leads to the missing-view exception.
        this.vFlashLightBg = rootView.findViewById(R.id.v_flash_light_bg);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFlashLightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFlashLightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind checks the tree first. If attachToParent is true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_flash_light, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFlashLightBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // A failed lookup breaks to the throw and skips the return. Lookups run in the order
        // written, so if rl_transform and iv_flash_light are both missing, the message names
        // rl_transform.
        missingId: {
            i = R.id.rl_transform;
            RelativeLayout rlTransform = ViewBindings.findChildViewById(rootView, i);
            if (rlTransform == null) {
                break missingId;
            }
            i = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, i);
            if (ivBack == null) {
                break missingId;
            }
            i = R.id.iv_flash_light;
            ImageView ivFlashLight = ViewBindings.findChildViewById(rootView, i);
            if (ivFlashLight == null) {
                break missingId;
            }
            // Reached only after all three lookups found a view.
            return new ActivityFlashLightBinding((ConstraintLayout) rootView, rlTransform, ivBack,
                    ivFlashLight);
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
