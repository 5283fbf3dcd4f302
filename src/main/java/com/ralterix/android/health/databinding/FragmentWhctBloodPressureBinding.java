/*
 * Binds the blood pressure summary layout: a title, an ad container, a CustomFloatView, two
 * ShapeLinearLayouts, and text views for an average, high and normal counts, a see-more label and
 * a seven-day label, all under a ConstraintLayout root. bind looks up ten ids in order, and each
 * one is both required and kept, so there are no presence-only checks. The first null lookup ends
 * the walk and names that id in the exception. Otherwise the found views go to the constructor.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.ralterix.android.health.R;
import com.ralterix.android.health.views.floatview.CustomFloatView;

/**
 * Binding for layout/fragment_whct_blood_pressure.xml; binding fails fast when a required child
 * view is absent.
 */
public final class FragmentWhctBloodPressureBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final CustomFloatView floatView;

    @NonNull
    public final ShapeLinearLayout sllCalendar;

    @NonNull
    public final ShapeLinearLayout sllRecord;

    @NonNull
    public final TextView tvAverageBloodPressure;

    @NonNull
    public final TextView tvHighCount;

    @NonNull
    public final TextView tvNormalCount;

    @NonNull
    public final TextView tvSeeMore;

    @NonNull
    public final TextView tvSevenDay;

    /**
     * Takes floatView first and tvTitle last, unlike bind's lookup order, which starts with
     * tvTitle. Six parameters are TextViews, so swapping any two of them still compiles but wires
     * the wrong view to a field.
     */
    public FragmentWhctBloodPressureBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomFloatView floatView, @NonNull FrameLayout flAd,
            @NonNull ShapeLinearLayout sllCalendar, @NonNull ShapeLinearLayout sllRecord,
            @NonNull TextView tvAverageBloodPressure, @NonNull TextView tvHighCount,
            @NonNull TextView tvNormalCount, @NonNull TextView tvSeeMore,
            @NonNull TextView tvSevenDay, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.flAd = flAd;
        this.floatView = floatView;
        this.sllCalendar = sllCalendar;
        this.sllRecord = sllRecord;
        this.tvAverageBloodPressure = tvAverageBloodPressure;
        this.tvHighCount = tvHighCount;
        this.tvNormalCount = tvNormalCount;
        this.tvSeeMore = tvSeeMore;
        this.tvSevenDay = tvSevenDay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that bind cast to ConstraintLayout, even when inflate also added it to
        // a parent.
        return rootView;
    }

    @NonNull
    public static FragmentWhctBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWhctBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root, which bind needs; parent
        // is used only for layout params.
        View root = inflater.inflate(R.layout.fragment_whct_blood_pressure, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWhctBloodPressureBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // Each null lookup breaks out of this labelled block with i still naming the failed id;
        // the return inside runs only when all ten were found.
        missingId: {
            i = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, i);
            if (tvTitle == null) {
                break missingId;
            }
            i = R.id.flAd;
            FrameLayout flAd = ViewBindings.findChildViewById(rootView, i);
            if (flAd == null) {
                break missingId;
            }
            i = R.id.floatView;
            // findChildViewById is generic, so if the view with this id is not a CustomFloatView,
            // the assignment throws ClassCastException instead of breaking out.
            CustomFloatView floatView = ViewBindings.findChildViewById(rootView, i);
            if (floatView == null) {
                break missingId;
            }
            i = R.id.sllCalendar;
            ShapeLinearLayout sllCalendar = ViewBindings.findChildViewById(rootView, i);
            if (sllCalendar == null) {
                break missingId;
            }
            i = R.id.sllRecord;
            ShapeLinearLayout sllRecord = ViewBindings.findChildViewById(rootView, i);
            if (sllRecord == null) {
                break missingId;
            }
            i = R.id.tvAverageBloodPressure;
            TextView tvAverageBloodPressure = ViewBindings.findChildViewById(rootView, i);
            if (tvAverageBloodPressure == null) {
                break missingId;
            }
            i = R.id.tvHighCount;
            TextView tvHighCount = ViewBindings.findChildViewById(rootView, i);
            if (tvHighCount == null) {
                break missingId;
            }
            i = R.id.tvNormalCount;
            TextView tvNormalCount = ViewBindings.findChildViewById(rootView, i);
            if (tvNormalCount == null) {
                break missingId;
            }
            i = R.id.tvSeeMore;
            TextView tvSeeMore = ViewBindings.findChildViewById(rootView, i);
            if (tvSeeMore == null) {
                break missingId;
            }
            i = R.id.tvSevenDay;
            TextView tvSevenDay = ViewBindings.findChildViewById(rootView, i);
            if (tvSevenDay == null) {
                break missingId;
            }
            // Argument order matches the constructor, with tvTitle last although it was looked up
            // first.
            return new FragmentWhctBloodPressureBinding((ConstraintLayout) rootView, floatView,
                    flAd, sllCalendar, sllRecord, tvAverageBloodPressure, tvHighCount,
                    tvNormalCount, tvSeeMore, tvSevenDay, tvTitle);
        }
        // Example: if tvHighCount is absent, i holds R.id.tvHighCount when the block exits.
        // tvNormalCount, tvSeeMore and tvSevenDay are never looked up, and the message names
        // tvHighCount.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
