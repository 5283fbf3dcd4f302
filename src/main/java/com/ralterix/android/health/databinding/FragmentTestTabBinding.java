/*
 * Inflates or wraps the test-tab layout and exposes six of its views, including a ViewPager2, as
 * final fields under a ConstraintLayout root. Both inflate overloads lead into bind, which looks
 * up each required id in a fixed order and builds the binding only when every one is found. The
 * constructor only stores what bind hands it. A missing view stops the walk at that id and is
 * reported by its resource name, so a caller never gets a partly filled binding.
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

import com.ralterix.android.health.R;

/**
 * Binding for layout/fragment_test_tab.xml; binding fails fast when a required child
 * view is absent.
 */
public final class FragmentTestTabBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView mustPbAny;

    @NonNull
    public final View mustPbLineAny;

    @NonNull
    public final TextView mustPsAny;

    @NonNull
    public final View mustPsLineAny;

    @NonNull
    public final TextView mustDescAny;

    @NonNull
    public final ViewPager2 viewPager;

    public FragmentTestTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mustPbAny,
            @NonNull View mustPbLineAny, @NonNull TextView mustPsAny, @NonNull View mustPsLineAny,
            @NonNull TextView mustDescAny, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.mustPbAny = mustPbAny;
        this.mustPbLineAny = mustPbLineAny;
        this.mustPsAny = mustPsAny;
        this.mustPsLineAny = mustPsLineAny;
        this.mustDescAny = mustDescAny;
        this.viewPager = viewPager;
    }

    /**
     * Returns the view that bind cast to ConstraintLayout, not the parent it may have been added
     * to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTestTabBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTestTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated root rather than parent, which
        // bind needs; parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_test_tab, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTestTabBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // A null lookup breaks out of this labelled block and skips the remaining ids; reaching
        // the return means all six views exist.
        missingId: {
            i = R.id.must_pb_any;
            TextView mustPbAny = ViewBindings.findChildViewById(rootView, i);
            if (mustPbAny == null) {
                break missingId;
            }
            i = R.id.must_pb_line_any;
            View mustPbLineAny = ViewBindings.findChildViewById(rootView, i);
            if (mustPbLineAny == null) {
                break missingId;
            }
            i = R.id.must_ps_any;
            TextView mustPsAny = ViewBindings.findChildViewById(rootView, i);
            if (mustPsAny == null) {
                break missingId;
            }
            i = R.id.must_ps_line_any;
            View mustPsLineAny = ViewBindings.findChildViewById(rootView, i);
            if (mustPsLineAny == null) {
                break missingId;
            }
            i = R.id.must_desc_any;
            TextView mustDescAny = ViewBindings.findChildViewById(rootView, i);
            if (mustDescAny == null) {
                break missingId;
            }
            i = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, i);
            if (viewPager == null) {
                break missingId;
            }
            // The cast expects the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new FragmentTestTabBinding((ConstraintLayout) rootView, mustPbAny, mustPbLineAny,
                    mustPsAny, mustPsLineAny, mustDescAny, viewPager);
        }
        // Example: with must_pb_any present but must_pb_line_any absent, i still holds
        // R.id.must_pb_line_any, so the message ends with that view's full resource name and the
        // later ids are never looked up.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
