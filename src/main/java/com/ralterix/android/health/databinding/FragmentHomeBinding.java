package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;

/**
 * Binding for layout/fragment_home.xml; binding fails fast when a required child
 * view is absent.
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ShapeTextView bloodPressureRangeFirst;

    @NonNull
    public final ShapeTextView bloodPressureRangeSecond;

    @NonNull
    public final ShapeTextView bloodPressureRangeThird;

    @NonNull
    public final ShapeTextView bloodSugarRangeFirst;

    @NonNull
    public final ShapeTextView bloodSugarRangeSecond;

    @NonNull
    public final ShapeTextView bloodSugarRangeThird;

    public FragmentHomeBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeTextView bloodPressureRangeFirst,
            @NonNull ShapeTextView bloodPressureRangeSecond,
            @NonNull ShapeTextView bloodPressureRangeThird,
            @NonNull ShapeTextView bloodSugarRangeFirst,
            @NonNull ShapeTextView bloodSugarRangeSecond,
            @NonNull ShapeTextView bloodSugarRangeThird) {
        this.rootView = rootView;
        this.bloodPressureRangeFirst = bloodPressureRangeFirst;
        this.bloodPressureRangeSecond = bloodPressureRangeSecond;
        this.bloodPressureRangeThird = bloodPressureRangeThird;
        this.bloodSugarRangeFirst = bloodSugarRangeFirst;
        this.bloodSugarRangeSecond = bloodSugarRangeSecond;
        this.bloodSugarRangeThird = bloodSugarRangeThird;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        missingId: {
            i = R.id.blood_pressure_range_first;
            ShapeTextView bloodPressureRangeFirst = ViewBindings.findChildViewById(rootView, i);
            if (bloodPressureRangeFirst == null) {
                break missingId;
            }
            i = R.id.blood_pressure_range_second;
            ShapeTextView bloodPressureRangeSecond = ViewBindings.findChildViewById(rootView, i);
            if (bloodPressureRangeSecond == null) {
                break missingId;
            }
            i = R.id.blood_pressure_range_third;
            ShapeTextView bloodPressureRangeThird = ViewBindings.findChildViewById(rootView, i);
            if (bloodPressureRangeThird == null) {
                break missingId;
            }
            i = R.id.blood_sugar_range_first;
            ShapeTextView bloodSugarRangeFirst = ViewBindings.findChildViewById(rootView, i);
            if (bloodSugarRangeFirst == null) {
                break missingId;
            }
            i = R.id.blood_sugar_range_second;
            ShapeTextView bloodSugarRangeSecond = ViewBindings.findChildViewById(rootView, i);
            if (bloodSugarRangeSecond == null) {
                break missingId;
            }
            i = R.id.blood_sugar_range_third;
            ShapeTextView bloodSugarRangeThird = ViewBindings.findChildViewById(rootView, i);
            if (bloodSugarRangeThird == null) {
                break missingId;
            }
            return new FragmentHomeBinding((LinearLayout) rootView, bloodPressureRangeFirst,
                    bloodPressureRangeSecond, bloodPressureRangeThird, bloodSugarRangeFirst,
                    bloodSugarRangeSecond, bloodSugarRangeThird);
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
