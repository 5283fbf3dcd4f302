/*
 * Wraps a ConstraintLayout root and keeps a reference to one check box; getRoot returns that root.
 */
package com.ralterix.android.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;

public final class LayoutPrivacyActionStrictBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatCheckBox checkBox;

    /**
     * shapeLayout and textView are accepted but not stored, so only rootView and checkBox stay
     * reachable through this binding.
     */
    public LayoutPrivacyActionStrictBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeLinearLayout shapeLayout, @NonNull AppCompatCheckBox checkBox,
            @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
