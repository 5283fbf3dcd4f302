/*
 * Binds activity_blood_pressure_test_new, a FrameLayout root holding two images and a start
 * button. inflate builds the view tree and hands its root to bind. bind requires those three
 * children in order and throws naming the first absent one; otherwise it builds the binding, whose
 * fields hold the found views.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;

/**
 * Binding for layout/activity_blood_pressure_test_new.xml; binding fails fast when a required child
 * view is absent.
 */
public final class ActivityBloodPressureTestNewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView mustBackAny;

    @NonNull
    public final ImageView mustDescAny;

    @NonNull
    public final ShapeTextView mustStartAny;

    /**
     * Here argument order matches field order: root, back image, description image, start button.
     */
    public ActivityBloodPressureTestNewBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView mustBackAny, @NonNull ImageView mustDescAny,
            @NonNull ShapeTextView mustStartAny) {
        this.rootView = rootView;
        this.mustBackAny = mustBackAny;
        this.mustDescAny = mustDescAny;
        this.mustStartAny = mustStartAny;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBloodPressureTestNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBloodPressureTestNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since the view is added to it after
        // inflation.
        View root = inflater.inflate(R.layout.activity_blood_pressure_test_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBloodPressureTestNewBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        missingId: {
            // Uses the camel-case id mustBackAny, a separate resource from the must_back_any that
            // ActivityBloodPressureTestBinding requires.
            i = R.id.mustBackAny;
            ImageView mustBackAny = ViewBindings.findChildViewById(rootView, i);
            if (mustBackAny == null) {
                break missingId;
            }
            i = R.id.mustDescAny;
            ImageView mustDescAny = ViewBindings.findChildViewById(rootView, i);
            if (mustDescAny == null) {
                break missingId;
            }
            i = R.id.mustStartAny;
            ShapeTextView mustStartAny = ViewBindings.findChildViewById(rootView, i);
            if (mustStartAny == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a FrameLayout.
            return new ActivityBloodPressureTestNewBinding((FrameLayout) rootView, mustBackAny,
                    mustDescAny, mustStartAny);
        }
        // If mustDescAny is absent, mustBackAny was found and i holds R.id.mustDescAny, so the
        // message names that id and mustStartAny is never searched for.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
