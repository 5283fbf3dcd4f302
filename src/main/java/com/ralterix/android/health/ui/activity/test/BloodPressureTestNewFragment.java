/*
 * Fragment form of the blood pressure test entry. It inflates a scrolling layout with one start
 * button, and initData sends that button's clicks to CameraPermissionClickHandler. initView and
 * loadData are empty and onResume only calls super, so that listener is the fragment's only
 * behaviour.
 */
package com.ralterix.android.health.ui.activity.test;

import app.bloodtest.CameraPermissionClickHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentBloodPressureTestNewBinding;
import com.ralterix.android.health.ui.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import common.ViewExtensions;

public final class BloodPressureTestNewFragment extends BaseFragment {
    public static final int DEFAULT_INT = 0;

    public FragmentBloodPressureTestNewBinding mDataBinding;

    @Override
    public final void initView() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing container with attachToRoot false lets the container supply layout params while
        // the fragment manager adds the view itself; attaching it here as well would try to add it
        // twice.
        View viewInflate = inflater.inflate(R.layout.fragment_blood_pressure_test_new, container, false);
        ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(viewInflate, R.id.mustStartAny);
        if (shapeTextView != null) {
            mDataBinding = new FragmentBloodPressureTestNewBinding((NestedScrollView) viewInflate, shapeTextView);
            NestedScrollView root = mDataBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        // mustStartAny is the only required view, so its id is named directly instead of being
        // tracked in a variable.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(R.id.mustStartAny)));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void initData() {
        // Dereferences mDataBinding, so this must run after onCreateView has assigned it, or it
        // throws a NullPointerException.
        ViewExtensions.onClick(mDataBinding.mustStartAny, new CameraPermissionClickHandler(this));
    }
}
