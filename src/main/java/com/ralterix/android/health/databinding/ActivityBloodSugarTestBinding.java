/*
 * Binds activity_blood_sugar_test, a ConstraintLayout screen with a back image, a LinearLayout and
 * a connect button. inflate passes the inflated root to bind. bind first requires two views it
 * does not keep, adViewContainer and ll_top_bar, then the three stored ones, and throws naming the
 * first absent id.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;

/**
 * Binding for layout/activity_blood_sugar_test.xml; binding fails fast when a required child
 * view is absent.
 */
public final class ActivityBloodSugarTestBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView mustBackAny;

    @NonNull
    public final LinearLayout llBsNoDevice;

    @NonNull
    public final ShapeTextView stvBsTestConnectDevice;

    /**
     * Takes llBsNoDevice before mustBackAny, the reverse of the field order; bind passes them this
     * way.
     */
    public ActivityBloodSugarTestBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llBsNoDevice, @NonNull ImageView mustBackAny,
            @NonNull ShapeTextView stvBsTestConnectDevice) {
        this.rootView = rootView;
        this.mustBackAny = mustBackAny;
        this.llBsNoDevice = llBsNoDevice;
        this.stvBsTestConnectDevice = stvBsTestConnectDevice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBloodSugarTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBloodSugarTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for LayoutParams here; attachToParent true adds the view
        // afterwards and so needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_blood_sugar_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBloodSugarTestBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // Five ids are checked in order. If adViewContainer is absent, i stays
        // R.id.adViewContainer and nothing else is looked up, so none of the stored views is
        // searched for.
        missingId: {
            i = R.id.adViewContainer;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.ll_top_bar;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.must_back_any;
            ImageView mustBackAny = ViewBindings.findChildViewById(rootView, i);
            if (mustBackAny == null) {
                break missingId;
            }
            i = R.id.ll_bs_no_device;
            LinearLayout llBsNoDevice = ViewBindings.findChildViewById(rootView, i);
            if (llBsNoDevice == null) {
                break missingId;
            }
            i = R.id.stv_bs_test_connect_device;
            ShapeTextView stvBsTestConnectDevice = ViewBindings.findChildViewById(rootView, i);
            if (stvBsTestConnectDevice == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityBloodSugarTestBinding((ConstraintLayout) rootView, llBsNoDevice,
                    mustBackAny, stvBsTestConnectDevice);
        }
        // The message carries the resource name of the id left in i, so it names the first absent
        // view even when that view has no field.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
