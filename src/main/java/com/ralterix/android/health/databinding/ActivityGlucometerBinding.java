/*
 * Maps layout activity_glucometer to a binding that holds an image view and a RecyclerView under a
 * ConstraintLayout root. Both inflate overloads hand the new tree to bind. bind checks
 * fl_ad_banner, must_back_any and recyclerView in that order and passes the two kept views to the
 * constructor. The first id that is not found is named in a NullPointerException.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.health.R;

/**
 * Binding for layout/activity_glucometer.xml; binding fails fast when a required child
 * view is absent.
 */
public final class ActivityGlucometerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView mustBackAny;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the views without checking them. Callers other than bind must pass views that are
     * really present.
     */
    public ActivityGlucometerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView mustBackAny, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.mustBackAny = mustBackAny;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGlucometerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGlucometerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the root to the parent only on request. A null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_glucometer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGlucometerBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        missingId: {
            // fl_ad_banner must exist but is not stored. Because it is checked first, it is the
            // one reported when several ids are absent.
            i = R.id.fl_ad_banner;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.must_back_any;
            ImageView mustBackAny = ViewBindings.findChildViewById(rootView, i);
            if (mustBackAny == null) {
                break missingId;
            }
            // The id is recyclerView exactly as written in R.id, so the layout must declare that
            // same name.
            i = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, i);
            if (recyclerView == null) {
                break missingId;
            }
            // Reached only after all three lookups succeed. A root that is not a ConstraintLayout
            // makes the cast throw ClassCastException.
            return new ActivityGlucometerBinding((ConstraintLayout) rootView, mustBackAny,
                    recyclerView);
        }
        // i holds the failed id, and its package:id/entry name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
