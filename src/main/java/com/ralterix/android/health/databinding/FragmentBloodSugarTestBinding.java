/*
 * Wraps the fragment_blood_sugar_test layout so callers reach its views as typed fields instead of
 * repeated id lookups. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up three ids in a fixed order, keeps two of the found views alongside the root, and throws on
 * the first id it cannot find, naming that id.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;

/**
 * Binding for layout/fragment_blood_sugar_test.xml; binding fails fast when a required child
 * view is absent.
 */
public final class FragmentBloodSugarTestBinding implements ViewBinding {
    /**
     * bind casts the view it is given to ConstraintLayout, so bind must receive this layout's root
     * and not one of its children; getRoot hands back this same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeLinearLayout llBsNoDevice;

    @NonNull
    public final ShapeTextView stvBsTestConnectDevice;

    public FragmentBloodSugarTestBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeLinearLayout llBsNoDevice,
            @NonNull ShapeTextView stvBsTestConnectDevice) {
        this.rootView = rootView;
        this.llBsNoDevice = llBsNoDevice;
        this.stvBsTestConnectDevice = stvBsTestConnectDevice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBloodSugarTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBloodSugarTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root the parent's layout params
        // without adding it. Adding happens on the next line only when asked, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_blood_sugar_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBloodSugarTestBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // Every break jumps out of this block past the return, so the throw after it runs only
        // when a lookup came back null, and i then still holds that id.
        missingId: {
            i = R.id.ll_bs_test_tips;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.ll_bs_no_device;
            ShapeLinearLayout llBsNoDevice = ViewBindings.findChildViewById(rootView, i);
            if (llBsNoDevice == null) {
                break missingId;
            }
            i = R.id.stv_bs_test_connect_device;
            ShapeTextView stvBsTestConnectDevice = ViewBindings.findChildViewById(rootView, i);
            if (stvBsTestConnectDevice == null) {
                break missingId;
            }
            return new FragmentBloodSugarTestBinding((ConstraintLayout) rootView, llBsNoDevice,
                    stvBsTestConnectDevice);
        }
        String missingId = rootView.getResources().getResourceName(i);
        // No partial binding is ever returned: a missing view ends the call with this unchecked
        // exception, which passes straight out of bind and both inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
