/*
 * Wraps the BMI screen's layout in one object with a field for each required child view, so
 * callers reach the height and weight inputs, the result text and the header views without looking
 * them up. Both inflate overloads create the layout and pass its root to bind. bind finds every
 * child, throws on the first one that is absent, and otherwise builds the binding. getRoot then
 * returns the view to show.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.health.R;

/**
 * Binding for layout/activity_bmi_cal.xml; binding fails fast when a required child
 * view is absent.
 */
public final class ActivityBmiCalBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the view it is given to LinearLayout, so a layout with any
     * other root type fails with a ClassCastException before the constructor runs.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPlayIcon;

    @NonNull
    public final EditText etHeight;

    @NonNull
    public final EditText etWeight;

    @NonNull
    public final TextView mustStartBmiAny;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView tvResult;

    /**
     * Stores the references that bind found. The call in bind must keep this argument order:
     * several parameters share a type, so a swap still compiles and quietly crosses two fields.
     */
    public ActivityBmiCalBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlTop,
            @NonNull ImageView ivBack, @NonNull ImageView ivPlayIcon, @NonNull EditText etHeight,
            @NonNull EditText etWeight, @NonNull TextView mustStartBmiAny, @NonNull LinearLayout ll,
            @NonNull TextView tvResult) {
        this.rootView = rootView;
        this.rlTop = rlTop;
        this.ivBack = ivBack;
        this.ivPlayIcon = ivPlayIcon;
        this.etHeight = etHeight;
        this.etWeight = etWeight;
        this.mustStartBmiAny = mustStartBmiAny;
        this.ll = ll;
        this.tvResult = tvResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBmiCalBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflater has no parent to build the root's layout params from
        // its XML attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBmiCalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind checks the tree before it is added anywhere. A
        // parent, when given, still supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_bmi_cal, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBmiCalBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // A lookup that finds nothing breaks out of this block, past the return, to the throw
        // below. Lookups run in the order written, so if both et_height and tv_result are absent,
        // the message names et_height.
        missingId: {
            i = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, i);
            if (rlTop == null) {
                break missingId;
            }
            i = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, i);
            if (ivBack == null) {
                break missingId;
            }
            i = R.id.iv_play_icon;
            ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, i);
            if (ivPlayIcon == null) {
                break missingId;
            }
            i = R.id.et_height;
            EditText etHeight = ViewBindings.findChildViewById(rootView, i);
            if (etHeight == null) {
                break missingId;
            }
            i = R.id.et_weight;
            EditText etWeight = ViewBindings.findChildViewById(rootView, i);
            if (etWeight == null) {
                break missingId;
            }
            i = R.id.must_start_bmi_any;
            TextView mustStartBmiAny = ViewBindings.findChildViewById(rootView, i);
            if (mustStartBmiAny == null) {
                break missingId;
            }
            i = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, i);
            if (ll == null) {
                break missingId;
            }
            i = R.id.tv_result;
            TextView tvResult = ViewBindings.findChildViewById(rootView, i);
            if (tvResult == null) {
                break missingId;
            }
            // Reached only when all eight lookups found a view.
            return new ActivityBmiCalBinding((LinearLayout) rootView, rlTop, ivBack, ivPlayIcon,
                    etHeight, etWeight, mustStartBmiAny, ll, tvResult);
        }
        // getResourceName gives the id in package:type/name form, so the message ends in, for
        // example, id/tv_result.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
