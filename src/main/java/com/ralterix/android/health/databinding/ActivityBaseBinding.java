/*
 * Inflates the base activity layout and binds its required views. Both inflate overloads end in
 * bind, which looks up the container first and then the top bar. If either is missing, bind throws
 * a NullPointerException that names the missing resource. On success the root LinearLayout is
 * stored twice, as rootView and as rootLayout.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ralterix.android.health.R;

/**
 * View binding for a linear root with a top bar above the container that holds each screen's
 * content; rootLayout is the root itself.
 */
public final class ActivityBaseBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final QMUITopBarLayout topBar;
    public final LinearLayout baseContainer;
    public final LinearLayout rootLayout;

    /**
     * The parameter order (root, top bar, root layout, container) differs from the field order;
     * the three LinearLayout parameters are interchangeable to the compiler, so a swapped call
     * still compiles.
     */
    public ActivityBaseBinding(LinearLayout rootView, QMUITopBarLayout topBar,
            LinearLayout rootLayout, LinearLayout baseContainer) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.rootLayout = rootLayout;
        this.baseContainer = baseContainer;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the layout's own root layout_ attributes are not turned into
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach false: LayoutInflater would return the parent when
        // attaching, and bind needs the layout's own root.
        View root = inflater.inflate(R.layout.activity_base, parent, false);
        if (attachToParent) {
            // Passing attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // The labeled block is left either by return on success or by break, which falls through
        // to the throw with i naming the missing view.
        missingId: {
            i = R.id.base_container;
            LinearLayout baseContainer = ViewBindings.findChildViewById(rootView, i);
            if (baseContainer == null) {
                break missingId;
            }
            i = R.id.top_bar;
            QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, i);
            if (topBar == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout root is not a LinearLayout.
            LinearLayout rootLayout = (LinearLayout) rootView;
            return new ActivityBaseBinding(rootLayout, topBar, rootLayout, baseContainer);
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
