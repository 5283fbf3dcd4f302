/*
 * Holds typed references to the views of the fragment_whct_blood_sugar layout, so callers can skip
 * repeated id lookups. inflate builds the view tree and passes it to bind. bind looks up each
 * required child by id in a fixed order and throws at the first one it cannot find. Only when all
 * are found does it call the constructor, which stores the views and looks up the total-count text
 * view again itself, so code that calls the constructor directly also gets that field set.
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
 * Binding for layout/fragment_whct_blood_sugar.xml; binding fails fast when a required child
 * view is absent.
 */
public final class FragmentWhctBloodSugarBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot. bind gets it by casting the view it was given,
     * so that view must be a ConstraintLayout.
     */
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
    public final TextView tvAverageValue;

    @NonNull
    public final TextView tvHighCount;

    @NonNull
    public final TextView tvNormalCount;

    @NonNull
    public final TextView tvSeeMore;

    @NonNull
    public final TextView tvTotalCount;

    /**
     * The parameter order differs from the field order: floatView comes before flAd and tvTitle
     * comes last, so positional callers must follow this signature rather than the field list.
     */
    public FragmentWhctBloodSugarBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomFloatView floatView, @NonNull FrameLayout flAd,
            @NonNull ShapeLinearLayout sllCalendar, @NonNull ShapeLinearLayout sllRecord,
            @NonNull TextView tvAverageValue, @NonNull TextView tvHighCount,
            @NonNull TextView tvNormalCount, @NonNull TextView tvSeeMore,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.flAd = flAd;
        this.floatView = floatView;
        this.sllCalendar = sllCalendar;
        this.sllRecord = sllRecord;
        this.tvAverageValue = tvAverageValue;
        this.tvHighCount = tvHighCount;
        this.tvNormalCount = tvNormalCount;
        this.tvSeeMore = tvSeeMore;
        // Looked up here, so callers that build the binding themselves get these too.
        this.tvTotalCount = ViewBindings.findChildViewById(rootView, R.id.tv_total_count);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWhctBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWhctBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then adding the view lets parent supply layout
        // params while the returned root stays the layout's own view rather than the parent.
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_whct_blood_sugar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWhctBloodSugarBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // Each lookup runs in turn inside the labeled block. A null result breaks out with i still
        // holding that id, and reaching the return means every required view was found. For
        // example, if tvTitle is found but flAd is not, the block exits with i equal to R.id.flAd
        // and the later ids are never searched.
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
            i = R.id.tvAverageValue;
            TextView tvAverageValue = ViewBindings.findChildViewById(rootView, i);
            if (tvAverageValue == null) {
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
            i = R.id.tv_total_count;
            // The total-count view is only checked for presence here. Its reference is dropped and
            // the constructor finds it again.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            // The cast runs only after every child check has passed, and throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new FragmentWhctBloodSugarBinding((ConstraintLayout) rootView, floatView, flAd,
                    sllCalendar, sllRecord, tvAverageValue, tvHighCount, tvNormalCount, tvSeeMore,
                    tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows a readable resource name instead of a number.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
