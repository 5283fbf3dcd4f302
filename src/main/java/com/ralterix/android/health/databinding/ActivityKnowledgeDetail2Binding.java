/*
 * Maps layout activity_knowledge_detail2, whose root is a LinearLayout rather than a
 * ConstraintLayout, to a binding with a back image, a title and three ShapeLinearLayout sections.
 * bind checks nine ids in order and keeps five child views. Each section is checked just before
 * its text view id. The constructor only stores the views it is given. A missing id ends bind with
 * a NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.ralterix.android.health.R;

/**
 * Binding for layout/activity_knowledge_detail2.xml; binding fails fast when a required child
 * view is absent.
 */
public final class ActivityKnowledgeDetail2Binding implements ViewBinding {
    /**
     * Typed as LinearLayout, so getRoot returns a LinearLayout and bind's cast fails for a root of
     * any other type.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    /**
     * ShapeLinearLayout comes from com.allen.library.shape. The text views tv_xo, tv_xt and tv_xy
     * checked after each section are not kept, so reaching them needs a separate lookup.
     */
    @NonNull
    public final ShapeLinearLayout slXo;

    @NonNull
    public final ShapeLinearLayout slXt;

    @NonNull
    public final ShapeLinearLayout slXy;

    /**
     * Parameters put tvTitle last, although it is the second field. bind passes tvTitle last to
     * match.
     */
    public ActivityKnowledgeDetail2Binding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBack, @NonNull ShapeLinearLayout slXo,
            @NonNull ShapeLinearLayout slXt, @NonNull ShapeLinearLayout slXy,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.slXo = slXo;
        this.slXt = slXt;
        this.slXy = slXy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKnowledgeDetail2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKnowledgeDetail2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added to the parent only on request. That path
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_knowledge_detail2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityKnowledgeDetail2Binding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        missingId: {
            // status_bar_view is checked first, so a layout without it fails before any kept view
            // is looked up.
            i = R.id.status_bar_view;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, i);
            if (ivBack == null) {
                break missingId;
            }
            i = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, i);
            if (tvTitle == null) {
                break missingId;
            }
            // From here the checks alternate between a kept section and its unkept text id: sl_xo,
            // tv_xo, sl_xt, tv_xt, sl_xy, tv_xy.
            i = R.id.sl_xo;
            ShapeLinearLayout slXo = ViewBindings.findChildViewById(rootView, i);
            if (slXo == null) {
                break missingId;
            }
            // A section whose text view is missing is reported by the text id, for example tv_xo
            // when sl_xo exists.
            i = R.id.tv_xo;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.sl_xt;
            ShapeLinearLayout slXt = ViewBindings.findChildViewById(rootView, i);
            if (slXt == null) {
                break missingId;
            }
            i = R.id.tv_xt;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.sl_xy;
            ShapeLinearLayout slXy = ViewBindings.findChildViewById(rootView, i);
            if (slXy == null) {
                break missingId;
            }
            i = R.id.tv_xy;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            // Reached only after all nine ids are found. The cast to LinearLayout throws
            // ClassCastException for any other root type.
            return new ActivityKnowledgeDetail2Binding((LinearLayout) rootView, ivBack, slXo, slXt,
                    slXy, tvTitle);
        }
        // i holds the last id tried, which is the one that returned null. Its package:id/entry
        // name forms the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
