/*
 * Inflates a layout with a LinearLayout root and no parent, checks that one required text view
 * exists, and exposes the root under two field names. A missing view ends in a
 * NullPointerException naming its resource.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEmptyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /** The root itself, under the name the list screens use. */
    @NonNull
    public final LinearLayout rootLayout;

    public ItemEmptyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container supplies layout params, and the caller must attach
        // getRoot() itself.
        View root = inflater.inflate(2131493073, null, false);
        return bind(root);
    }

    @NonNull
    private static ItemEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The tip text is required by the layout but not kept in the binding.
            id = 2131298434;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so any other root type throws ClassCastException.
            return new ItemEmptyBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
