/*
 * Shows the blood sugar test screen and connects its two controls to click handlers. onCreateView
 * inflates the layout and builds its binding by hand, and initData reads that binding to attach a
 * BloodSugarTestClickListener to the connect-device text and another to the no-device layout, told
 * apart by the second argument.
 */
package com.ralterix.android.health.ui.fragment;

import kotlin.jvm.internal.Intrinsics;

import app.health.coroutines.BloodSugarTestClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.databinding.FragmentBloodSugarTestBinding;
import com.ralterix.android.health.ui.BaseFragment;

import common.ViewExtensions;

public final class BloodSugarTestFragment extends BaseFragment {
    public static final int DEFAULT_INT;
    public FragmentBloodSugarTestBinding mDataBinding;

    static {
        DEFAULT_INT = 0;
    }

    @Override
    public void initView() {
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initListeners() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131493021, container, false);
        // id always holds the child being looked up, so the exception below names the first child
        // that is missing.
        int id = 2131297594;
        ShapeLinearLayout llBsNoDevice = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, 2131297594);
        if (llBsNoDevice != null) {
            id = 2131297596;
            // This child is only checked for presence and is not stored in the mDataBinding.
            if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131297596)) != null) {
                id = 2131298213;
                ShapeTextView stvBsTestConnectDevice = (ShapeTextView) ViewBindings.findChildViewById(inflate, 2131298213);
                if (stvBsTestConnectDevice != null) {
                    // Reached only when all three children are found; the root is cast to
                    // ConstraintLayout for the binding.
                    this.mDataBinding = new FragmentBloodSugarTestBinding((ConstraintLayout) inflate, llBsNoDevice, stvBsTestConnectDevice);
                    return inflate;
                }
            }
        }
        // Any missing child ends here with a NullPointerException that carries that child's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void initData() {
        FragmentBloodSugarTestBinding fragmentBloodSugarTestBinding = this.mDataBinding;
        // Throws if onCreateView has not stored the binding yet.
        if (fragmentBloodSugarTestBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ShapeTextView stvBsTestConnectDevice = fragmentBloodSugarTestBinding.stvBsTestConnectDevice;
        Intrinsics.checkNotNullExpressionValue(stvBsTestConnectDevice, "stvBsTestConnectDevice");
        ViewExtensions.onClick(stvBsTestConnectDevice, new BloodSugarTestClickListener(this, 0));
        ShapeLinearLayout llBsNoDevice = fragmentBloodSugarTestBinding.llBsNoDevice;
        Intrinsics.checkNotNullExpressionValue(llBsNoDevice, "llBsNoDevice");
        ViewExtensions.onClick(llBsNoDevice, new BloodSugarTestClickListener(this, 1));
    }
}
