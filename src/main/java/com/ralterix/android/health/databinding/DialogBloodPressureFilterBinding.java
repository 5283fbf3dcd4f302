/*
 * Inflates the blood pressure filter dialog layout with no parent and checks six children in
 * order, stopping at the first one missing. It throws a NullPointerException that names that
 * child's resource. The first child is an AppCompatImageView under a numeric id; it is required
 * but never stored. The rest are two lists, the reset and confirm text views, and a divider. The
 * constructor also fills the alias fields, so tvReset always equals resetButton and rootLayout
 * always equals rootView.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;

/**
 * Filter dialog binding with two lists, the reset and confirm buttons and a divider; rootLayout
 * and getRoot both return the linear rootView.
 */
public final class DialogBloodPressureFilterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView firstRecyclerView;
    /** The root, under the name the filter popups use. */
    public final LinearLayout rootLayout;
    public final ShapeTextView resetButton;
    /** The same view as {@link #resetButton}, under the name the filter dialogs use. */
    public final ShapeTextView tvReset;
    public final ShapeTextView tvConfirm;
    /**
     * Holds the view that inflate finds under R.id.thirdRecyclerView, not under a
     * secondRecyclerView id.
     */
    public final RecyclerView secondRecyclerView;
    /**
     * Found under R.id.view4 by inflate.
     */
    public final View divider;

    /**
     * Argument order differs from field order: the fifth argument goes to resetButton and the
     * sixth to tvConfirm, so callers must match this order.
     */
    public DialogBloodPressureFilterBinding(LinearLayout rootView2, RecyclerView firstRecyclerView2, RecyclerView secondRecyclerView2, ShapeTextView shapeTextView,
            ShapeTextView shapeTextView2, View divider) {
        this.rootView = rootView2;
        this.firstRecyclerView = firstRecyclerView2;
        this.secondRecyclerView = secondRecyclerView2;
        this.resetButton = shapeTextView;
        this.tvReset = shapeTextView;
        this.tvConfirm = shapeTextView2;
        this.rootLayout = rootView2;
        this.divider = divider;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogBloodPressureFilterBinding inflate(LayoutInflater inflater) {
        // Null parent and no attach, so the root's layout_ attributes stay unapplied until a
        // caller adds the view.
        View rootView2 = inflater.inflate(2131492970, null, false);
        // i always holds the id of the view being checked, so the exception at the end names the
        // first one missing.
        int i = 2131296816;
        // This image view must be present, but the binding keeps no reference to it.
        if ((AppCompatImageView) ViewBindings.findChildViewById(rootView2, 2131296816) != null) {
            i = R.id.firstRecyclerView;
            RecyclerView firstRecyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.firstRecyclerView);
            if (firstRecyclerView2 != null) {
                i = R.id.thirdRecyclerView;
                // Under this id the lookup gives the second list passed to the constructor.
                RecyclerView secondRecyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.thirdRecyclerView);
                if (secondRecyclerView2 != null) {
                    i = R.id.resetButton;
                    ShapeTextView resetButton2 = (ShapeTextView) ViewBindings.findChildViewById(rootView2, R.id.resetButton);
                    if (resetButton2 != null) {
                        i = R.id.tvConfirm;
                        ShapeTextView tvConfirm2 = (ShapeTextView) ViewBindings.findChildViewById(rootView2, R.id.tvConfirm);
                        if (tvConfirm2 != null) {
                            i = R.id.view4;
                            View divider = ViewBindings.findChildViewById(rootView2, R.id.view4);
                            if (divider != null) {
                                // Throws ClassCastException if the layout root is not a
                                // LinearLayout.
                                return new DialogBloodPressureFilterBinding((LinearLayout) rootView2, firstRecyclerView2, secondRecyclerView2, resetButton2, tvConfirm2, divider);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
