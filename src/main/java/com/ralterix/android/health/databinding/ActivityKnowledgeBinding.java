/*
 * Maps layout activity_knowledge to a binding of three LinearLayouts, one image and four text
 * views under a ConstraintLayout root. bind checks fl_ad_banner and then the eight kept ids in a
 * fixed order, holding each found view in a local. It passes all eight to the constructor only
 * when every lookup has succeeded. Both inflate overloads end in bind. A missing id stops the walk
 * and is named in a thrown NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.health.R;

/**
 * Binding for layout/activity_knowledge.xml; binding fails fast when a required child
 * view is absent.
 */
public final class ActivityKnowledgeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The three ll... fields are LinearLayouts, while the rope and run entries further down are
     * TextViews. Code that handles them must use the matching type.
     */
    @NonNull
    public final LinearLayout llBadminton;

    @NonNull
    public final LinearLayout llBasketball;

    @NonNull
    public final LinearLayout llWalk;

    /**
     * The id must_back_any is the one checked right after the three LinearLayouts.
     */
    @NonNull
    public final ImageView mustBackAny;

    /**
     * Looked up by the camelCase id tvContent, unlike its snake_case neighbours.
     */
    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRope;

    @NonNull
    public final TextView tvRun;

    /**
     * Parameters follow the field order, and bind passes its locals in the same order. Adding a
     * view means changing the fields, this constructor and bind together.
     */
    public ActivityKnowledgeBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llBadminton, @NonNull LinearLayout llBasketball,
            @NonNull LinearLayout llWalk, @NonNull ImageView mustBackAny,
            @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvRope,
            @NonNull TextView tvRun) {
        this.rootView = rootView;
        this.llBadminton = llBadminton;
        this.llBasketball = llBasketball;
        this.llWalk = llWalk;
        this.mustBackAny = mustBackAny;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvRope = tvRope;
        this.tvRun = tvRun;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; addView attaches only on request. That path requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_knowledge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityKnowledgeBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        missingId: {
            // Required but not stored. As the first check, it is the id reported if the layout
            // lacks it, whatever else is missing.
            i = R.id.fl_ad_banner;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            // Each kept view is held in a local right after its lookup, so the constructor call at
            // the end receives exactly the views found here.
            i = R.id.ll_badminton;
            LinearLayout llBadminton = ViewBindings.findChildViewById(rootView, i);
            if (llBadminton == null) {
                break missingId;
            }
            i = R.id.ll_basketball;
            LinearLayout llBasketball = ViewBindings.findChildViewById(rootView, i);
            if (llBasketball == null) {
                break missingId;
            }
            i = R.id.ll_walk;
            LinearLayout llWalk = ViewBindings.findChildViewById(rootView, i);
            if (llWalk == null) {
                break missingId;
            }
            i = R.id.must_back_any;
            ImageView mustBackAny = ViewBindings.findChildViewById(rootView, i);
            if (mustBackAny == null) {
                break missingId;
            }
            // The id is tvContent in camelCase, next to snake_case ids such as tv_name. The lookup
            // needs the name exactly as it appears in R.id.
            i = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, i);
            if (tvContent == null) {
                break missingId;
            }
            i = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, i);
            if (tvName == null) {
                break missingId;
            }
            i = R.id.tv_rope;
            TextView tvRope = ViewBindings.findChildViewById(rootView, i);
            if (tvRope == null) {
                break missingId;
            }
            i = R.id.tv_run;
            TextView tvRun = ViewBindings.findChildViewById(rootView, i);
            if (tvRun == null) {
                break missingId;
            }
            // Reached only after all nine lookups succeed. The root cast to ConstraintLayout
            // throws ClassCastException for any other root type.
            return new ActivityKnowledgeBinding((ConstraintLayout) rootView, llBadminton,
                    llBasketball, llWalk, mustBackAny, tvContent, tvName, tvRope, tvRun);
        }
        // i is the id of the lookup that returned null, and it is reported by its package:id/entry
        // name.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
