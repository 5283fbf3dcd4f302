/*
 * Gives typed access to the views of the blood-pressure-and-sugar type layout: a back image, a
 * title, two ShapeLinearLayout panels and a RecyclerView, all under a LinearLayout root. inflate
 * builds the tree and passes its root to bind. bind looks up the five ids in order and throws
 * naming the first missing one; otherwise it builds a binding that keeps those references without
 * reassigning them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.ralterix.android.health.R;

/**
 * Binding for layout/activity_blood_pressure_sugar_type.xml; binding fails fast when a required child
 * view is absent.
 */
public final class ActivityBloodPressureSugarTypeBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to LinearLayout and returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView mustBackAny;

    @NonNull
    public final TextView mustTitleAny;

    @NonNull
    public final ShapeLinearLayout mustBpDescAny;

    @NonNull
    public final ShapeLinearLayout mustBsDescAny;

    @NonNull
    public final RecyclerView mustRecyclerAny;

    /**
     * After the root, the parameters run in alphabetical order, so the title comes last even
     * though its field is declared second.
     */
    public ActivityBloodPressureSugarTypeBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView mustBackAny, @NonNull ShapeLinearLayout mustBpDescAny,
            @NonNull ShapeLinearLayout mustBsDescAny, @NonNull RecyclerView mustRecyclerAny,
            @NonNull TextView mustTitleAny) {
        this.rootView = rootView;
        this.mustBackAny = mustBackAny;
        this.mustTitleAny = mustTitleAny;
        this.mustBpDescAny = mustBpDescAny;
        this.mustBsDescAny = mustBsDescAny;
        this.mustRecyclerAny = mustRecyclerAny;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBloodPressureSugarTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the XML root produce no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBloodPressureSugarTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout's own root; a given parent only supplies LayoutParams.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_blood_pressure_sugar_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBloodPressureSugarTypeBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // Success returns inside this labeled block, and each failed lookup breaks out of it, so
        // the throw after the block runs only when a view is missing.
        missingId: {
            i = R.id.must_back_any;
            // findChildViewById searches the root's descendants, not the root itself, and finds
            // nothing if rootView is not a ViewGroup.
            ImageView mustBackAny = ViewBindings.findChildViewById(rootView, i);
            if (mustBackAny == null) {
                break missingId;
            }
            i = R.id.must_title_any;
            TextView mustTitleAny = ViewBindings.findChildViewById(rootView, i);
            if (mustTitleAny == null) {
                break missingId;
            }
            i = R.id.must_bp_desc_any;
            ShapeLinearLayout mustBpDescAny = ViewBindings.findChildViewById(rootView, i);
            if (mustBpDescAny == null) {
                break missingId;
            }
            i = R.id.must_bs_desc_any;
            ShapeLinearLayout mustBsDescAny = ViewBindings.findChildViewById(rootView, i);
            if (mustBsDescAny == null) {
                break missingId;
            }
            i = R.id.must_recycler_any;
            RecyclerView mustRecyclerAny = ViewBindings.findChildViewById(rootView, i);
            if (mustRecyclerAny == null) {
                break missingId;
            }
            // Reached only when all five views were found; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ActivityBloodPressureSugarTypeBinding((LinearLayout) rootView, mustBackAny,
                    mustBpDescAny, mustBsDescAny, mustRecyclerAny, mustTitleAny);
        }
        // i still holds the id that was not found, so the message names that view's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
