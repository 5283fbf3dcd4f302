/*
 * Holds references to the views of the blood pressure test screen: an ad container, start and
 * result panels, a countdown text, an icon, text and shape for each of the systolic, diastolic and
 * blood sugar readings, a status icon and text, and reload and description controls. bind looks up
 * eighteen required children by id and passes them to the constructor, which stores each once and
 * then copies several into alias fields. The aliases are not separate views: writing through
 * systolicShape, sbpText, tvSystolicValue or systolicIndicator changes one and the same widget. A
 * missing child stops binding with a NullPointerException naming its id.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;

/**
 * Binding for layout/fragment_blood_pressure_test.xml; binding fails fast when a required child
 * view is absent.
 */
public final class FragmentBloodPressureTestBinding implements ViewBinding {
    /**
     * getRoot returns this; bind casts the view it is given to ConstraintLayout before
     * construction, so the layout root must be that class.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final LinearLayout mustStartViewAny;

    /**
     * Looked up under R.id.desc_text, an id that does not match this field's name.
     */
    @NonNull
    public final TextView countdownText;

    @NonNull
    public final ImageView systolicImage;

    /**
     * Looked up under R.id.second_text; tvSystolicStatus is another name for it.
     */
    @NonNull
    public final TextView systolicText;

    /**
     * Looked up under R.id.bp_tips_tv; sbpText, tvSystolicValue and systolicIndicator all hold
     * this same object, so four names reach one widget.
     */
    @NonNull
    public final ShapeTextView systolicShape;

    @NonNull
    public final ImageView diastolicImage;

    /**
     * Looked up under R.id.first_text; tvDiastolicStatus is another name for it.
     */
    @NonNull
    public final TextView diastolicText;

    /**
     * Looked up under R.id.bp_level_tv; dbpText, tvDiastolicValue and diastolicIndicator hold this
     * same object.
     */
    @NonNull
    public final ShapeTextView diastolicShape;

    @NonNull
    public final ImageView bloodSugarImage;

    @NonNull
    public final TextView bloodSugarText;

    /**
     * Looked up under R.id.blood_sugar_shape; decimalValueText, tvBloodSugarValue and
     * bloodSugarIndicator hold this same object.
     */
    @NonNull
    public final ShapeTextView bloodSugarShape;

    @NonNull
    public final ShapeTextView mustStartAny;

    @NonNull
    public final LinearLayout mustResultViewAny;

    /**
     * Looked up under R.id.fourth_icon, and R.id.fourth_text supplies statusText below.
     */
    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ShapeTextView mustReloadAny;

    @NonNull
    public final ImageView mustDescAny;

    /*
     * Each reading's row: its text is the engine's status line, its shape shows the value and is
     * dimmed until that engine starts. The names below are the ones the handlers use for them.
     */
    /** The same view as {@link #systolicShape}; some callers use this name. */
    @NonNull
    public final TextView sbpText;

    /** The same view as {@link #diastolicShape}; some callers use this name. */
    @NonNull
    public final TextView dbpText;

    /** The same view as {@link #bloodSugarShape}; some callers use this name. */
    @NonNull
    public final TextView decimalValueText;

    /**
     * Set to systolicShape, so text written here appears in the same widget as sbpText; bind looks
     * up no view of its own for this field.
     */
    @NonNull
    public final TextView tvSystolicValue;

    @NonNull
    public final TextView tvDiastolicValue;

    @NonNull
    public final TextView tvBloodSugarValue;

    /**
     * Set to systolicText, the row's plain TextView, not the shape that carries the value.
     */
    @NonNull
    public final TextView tvSystolicStatus;

    @NonNull
    public final TextView tvDiastolicStatus;

    @NonNull
    public final TextView tvBloodSugarStatus;

    /**
     * The systolic ShapeTextView again, typed as View; changing its visibility or background also
     * changes what tvSystolicValue and sbpText show.
     */
    @NonNull
    public final View systolicIndicator;

    @NonNull
    public final View diastolicIndicator;

    @NonNull
    public final View bloodSugarIndicator;

    /** The same view as {@link #statusImage}. */
    @NonNull
    public final ImageView ivTestState;

    /** The same view as {@link #statusText}. */
    @NonNull
    public final TextView tvTestTip;

    /** The same view as {@link #countdownText}. */
    @NonNull
    public final TextView tvCountdown;

    /** The same view as {@link #flAd}; some callers use this name. */
    @NonNull
    public final FrameLayout adContainer;

    /**
     * Takes the root and eighteen child views in an order unlike the fields; the sixteen alias
     * fields need no parameters because each is assigned from one of these. Storing ShapeTextView
     * arguments in TextView and View fields compiles because ShapeTextView is a TextView subclass.
     */
    public FragmentBloodPressureTestBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flAd, @NonNull ImageView bloodSugarImage,
            @NonNull TextView bloodSugarText, @NonNull ShapeTextView bloodSugarShape,
            @NonNull ImageView diastolicImage, @NonNull TextView diastolicText,
            @NonNull ShapeTextView diastolicShape, @NonNull ImageView systolicImage,
            @NonNull TextView systolicText, @NonNull ShapeTextView systolicShape,
            @NonNull TextView countdownText, @NonNull ImageView mustDescAny,
            @NonNull ShapeTextView mustReloadAny, @NonNull ImageView statusImage,
            @NonNull TextView statusText, @NonNull LinearLayout mustResultViewAny,
            @NonNull ShapeTextView mustStartAny, @NonNull LinearLayout mustStartViewAny) {
        this.rootView = rootView;
        this.flAd = flAd;
        this.mustStartViewAny = mustStartViewAny;
        this.countdownText = countdownText;
        this.systolicImage = systolicImage;
        this.systolicText = systolicText;
        this.systolicShape = systolicShape;
        this.diastolicImage = diastolicImage;
        this.diastolicText = diastolicText;
        this.diastolicShape = diastolicShape;
        this.bloodSugarImage = bloodSugarImage;
        this.bloodSugarText = bloodSugarText;
        this.bloodSugarShape = bloodSugarShape;
        this.mustStartAny = mustStartAny;
        this.mustResultViewAny = mustResultViewAny;
        this.statusImage = statusImage;
        this.statusText = statusText;
        this.mustReloadAny = mustReloadAny;
        this.mustDescAny = mustDescAny;
        // No new views are taken from here on: every field is another name for a parameter above,
        // so pointing one at a different parameter changes which widget that name drives.
        this.sbpText = systolicShape;
        this.dbpText = diastolicShape;
        this.decimalValueText = bloodSugarShape;
        this.tvSystolicValue = systolicShape;
        this.tvDiastolicValue = diastolicShape;
        this.tvBloodSugarValue = bloodSugarShape;
        this.tvSystolicStatus = systolicText;
        this.tvDiastolicStatus = diastolicText;
        this.tvBloodSugarStatus = bloodSugarText;
        this.systolicIndicator = systolicShape;
        this.diastolicIndicator = diastolicShape;
        this.bloodSugarIndicator = bloodSugarShape;
        this.ivTestState = statusImage;
        this.tvTestTip = statusText;
        this.tvCountdown = countdownText;
        this.adContainer = flAd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBloodPressureTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBloodPressureTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams for the new root; attaching is done below, because
        // inflating with attach true would return the parent instead of the root bind needs.
        View root = inflater.inflate(R.layout.fragment_blood_pressure_test, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBloodPressureTestBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // A failed lookup breaks out of this labelled block, skipping the return, and control
        // reaches the throw with i still set to that lookup's id.
        missingId: {
            i = R.id.flAd;
            FrameLayout flAd = ViewBindings.findChildViewById(rootView, i);
            if (flAd == null) {
                break missingId;
            }
            i = R.id.mustStartViewAny;
            LinearLayout mustStartViewAny = ViewBindings.findChildViewById(rootView, i);
            if (mustStartViewAny == null) {
                break missingId;
            }
            // From here the ids do not follow the field names: desc_text feeds countdownText,
            // second_ ids the systolic views, first_ ids the diastolic views, bp_tips_tv and
            // bp_level_tv the two shapes, and fourth_ ids the status views; when renaming an id in
            // the layout, find the line by id, not by field name.
            i = R.id.desc_text;
            TextView countdownText = ViewBindings.findChildViewById(rootView, i);
            if (countdownText == null) {
                break missingId;
            }
            i = R.id.second_icon;
            ImageView systolicImage = ViewBindings.findChildViewById(rootView, i);
            if (systolicImage == null) {
                break missingId;
            }
            i = R.id.second_text;
            TextView systolicText = ViewBindings.findChildViewById(rootView, i);
            if (systolicText == null) {
                break missingId;
            }
            i = R.id.bp_tips_tv;
            ShapeTextView systolicShape = ViewBindings.findChildViewById(rootView, i);
            if (systolicShape == null) {
                break missingId;
            }
            i = R.id.first_icon;
            ImageView diastolicImage = ViewBindings.findChildViewById(rootView, i);
            if (diastolicImage == null) {
                break missingId;
            }
            i = R.id.first_text;
            TextView diastolicText = ViewBindings.findChildViewById(rootView, i);
            if (diastolicText == null) {
                break missingId;
            }
            i = R.id.bp_level_tv;
            ShapeTextView diastolicShape = ViewBindings.findChildViewById(rootView, i);
            if (diastolicShape == null) {
                break missingId;
            }
            i = R.id.blood_sugar_image;
            ImageView bloodSugarImage = ViewBindings.findChildViewById(rootView, i);
            if (bloodSugarImage == null) {
                break missingId;
            }
            i = R.id.blood_sugar_text;
            TextView bloodSugarText = ViewBindings.findChildViewById(rootView, i);
            if (bloodSugarText == null) {
                break missingId;
            }
            i = R.id.blood_sugar_shape;
            ShapeTextView bloodSugarShape = ViewBindings.findChildViewById(rootView, i);
            if (bloodSugarShape == null) {
                break missingId;
            }
            i = R.id.mustStartAny;
            ShapeTextView mustStartAny = ViewBindings.findChildViewById(rootView, i);
            if (mustStartAny == null) {
                break missingId;
            }
            i = R.id.mustResultViewAny;
            LinearLayout mustResultViewAny = ViewBindings.findChildViewById(rootView, i);
            if (mustResultViewAny == null) {
                break missingId;
            }
            i = R.id.fourth_icon;
            ImageView statusImage = ViewBindings.findChildViewById(rootView, i);
            if (statusImage == null) {
                break missingId;
            }
            i = R.id.fourth_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, i);
            if (statusText == null) {
                break missingId;
            }
            i = R.id.mustReloadAny;
            ShapeTextView mustReloadAny = ViewBindings.findChildViewById(rootView, i);
            if (mustReloadAny == null) {
                break missingId;
            }
            i = R.id.mustDescAny;
            ImageView mustDescAny = ViewBindings.findChildViewById(rootView, i);
            if (mustDescAny == null) {
                break missingId;
            }
            // Only reached once all eighteen lookups succeeded, so every field and every alias is
            // non-null when the binding comes from bind.
            return new FragmentBloodPressureTestBinding((ConstraintLayout) rootView, flAd,
                    bloodSugarImage, bloodSugarText, bloodSugarShape, diastolicImage, diastolicText,
                    diastolicShape, systolicImage, systolicText, systolicShape, countdownText,
                    mustDescAny, mustReloadAny, statusImage, statusText, mustResultViewAny,
                    mustStartAny, mustStartViewAny);
        }
        // The name comes from i, the last id assigned before the break, so the message names
        // exactly one view even if others are also missing.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
