/*
 * Gives typed access to the eight child views of the add blood oxygen screen under its
 * RelativeLayout root. Either inflate overload creates the layout and passes it to bind. bind
 * checks the ids from iv_back to tv_add_blood_oxygen_record_save in a fixed order and builds the
 * binding only when all eight are found. The fields are final and set once in the constructor, so
 * a binding never points at other views later.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.views.gallery.LocateCenterHorizontalView;

/**
 * Binding for layout/activity_add_blood_oxygen_record.xml; binding fails fast when a required child
 * view is absent.
 */
public final class ActivityAddBloodOxygenRecordBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final LocateCenterHorizontalView locateView;

    @NonNull
    public final ImageView ivLow;

    @NonNull
    public final ImageView ivNormal;

    @NonNull
    public final ImageView ivSufficient;

    @NonNull
    public final ShapeTextView tvAddBloodOxygenRecordSave;

    /**
     * Parameters follow the field order, and bind passes the views in that same order.
     */
    public ActivityAddBloodOxygenRecordBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView tvDesc,
            @NonNull LocateCenterHorizontalView locateView, @NonNull ImageView ivLow,
            @NonNull ImageView ivNormal, @NonNull ImageView ivSufficient,
            @NonNull ShapeTextView tvAddBloodOxygenRecordSave) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
        this.locateView = locateView;
        this.ivLow = ivLow;
        this.ivNormal = ivNormal;
        this.ivSufficient = ivSufficient;
        this.tvAddBloodOxygenRecordSave = tvAddBloodOxygenRecordSave;
    }

    /**
     * Returns the same RelativeLayout that bind received.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddBloodOxygenRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the root gets no LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddBloodOxygenRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build LayoutParams from the root's layout_ attributes; with
        // attachToParent true it must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_add_blood_oxygen_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddBloodOxygenRecordBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // Lookups run in declaration order, and the first null jumps past the return to the error
        // below, so later ids are not looked up.
        missingId: {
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
            i = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, i);
            if (tvDesc == null) {
                break missingId;
            }
            i = R.id.locate_view;
            // The generic result is cast on assignment, so a view of another class under
            // locate_view fails with ClassCastException rather than the missing-view error.
            LocateCenterHorizontalView locateView = ViewBindings.findChildViewById(rootView, i);
            if (locateView == null) {
                break missingId;
            }
            i = R.id.iv_low;
            ImageView ivLow = ViewBindings.findChildViewById(rootView, i);
            if (ivLow == null) {
                break missingId;
            }
            i = R.id.iv_normal;
            ImageView ivNormal = ViewBindings.findChildViewById(rootView, i);
            if (ivNormal == null) {
                break missingId;
            }
            i = R.id.iv_sufficient;
            ImageView ivSufficient = ViewBindings.findChildViewById(rootView, i);
            if (ivSufficient == null) {
                break missingId;
            }
            i = R.id.tv_add_blood_oxygen_record_save;
            ShapeTextView tvAddBloodOxygenRecordSave = ViewBindings.findChildViewById(rootView, i);
            if (tvAddBloodOxygenRecordSave == null) {
                break missingId;
            }
            // Casting the root assumes the layout's top element is a RelativeLayout.
            return new ActivityAddBloodOxygenRecordBinding((RelativeLayout) rootView, ivBack,
                    tvTitle, tvDesc, locateView, ivLow, ivNormal, ivSufficient,
                    tvAddBloodOxygenRecordSave);
        }
        // If both tv_desc and iv_low are missing, tv_desc is checked first, so the message ends
        // with :id/tv_desc.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
