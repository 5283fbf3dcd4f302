/*
 * Binds the activity_travel_memo_query layout: a LinearLayout root with a back ImageView, a
 * TextView and two ShapeTextViews. inflate builds the tree and hands the root to bind, which looks
 * up the four children by camelCase ids matching the field names and builds the binding, or throws
 * naming the first id not found.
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

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;

/**
 * Binding for layout/activity_travel_memo_query.xml; binding fails fast when a required child
 * view is absent.
 */
public final class ActivityTravelMemoQueryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView txtTopView;

    @NonNull
    public final ShapeTextView tvTitleView;

    @NonNull
    public final ShapeTextView tvContentView;

    /**
     * tvContentView and tvTitleView are both ShapeTextView and arrive content first. A call that
     * swaps them still compiles and would bind each field to the other's view.
     */
    public ActivityTravelMemoQueryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull ShapeTextView tvContentView, @NonNull ShapeTextView tvTitleView,
            @NonNull TextView txtTopView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.txtTopView = txtTopView;
        this.tvTitleView = tvTitleView;
        this.tvContentView = tvContentView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTravelMemoQueryBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the returned root is detached and the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTravelMemoQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the root gets layout params for it; addView does the
        // attaching and throws when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_travel_memo_query, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTravelMemoQueryBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        missingId: {
            // Lookup order is ivBack, txtTopView, tvTitleView, tvContentView, and that order
            // decides which id an exception names when more than one is missing.
            i = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, i);
            if (ivBack == null) {
                break missingId;
            }
            i = R.id.txtTopView;
            TextView txtTopView = ViewBindings.findChildViewById(rootView, i);
            if (txtTopView == null) {
                break missingId;
            }
            i = R.id.tvTitleView;
            ShapeTextView tvTitleView = ViewBindings.findChildViewById(rootView, i);
            if (tvTitleView == null) {
                break missingId;
            }
            i = R.id.tvContentView;
            ShapeTextView tvContentView = ViewBindings.findChildViewById(rootView, i);
            if (tvContentView == null) {
                break missingId;
            }
            // Arguments follow the constructor's order, with tvContentView before tvTitleView. The
            // root must be a LinearLayout, or the cast throws ClassCastException.
            return new ActivityTravelMemoQueryBinding((LinearLayout) rootView, ivBack,
                    tvContentView, tvTitleView, txtTopView);
        }
        // Only reached by a break. If ivBack and txtTopView exist but tvTitleView does not, i
        // holds R.id.tvTitleView, the message ends with id/tvTitleView, and tvContentView is never
        // checked.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
