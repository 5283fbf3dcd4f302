/*
 * Binds the activity_setting layout, a RelativeLayout root with two ShapeTextViews found as
 * tv_logout and tv_exit. inflate builds the tree and passes the root to bind, which looks up both
 * views and builds the binding; if either is missing, it throws and names the first missing id.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;

/**
 * Binding for layout/activity_setting.xml; binding fails fast when a required child
 * view is absent.
 */
public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ShapeTextView tvLogout;

    @NonNull
    public final ShapeTextView tvExit;

    /**
     * Both parameters are ShapeTextView and come as (tvExit, tvLogout), the reverse of the lookup
     * order. A call with them swapped still compiles and would attach each field to the other
     * view.
     */
    public ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull ShapeTextView tvExit,
            @NonNull ShapeTextView tvLogout) {
        this.rootView = rootView;
        this.tvLogout = tvLogout;
        this.tvExit = tvExit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the caller receives a detached root to attach itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only gives the root fitting layout params; the attaching is done by addView,
        // which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        missingId: {
            i = R.id.tv_logout;
            ShapeTextView tvLogout = ViewBindings.findChildViewById(rootView, i);
            if (tvLogout == null) {
                break missingId;
            }
            i = R.id.tv_exit;
            ShapeTextView tvExit = ViewBindings.findChildViewById(rootView, i);
            if (tvExit == null) {
                break missingId;
            }
            // tvExit goes first here to match the constructor. The root must be a RelativeLayout,
            // or the cast throws ClassCastException.
            return new ActivitySettingBinding((RelativeLayout) rootView, tvExit, tvLogout);
        }
        // Only reached by a break. If tv_logout is absent, i still holds R.id.tv_logout, the
        // message ends with id/tv_logout, and tv_exit is never checked.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
