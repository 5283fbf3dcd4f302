/*
 * Builds the blood-pressure test screen's bindings. inflate builds the view tree from
 * activity_blood_pressure_test and hands its root to bind. bind looks up seventeen required
 * children in a fixed order and throws as soon as one is missing. The constructor stores those
 * views, then gives several of them a second field name, so two fields can point at one view and a
 * change through either shows in both. Seven more views are found with findViewById on the root
 * while constructing, outside bind's checks.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;

/**
 * Binding for layout/activity_blood_pressure_test.xml; binding fails fast when a required child
 * view is absent.
 */
public final class ActivityBloodPressureTestBinding implements ViewBinding {
    /**
     * Root of the inflated layout: the same object bind received, cast to NestedScrollView.
     * getRoot returns it.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final ImageView mustBackAny;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ImageView mustDescAny;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final TextView firstText;

    /**
     * Looked up by the id bp_level_tv, so the field name and its layout id differ.
     */
    @NonNull
    public final ShapeTextView firstButton;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final TextView secondText;

    /**
     * Looked up by the id bp_tips_tv rather than an id matching the field name.
     */
    @NonNull
    public final ShapeTextView secondButton;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final ShapeTextView thirdButton;

    @NonNull
    public final LinearLayout fourthLayout;

    @NonNull
    public final ImageView fourthIcon;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ShapeTextView mustStartAny;

    /** The same view as {@link #firstText}; some callers use this name. */
    @NonNull
    public final TextView tvSystolicStatus;

    /** The same view as {@link #firstIcon}; some callers use this name. */
    @NonNull
    public final ImageView systolicIndicator;

    /** The same view as {@link #secondText}; some callers use this name. */
    @NonNull
    public final TextView tvDiastolicStatus;

    /** The same view as {@link #secondIcon}; some callers use this name. */
    @NonNull
    public final ImageView diastolicIndicator;

    /** The same view as {@link #thirdText}; some callers use this name. */
    @NonNull
    public final TextView tvBloodSugarStatus;

    /** The same view as {@link #thirdIcon}; some callers use this name. */
    @NonNull
    public final ImageView bloodSugarIndicator;

    /** The same view as {@link #fourthText}; some callers use this name. */
    @NonNull
    public final TextView tvCountdown;

    /** The same view as {@link #fourthText}: the result step writes the countdown's end here. */
    @NonNull
    public final TextView countdownText;

    /** The intro part (description and start button), hidden once the test starts. */
    @NonNull
    public final View mustStartViewAny;

    /** The test part (stages, countdown, result), shown once the test starts. */
    @NonNull
    public final View mustResultViewAny;

    /**
     * This field and the other six set through findViewById in the constructor are not checked by
     * bind. They are found by the root's findViewById, which checks the root view itself as well
     * as its descendants.
     */
    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView systolicText;

    @NonNull
    public final TextView diastolicText;

    /** The blood-sugar reading (one decimal). */
    @NonNull
    public final TextView decimalText;

    /**
     * Views arrive in a different order from the field list, so positional arguments must follow
     * this signature. For example descText is the ninth argument and bottomLayout the last, which
     * is how bind passes them.
     */
    public ActivityBloodPressureTestBinding(@NonNull NestedScrollView rootView,
            @NonNull ImageView mustBackAny, @NonNull ImageView firstIcon,
            @NonNull TextView firstText, @NonNull ShapeTextView firstButton,
            @NonNull ImageView secondIcon, @NonNull TextView secondText,
            @NonNull ShapeTextView secondButton, @NonNull TextView descText,
            @NonNull ImageView mustDescAny, @NonNull ImageView thirdIcon,
            @NonNull TextView thirdText, @NonNull ShapeTextView thirdButton,
            @NonNull ImageView fourthIcon, @NonNull TextView fourthText,
            @NonNull LinearLayout fourthLayout, @NonNull ShapeTextView mustStartAny,
            @NonNull LinearLayout bottomLayout) {
        this.rootView = rootView;
        this.mustBackAny = mustBackAny;
        this.descText = descText;
        this.mustDescAny = mustDescAny;
        this.firstIcon = firstIcon;
        this.firstText = firstText;
        this.firstButton = firstButton;
        this.secondIcon = secondIcon;
        this.secondText = secondText;
        this.secondButton = secondButton;
        this.thirdIcon = thirdIcon;
        this.thirdText = thirdText;
        this.thirdButton = thirdButton;
        this.fourthLayout = fourthLayout;
        this.fourthIcon = fourthIcon;
        this.fourthText = fourthText;
        this.bottomLayout = bottomLayout;
        this.mustStartAny = mustStartAny;
        // Each alias gets the same reference as its source parameter, so a text or image change
        // through tvSystolicStatus appears on firstText. fourthText gets two aliases, tvCountdown
        // and countdownText.
        this.tvSystolicStatus = firstText;
        this.systolicIndicator = firstIcon;
        this.tvDiastolicStatus = secondText;
        this.diastolicIndicator = secondIcon;
        this.tvBloodSugarStatus = thirdText;
        this.bloodSugarIndicator = thirdIcon;
        this.tvCountdown = fourthText;
        this.countdownText = fourthText;
        // Because these lookups run in the constructor, a binding made directly with new, not only
        // through bind, also fills these seven views from rootView.
        this.mustStartViewAny = rootView.findViewById(R.id.must_start_view_any);
        this.mustResultViewAny = rootView.findViewById(R.id.must_result_view_any);
        this.statusImage = rootView.findViewById(R.id.status_image);
        this.statusText = rootView.findViewById(R.id.status_text);
        this.systolicText = rootView.findViewById(R.id.systolic_text);
        this.diastolicText = rootView.findViewById(R.id.diastolic_text);
        this.decimalText = rootView.findViewById(R.id.decimal_text);
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the XML root's layout_ attributes have no parent to build LayoutParams from,
     * and the view is left unattached.
     */
    @NonNull
    public static ActivityBloodPressureTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBloodPressureTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false lets the parent supply LayoutParams
        // while still returning the layout root, which bind needs. Attaching is then done by hand,
        // so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_blood_pressure_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required id in a fixed order and stops at the first that is absent. For
     * example, if desc_text is missing, i is R.id.desc_text, the later ids are never looked up,
     * and the exception names desc_text.
     */
    @NonNull
    public static ActivityBloodPressureTestBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // Success returns from inside this block, so control reaches the lines after it only
        // through a break with i holding the missing id.
        missingId: {
            i = R.id.must_back_any;
            ImageView mustBackAny = ViewBindings.findChildViewById(rootView, i);
            if (mustBackAny == null) {
                break missingId;
            }
            i = R.id.desc_text;
            TextView descText = ViewBindings.findChildViewById(rootView, i);
            if (descText == null) {
                break missingId;
            }
            i = R.id.must_desc_any;
            ImageView mustDescAny = ViewBindings.findChildViewById(rootView, i);
            if (mustDescAny == null) {
                break missingId;
            }
            i = R.id.first_icon;
            ImageView firstIcon = ViewBindings.findChildViewById(rootView, i);
            if (firstIcon == null) {
                break missingId;
            }
            i = R.id.first_text;
            TextView firstText = ViewBindings.findChildViewById(rootView, i);
            if (firstText == null) {
                break missingId;
            }
            i = R.id.bp_level_tv;
            ShapeTextView firstButton = ViewBindings.findChildViewById(rootView, i);
            if (firstButton == null) {
                break missingId;
            }
            i = R.id.second_icon;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, i);
            if (secondIcon == null) {
                break missingId;
            }
            i = R.id.second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, i);
            if (secondText == null) {
                break missingId;
            }
            i = R.id.bp_tips_tv;
            ShapeTextView secondButton = ViewBindings.findChildViewById(rootView, i);
            if (secondButton == null) {
                break missingId;
            }
            i = R.id.third_icon;
            ImageView thirdIcon = ViewBindings.findChildViewById(rootView, i);
            if (thirdIcon == null) {
                break missingId;
            }
            i = R.id.third_text;
            TextView thirdText = ViewBindings.findChildViewById(rootView, i);
            if (thirdText == null) {
                break missingId;
            }
            i = R.id.third_button;
            ShapeTextView thirdButton = ViewBindings.findChildViewById(rootView, i);
            if (thirdButton == null) {
                break missingId;
            }
            i = R.id.fourth_layout;
            LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, i);
            if (fourthLayout == null) {
                break missingId;
            }
            i = R.id.fourth_icon;
            ImageView fourthIcon = ViewBindings.findChildViewById(rootView, i);
            if (fourthIcon == null) {
                break missingId;
            }
            i = R.id.fourth_text;
            TextView fourthText = ViewBindings.findChildViewById(rootView, i);
            if (fourthText == null) {
                break missingId;
            }
            i = R.id.bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, i);
            if (bottomLayout == null) {
                break missingId;
            }
            i = R.id.must_start_any;
            ShapeTextView mustStartAny = ViewBindings.findChildViewById(rootView, i);
            if (mustStartAny == null) {
                break missingId;
            }
            // The cast runs only after every lookup has succeeded, and throws ClassCastException
            // if the root passed in is not a NestedScrollView.
            return new ActivityBloodPressureTestBinding((NestedScrollView) rootView, mustBackAny,
                    firstIcon, firstText, firstButton, secondIcon, secondText, secondButton,
                    descText, mustDescAny, thirdIcon, thirdText, thirdButton, fourthIcon,
                    fourthText, fourthLayout, mustStartAny, bottomLayout);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
