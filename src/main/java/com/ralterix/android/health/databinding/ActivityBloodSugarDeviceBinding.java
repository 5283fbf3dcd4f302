/*
 * Binds activity_blood_sugar_device, a ConstraintLayout screen with a back image, a status image
 * and text, a LinearLayout of three text views, another LinearLayout and a connect button. inflate
 * hands the inflated root to bind. bind checks eleven ids in order, two of them only for presence,
 * and throws naming the first absent one. The constructor keeps nine of those views and exposes
 * the status image and text a second time as ivDeviceState and tvDeviceState.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;

/**
 * Binding for layout/activity_blood_sugar_device.xml; binding fails fast when a required child
 * view is absent.
 */
public final class ActivityBloodSugarDeviceBinding implements ViewBinding {
    /**
     * Layout root as passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView mustBackAny;

    @NonNull
    public final ImageView ivBsDeviceStatus;

    @NonNull
    public final TextView tvBsDeviceStatus;

    /**
     * Container found by ll_loading_dot. The three text views below are required separately, so
     * each needs its own id in the layout.
     */
    @NonNull
    public final LinearLayout llLoadingDot;

    @NonNull
    public final TextView tvLoadingDot1;

    @NonNull
    public final TextView tvLoadingDot2;

    @NonNull
    public final TextView tvLoadingDot3;

    @NonNull
    public final LinearLayout llBsNoDevice;

    @NonNull
    public final ShapeTextView stvBsDeviceConnect;

    /** The same view as {@link #ivBsDeviceStatus}; some callers use this name. */
    @NonNull
    public final ImageView ivDeviceState;

    /** The same view as {@link #tvBsDeviceStatus}; some callers use this name. */
    @NonNull
    public final TextView tvDeviceState;

    /**
     * Parameters come in an order unlike the fields: ivBsDeviceStatus second, mustBackAny fifth,
     * and tvLoadingDot1 to tvLoadingDot3 last. bind passes them in this order.
     */
    public ActivityBloodSugarDeviceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBsDeviceStatus, @NonNull LinearLayout llBsNoDevice,
            @NonNull LinearLayout llLoadingDot, @NonNull ImageView mustBackAny,
            @NonNull ShapeTextView stvBsDeviceConnect, @NonNull TextView tvBsDeviceStatus,
            @NonNull TextView tvLoadingDot1, @NonNull TextView tvLoadingDot2,
            @NonNull TextView tvLoadingDot3) {
        this.rootView = rootView;
        this.mustBackAny = mustBackAny;
        this.ivBsDeviceStatus = ivBsDeviceStatus;
        this.tvBsDeviceStatus = tvBsDeviceStatus;
        this.llLoadingDot = llLoadingDot;
        this.tvLoadingDot1 = tvLoadingDot1;
        this.tvLoadingDot2 = tvLoadingDot2;
        this.tvLoadingDot3 = tvLoadingDot3;
        this.llBsNoDevice = llBsNoDevice;
        this.stvBsDeviceConnect = stvBsDeviceConnect;
        // The aliases copy the parameter references. So ivDeviceState and ivBsDeviceStatus are one
        // ImageView, and tvDeviceState and tvBsDeviceStatus are one TextView.
        this.ivDeviceState = ivBsDeviceStatus;
        this.tvDeviceState = tvBsDeviceStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBloodSugarDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBloodSugarDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given for LayoutParams only; attachToParent true adds the view afterwards
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_blood_sugar_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBloodSugarDeviceBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // Example: if ll_bs_device_state is absent, fl_bs_device_ad and must_back_any have been
        // found, and i is R.id.ll_bs_device_state. The exception names that id even though no
        // field would have held the view.
        missingId: {
            // Checked first, so its absence fails bind before any stored view is looked up.
            i = R.id.fl_bs_device_ad;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.must_back_any;
            ImageView mustBackAny = ViewBindings.findChildViewById(rootView, i);
            if (mustBackAny == null) {
                break missingId;
            }
            i = R.id.ll_bs_device_state;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.iv_bs_device_status;
            ImageView ivBsDeviceStatus = ViewBindings.findChildViewById(rootView, i);
            if (ivBsDeviceStatus == null) {
                break missingId;
            }
            i = R.id.tv_bs_device_status;
            TextView tvBsDeviceStatus = ViewBindings.findChildViewById(rootView, i);
            if (tvBsDeviceStatus == null) {
                break missingId;
            }
            i = R.id.ll_loading_dot;
            LinearLayout llLoadingDot = ViewBindings.findChildViewById(rootView, i);
            if (llLoadingDot == null) {
                break missingId;
            }
            i = R.id.tv_loading_dot1;
            TextView tvLoadingDot1 = ViewBindings.findChildViewById(rootView, i);
            if (tvLoadingDot1 == null) {
                break missingId;
            }
            i = R.id.tv_loading_dot2;
            TextView tvLoadingDot2 = ViewBindings.findChildViewById(rootView, i);
            if (tvLoadingDot2 == null) {
                break missingId;
            }
            i = R.id.tv_loading_dot3;
            TextView tvLoadingDot3 = ViewBindings.findChildViewById(rootView, i);
            if (tvLoadingDot3 == null) {
                break missingId;
            }
            i = R.id.ll_bs_no_device;
            LinearLayout llBsNoDevice = ViewBindings.findChildViewById(rootView, i);
            if (llBsNoDevice == null) {
                break missingId;
            }
            i = R.id.stv_bs_device_connect;
            ShapeTextView stvBsDeviceConnect = ViewBindings.findChildViewById(rootView, i);
            if (stvBsDeviceConnect == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityBloodSugarDeviceBinding((ConstraintLayout) rootView,
                    ivBsDeviceStatus, llBsNoDevice, llLoadingDot, mustBackAny, stvBsDeviceConnect,
                    tvBsDeviceStatus, tvLoadingDot1, tvLoadingDot2, tvLoadingDot3);
        }
        // Resolves the id left in i to its resource name for the message, including the two ids
        // that are checked but not stored.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
