/*
 * Binds the tool layout, keeping its ad FrameLayout and three ShapeLinearLayouts as fields under a
 * ConstraintLayout root. bind walks seven ids in order. cl_tab2, tv_tool_title and sl_tool_more
 * are only checked for presence, while the other four are kept and passed to the constructor. The
 * first id whose lookup returns null ends the walk and is named in the thrown exception.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.ralterix.android.health.R;

/**
 * Binding for layout/fragment_tool.xml; binding fails fast when a required child
 * view is absent.
 */
public final class FragmentToolBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final ShapeLinearLayout slPmg;

    @NonNull
    public final ShapeLinearLayout slSdt;

    @NonNull
    public final ShapeLinearLayout slYgb;

    /**
     * Stores the views as given without checking them; going through bind is what guarantees each
     * one is non-null.
     */
    public FragmentToolBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAd,
            @NonNull ShapeLinearLayout slPmg, @NonNull ShapeLinearLayout slSdt,
            @NonNull ShapeLinearLayout slYgb) {
        this.rootView = rootView;
        this.flAd = flAd;
        this.slPmg = slPmg;
        this.slSdt = slSdt;
        this.slYgb = slYgb;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root itself rather than parent, so
        // bind receives the right view; any attachment happens next.
        View root = inflater.inflate(R.layout.fragment_tool, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentToolBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        missingId: {
            // The checks follow this order, so a layout lacking cl_tab2 fails here before flAd or
            // any kept view is looked up.
            i = R.id.cl_tab2;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_tool_title;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.fl_ad;
            FrameLayout flAd = ViewBindings.findChildViewById(rootView, i);
            if (flAd == null) {
                break missingId;
            }
            i = R.id.sl_pmg;
            ShapeLinearLayout slPmg = ViewBindings.findChildViewById(rootView, i);
            if (slPmg == null) {
                break missingId;
            }
            i = R.id.sl_tool_more;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.sl_sdt;
            ShapeLinearLayout slSdt = ViewBindings.findChildViewById(rootView, i);
            if (slSdt == null) {
                break missingId;
            }
            i = R.id.sl_ygb;
            ShapeLinearLayout slYgb = ViewBindings.findChildViewById(rootView, i);
            if (slYgb == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeeded; the cast requires the root to be a
            // ConstraintLayout.
            return new FragmentToolBinding((ConstraintLayout) rootView, flAd, slPmg, slSdt, slYgb);
        }
        // Example: with sl_tool_more missing, i was last set to R.id.sl_tool_more, so that name
        // goes into the message even though flAd and slPmg were already found.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
