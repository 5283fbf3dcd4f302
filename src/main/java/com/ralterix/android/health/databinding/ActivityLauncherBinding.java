/*
 * Binds the activity_launcher layout. inflate builds the tree and passes its root to bind, which
 * checks for the id_text view and then the progress bar before wrapping the ConstraintLayout root
 * and the progress bar in the binding. Only the progress bar is exposed as a field.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.health.R;

/**
 * Binding for layout/activity_launcher.xml; binding fails fast when a required child
 * view is absent.
 */
public final class ActivityLauncherBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    public ActivityLauncherBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the returned root is detached and the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; attaching is done by the explicit
        // addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_launcher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLauncherBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        missingId: {
            // id_text is checked first, so a layout lacking both views reports id_text rather than
            // progress_bar.
            i = R.id.id_text;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, i);
            if (progressBar == null) {
                break missingId;
            }
            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityLauncherBinding((ConstraintLayout) rootView, progressBar);
        }
        // Only reached by a break. getResourceName turns the int held in i into a readable name,
        // such as one ending in id/progress_bar when only that view is absent.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
