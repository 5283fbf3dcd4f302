/*
 * Binds the activity_main layout, whose ConstraintLayout root holds a ViewPager2 and a
 * PageBottomTabLayout. inflate builds the tree and passes the root to bind, which finds both
 * children by id and builds the binding; if either is missing, binding stops with an exception.
 * The root is exposed under two names, rootView and rootLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ralterix.android.health.R;
import com.ralterix.android.health.views.tablayout.PageBottomTabLayout;

/**
 * Binding for layout/activity_main.xml; binding fails fast when a required child
 * view is absent.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final PageBottomTabLayout bottomTabLayout;

    /**
     * There is no separate rootLayout argument: the root itself is the view exposed as rootLayout,
     * so bind never looks it up by id.
     */
    public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewPager,
            @NonNull PageBottomTabLayout bottomTabLayout) {
        this.rootView = rootView;
        // Both fields hold the same object, so anything changed through rootLayout is what
        // getRoot() returns.
        this.rootLayout = rootView;
        this.viewPager = viewPager;
        this.bottomTabLayout = bottomTabLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller places the root, for example
        // with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent while passing false lets the inflater size the root for that parent
        // without adding it; a true attachToParent requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        missingId: {
            // view_pager is looked up before bottom_tab_layout, so when both are absent the
            // exception names view_pager.
            i = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, i);
            if (viewPager == null) {
                break missingId;
            }
            i = R.id.bottom_tab_layout;
            PageBottomTabLayout bottomTabLayout = ViewBindings.findChildViewById(rootView, i);
            if (bottomTabLayout == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // both children were found.
            return new ActivityMainBinding((ConstraintLayout) rootView, viewPager, bottomTabLayout);
        }
        // Only reached by a break. If view_pager exists but bottom_tab_layout does not, i holds
        // R.id.bottom_tab_layout and the message ends with id/bottom_tab_layout.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
