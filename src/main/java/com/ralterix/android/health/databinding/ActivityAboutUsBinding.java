/*
 * Gives typed access to the about screen's views. Both inflate overloads end in bind, which looks
 * up the back icon and three text views by id, in that order, and wraps them with the LinearLayout
 * root that getRoot returns.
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

import com.ralterix.android.health.R;

/**
 * Binding for layout/activity_about_us.xml; binding fails fast when a required child
 * view is absent.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvPrivacy;

    public ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull TextView tvVersion, @NonNull TextView tvAgreement,
            @NonNull TextView tvPrivacy) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvVersion = tvVersion;
        this.tvAgreement = tvAgreement;
        this.tvPrivacy = tvPrivacy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes produce no LayoutParams until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here, and addView below does the attaching, so
        // attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // Each successful lookup falls through toward the return inside the block, and any null
        // breaks out, so the code after the block runs only when a view is missing.
        missingId: {
            i = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, i);
            if (ivBack == null) {
                break missingId;
            }
            i = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, i);
            if (tvVersion == null) {
                break missingId;
            }
            i = R.id.tv_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, i);
            if (tvAgreement == null) {
                break missingId;
            }
            i = R.id.tv_privacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, i);
            if (tvPrivacy == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityAboutUsBinding((LinearLayout) rootView, ivBack, tvVersion,
                    tvAgreement, tvPrivacy);
        }
        // For a missing tv_version the message ends with :id/tv_version, because getResourceName
        // returns package:type/name.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
