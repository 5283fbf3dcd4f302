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
 * Filter dialog binding with three lists; rootLayout is a ShapeTextView, and getRoot returns the
 * linear rootView.
 */
public final class DialogBloodSugarFilterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView firstRecyclerView;
    public final ShapeTextView rootLayout;
    public final ShapeTextView resetButton;
    public final RecyclerView secondRecyclerView;
    public final RecyclerView thirdRecyclerView;
    public final View divider;

    /**
     * Arguments run root, first, second and third list, then reset button, rootLayout, divider;
     * swapping the two ShapeTextViews would swap the fields without any error.
     */
    public DialogBloodSugarFilterBinding(LinearLayout rootView2, RecyclerView firstRecyclerView2, RecyclerView secondRecyclerView2, RecyclerView recyclerView, ShapeTextView shapeTextView, ShapeTextView shapeTextView2, View divider) {
        this.rootView = rootView2;
        this.firstRecyclerView = firstRecyclerView2;
        this.secondRecyclerView = secondRecyclerView2;
        this.thirdRecyclerView = recyclerView;
        this.resetButton = shapeTextView;
        this.rootLayout = shapeTextView2;
        this.divider = divider;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static DialogBloodSugarFilterBinding inflate(LayoutInflater inflater) {
        // i always holds the id of the lookup in progress, so the exception names the first view
        // that is absent.
        View rootView2 = inflater.inflate(2131492976, null, false);
        int i = 2131296816;
        // This image view is required by inflate but not stored.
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
                            i = R.id.rootLayout;
                            ShapeTextView rootLayout2 = (ShapeTextView) ViewBindings.findChildViewById(rootView2, R.id.rootLayout);
                            if (rootLayout2 != null) {
                                i = R.id.view4;
                                // view4 becomes the divider; it is the last required child.
                                View divider = ViewBindings.findChildViewById(rootView2, R.id.view4);
                                if (divider != null) {
                                    return new DialogBloodSugarFilterBinding((LinearLayout) rootView2, firstRecyclerView2, secondRecyclerView2, thirdRecyclerView, resetButton2, rootLayout2, divider);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown as soon as any required child is null; no partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
