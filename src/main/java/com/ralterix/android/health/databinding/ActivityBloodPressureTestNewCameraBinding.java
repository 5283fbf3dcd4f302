/*
 * Binds activity_blood_pressure_test_new_camera, whose LinearLayout root holds two images, a
 * SurfaceView, two more images, two text views and three buttons. inflate builds the tree and
 * passes the root to bind. bind requires all ten children in a fixed order and throws naming the
 * first absent one. The constructor stores each view once, then gives six of them a second field
 * name, so writes through either name reach the same view. mustBackAny, mustDescAny, surfaceView
 * and mustRestartAny have no second name.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;

/**
 * Binding for layout/activity_blood_pressure_test_new_camera.xml; binding fails fast when a required child
 * view is absent.
 */
public final class ActivityBloodPressureTestNewCameraBinding implements ViewBinding {
    /**
     * Layout root as passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView mustBackAny;

    @NonNull
    public final ImageView mustDescAny;

    /**
     * Found by the id surface_view. The binding only holds this view and does nothing with its
     * surface.
     */
    @NonNull
    public final SurfaceView surfaceView;

    @NonNull
    public final ImageView mustZannting;

    @NonNull
    public final ImageView mustZanttingZusme;

    @NonNull
    public final TextView tvCountDown;

    @NonNull
    public final TextView tvMeasureResult;

    @NonNull
    public final ShapeTextView mustStopAny;

    @NonNull
    public final ShapeTextView mustaFinishAny;

    @NonNull
    public final ShapeTextView mustRestartAny;

    /** The same view as {@link #mustZannting}; some callers use this name. */
    @NonNull
    public final ImageView mustLoadingAny;

    /** The same view as {@link #mustZanttingZusme}; some callers use this name. */
    @NonNull
    public final ImageView mustBackgroundAny;

    /** The same view as {@link #mustStopAny}; some callers use this name. */
    @NonNull
    public final ShapeTextView mustTipAny;

    /** The same view as {@link #mustaFinishAny}; some callers use this name. */
    @NonNull
    public final ShapeTextView mustTipCompleteAny;

    /** The same view as {@link #tvCountDown}; some callers use this name. */
    @NonNull
    public final TextView systolicText;

    /** The same view as {@link #tvMeasureResult}; some callers use this name. */
    @NonNull
    public final TextView diastolicText;

    /**
     * Argument order differs from field order: mustZannting is the third argument and surfaceView
     * the ninth, so a direct call must follow this signature.
     */
    public ActivityBloodPressureTestNewCameraBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView mustBackAny, @NonNull ImageView mustZannting,
            @NonNull ShapeTextView mustaFinishAny, @NonNull ShapeTextView mustStopAny,
            @NonNull ImageView mustDescAny, @NonNull ImageView mustZanttingZusme,
            @NonNull ShapeTextView mustRestartAny, @NonNull SurfaceView surfaceView,
            @NonNull TextView tvCountDown, @NonNull TextView tvMeasureResult) {
        this.rootView = rootView;
        this.mustBackAny = mustBackAny;
        this.mustDescAny = mustDescAny;
        this.surfaceView = surfaceView;
        this.mustZannting = mustZannting;
        this.mustZanttingZusme = mustZanttingZusme;
        this.tvCountDown = tvCountDown;
        this.tvMeasureResult = tvMeasureResult;
        this.mustStopAny = mustStopAny;
        this.mustaFinishAny = mustaFinishAny;
        this.mustRestartAny = mustRestartAny;
        // Aliases are set from the constructor parameters after the primary fields and point at
        // the same objects. For example, text set through systolicText shows in tvCountDown, and
        // text set through diastolicText shows in tvMeasureResult.
        this.mustLoadingAny = mustZannting;
        this.mustBackgroundAny = mustZanttingZusme;
        this.mustTipAny = mustStopAny;
        this.mustTipCompleteAny = mustaFinishAny;
        this.systolicText = tvCountDown;
        this.diastolicText = tvMeasureResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBloodPressureTestNewCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBloodPressureTestNewCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for LayoutParams. When attachToParent is true the view is
        // added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_blood_pressure_test_new_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBloodPressureTestNewCameraBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // Checks the ten ids in a fixed order. If, say, tvMeasureResult is absent, the first six
        // lookups succeed, i becomes R.id.tvMeasureResult, and the three buttons after it are
        // never searched for.
        missingId: {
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
            // The only snake-case id in this bind; the other ids it checks are camel case.
            i = R.id.surface_view;
            SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, i);
            if (surfaceView == null) {
                break missingId;
            }
            i = R.id.mustZannting;
            ImageView mustZannting = ViewBindings.findChildViewById(rootView, i);
            if (mustZannting == null) {
                break missingId;
            }
            i = R.id.mustZanttingZusme;
            ImageView mustZanttingZusme = ViewBindings.findChildViewById(rootView, i);
            if (mustZanttingZusme == null) {
                break missingId;
            }
            i = R.id.tvCountDown;
            TextView tvCountDown = ViewBindings.findChildViewById(rootView, i);
            if (tvCountDown == null) {
                break missingId;
            }
            i = R.id.tvMeasureResult;
            TextView tvMeasureResult = ViewBindings.findChildViewById(rootView, i);
            if (tvMeasureResult == null) {
                break missingId;
            }
            i = R.id.mustStopAny;
            ShapeTextView mustStopAny = ViewBindings.findChildViewById(rootView, i);
            if (mustStopAny == null) {
                break missingId;
            }
            i = R.id.mustaFinishAny;
            ShapeTextView mustaFinishAny = ViewBindings.findChildViewById(rootView, i);
            if (mustaFinishAny == null) {
                break missingId;
            }
            i = R.id.mustRestartAny;
            ShapeTextView mustRestartAny = ViewBindings.findChildViewById(rootView, i);
            if (mustRestartAny == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayout.
            return new ActivityBloodPressureTestNewCameraBinding((LinearLayout) rootView,
                    mustBackAny, mustZannting, mustaFinishAny, mustStopAny, mustDescAny,
                    mustZanttingZusme, mustRestartAny, surfaceView, tvCountDown, tvMeasureResult);
        }
        // Builds the message from the resource name of the id left in i, so in the case above it
        // names tvMeasureResult.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
