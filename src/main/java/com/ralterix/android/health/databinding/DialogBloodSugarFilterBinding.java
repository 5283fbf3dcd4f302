/*
 * Inflates the blood sugar filter dialog layout with no parent. It then checks seven children in
 * order: an AppCompatImageView under a numeric id, three lists, the reset and confirm text views,
 * and a divider. If one is missing, it throws a NullPointerException naming the first missing
 * resource. The image view is required but not kept, and each list field holds the view whose id
 * carries the same name. The constructor fills the alias fields too, so tvReset always equals
 * resetButton and rootLayout always equals rootView, with no inflate variant that takes a parent.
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
 * Filter dialog binding with three lists, the reset and confirm buttons and a divider; rootLayout
 * and getRoot both return the linear rootView.
 */
public final class DialogBloodSugarFilterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView firstRecyclerView;
    /** The root, under the name the filter popups use. */
    public final LinearLayout rootLayout;
    public final ShapeTextView resetButton;
    /** The same view as {@link #resetButton}, under the name the filter dialogs use. */
    public final ShapeTextView tvReset;
    public final ShapeTextView tvConfirm;
    public final RecyclerView secondRecyclerView;
    /**
     * Holds the view that inflate finds under R.id.thirdRecyclerView, which is the fourth
     * constructor argument.
     */
    public final RecyclerView thirdRecyclerView;
    /**
     * Holds the view found under R.id.view4.
     */
    public final View divider;

    /**
     * Arguments run root, first, second and third list, then reset button, confirm button, divider;
     * swapping the two ShapeTextViews would swap the fields without any error.
     */
    public DialogBloodSugarFilterBinding(LinearLayout rootView2, RecyclerView firstRecyclerView2, RecyclerView secondRecyclerView2, RecyclerView recyclerView, ShapeTextView shapeTextView,
            ShapeTextView shapeTextView2, View divider) {
        this.rootView = rootView2;
        this.firstRecyclerView = firstRecyclerView2;
        this.secondRecyclerView = secondRecyclerView2;
        this.thirdRecyclerView = recyclerView;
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

    public static DialogBloodSugarFilterBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and without attaching, so the root's layout_ attributes are
        // not applied here.
        View rootView2 = inflater.inflate(2131492976, null, false);
        // i is set to each id just before its lookup, so the final exception names the first view
        // that is missing.
        int i = 2131296816;
        // This image view is required, yet no field keeps it; without it, inflate fails before any
        // list is looked up.
        if ((AppCompatImageView) ViewBindings.findChildViewById(rootView2, 2131296816) != null) {
            i = R.id.firstRecyclerView;
            RecyclerView firstRecyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.firstRecyclerView);
            if (firstRecyclerView2 != null) {
                i = R.id.secondRecyclerView;
                RecyclerView secondRecyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.secondRecyclerView);
                if (secondRecyclerView2 != null) {
                    i = R.id.thirdRecyclerView;
                    RecyclerView thirdRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.thirdRecyclerView);
                    if (thirdRecyclerView != null) {
                        i = R.id.resetButton;
                        ShapeTextView resetButton2 = (ShapeTextView) ViewBindings.findChildViewById(rootView2, R.id.resetButton);
                        if (resetButton2 != null) {
                            i = R.id.tvConfirm;
                            ShapeTextView tvConfirm2 = (ShapeTextView) ViewBindings.findChildViewById(rootView2, R.id.tvConfirm);
                            if (tvConfirm2 != null) {
                                i = R.id.view4;
                                View divider = ViewBindings.findChildViewById(rootView2, R.id.view4);
                                if (divider != null) {
                                    // The root is cast to LinearLayout, and the cast throws
                                    // ClassCastException if the layout root is of another type.
                                    return new DialogBloodSugarFilterBinding((LinearLayout) rootView2, firstRecyclerView2, secondRecyclerView2, thirdRecyclerView, resetButton2, tvConfirm2, divider);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the missing view by its full package:type/entry resource name; for example, a
        // missing confirm button leaves i at R.id.tvConfirm.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
