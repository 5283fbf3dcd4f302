/*
 * Binds the layout_privacy_action_default layout, whose ConstraintLayout root holds an
 * AppCompatTextView, a ShapeLinearLayout and a QMUISpanTouchFixTextView. bind requires these three
 * children in order and throws, naming the first one absent. The constructor stores them and also
 * fills two alias fields: container for the root and checkBox for the ShapeLinearLayout.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.ralterix.android.health.R;

/**
 * Binding for layout/layout_privacy_action_default.xml; binding fails fast when a required child
 * view is absent.
 */
public final class LayoutPrivacyActionDefaultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The same object as rootView, so code using either name reaches the one root view.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView adContentTitle;

    @NonNull
    public final ShapeLinearLayout llAgreeRoot;

    /** The same view as {@link #llAgreeRoot}; some callers use this name. */
    @NonNull
    public final ShapeLinearLayout checkBox;

    @NonNull
    public final QMUISpanTouchFixTextView protocolLink;

    /**
     * Takes three children. rootView fills both rootView and container, and llAgreeRoot fills both
     * llAgreeRoot and checkBox.
     */
    public LayoutPrivacyActionDefaultBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView adContentTitle, @NonNull ShapeLinearLayout llAgreeRoot,
            @NonNull QMUISpanTouchFixTextView protocolLink) {
        this.rootView = rootView;
        this.container = rootView;
        this.adContentTitle = adContentTitle;
        this.llAgreeRoot = llAgreeRoot;
        this.checkBox = llAgreeRoot;
        this.protocolLink = protocolLink;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPrivacyActionDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPrivacyActionDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that the returned view is the layout's root, then
        // attaches it by hand. That step requires parent to be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_privacy_action_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPrivacyActionDefaultBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // i keeps the id being searched, so a break leaves the failing id in place. For example,
        // if adContentTitle and llAgreeRoot are found but protocolLink is not, i is
        // R.id.protocolLink when the block exits.
        missingId: {
            i = R.id.adContentTitle;
            AppCompatTextView adContentTitle = ViewBindings.findChildViewById(rootView, i);
            if (adContentTitle == null) {
                break missingId;
            }
            i = R.id.llAgreeRoot;
            ShapeLinearLayout llAgreeRoot = ViewBindings.findChildViewById(rootView, i);
            if (llAgreeRoot == null) {
                break missingId;
            }
            i = R.id.protocolLink;
            QMUISpanTouchFixTextView protocolLink = ViewBindings.findChildViewById(rootView, i);
            if (protocolLink == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new LayoutPrivacyActionDefaultBinding((ConstraintLayout) rootView,
                    adContentTitle, llAgreeRoot, protocolLink);
        }
        // getResourceName converts the failing id into its package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
