/*
 * Ties layout activity_food to typed fields. Both inflate overloads build the view tree and hand
 * it to bind, which checks that tv_back, tab_layout and view_pager exist below the root before
 * calling the constructor. The constructor receives only the root and the back text view and finds
 * the tab layout and pager itself, so when it is reached through bind every field holds a view. A
 * missing id ends bind with a NullPointerException that names that id.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralterix.android.health.R;

/**
 * Binding for layout/activity_food.xml; binding fails fast when a required child
 * view is absent.
 */
public final class ActivityFoodBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * When this constructor is called directly, tabLayout and viewPager hold whatever the lookup
     * returns, which is null if the root lacks those ids. Only bind checks for them first.
     */
    public ActivityFoodBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBack) {
        this.rootView = rootView;
        this.tvBack = tvBack;
        // Looked up here, so callers that build the binding themselves get these too.
        this.tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
        this.viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, so the parent only supplies layout params, and
        // attaching is done below by addView. Passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_food, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFoodBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // Each check stores its id in i before the lookup, and break jumps past the return to the
        // reporting code. The order is tv_back, tab_layout, view_pager, so when both tab_layout
        // and view_pager are absent the message names tab_layout.
        missingId: {
            i = R.id.tv_back;
            TextView tvBack = ViewBindings.findChildViewById(rootView, i);
            if (tvBack == null) {
                break missingId;
            }
            i = R.id.tab_layout;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.view_pager;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            // Reached only when all three ids were found. The cast throws ClassCastException if
            // the root is any other view type.
            return new ActivityFoodBinding((ConstraintLayout) rootView, tvBack);
        }
        // getResourceName gives the id's full name in the form package:id/entry, and that name
        // becomes the exception text.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
