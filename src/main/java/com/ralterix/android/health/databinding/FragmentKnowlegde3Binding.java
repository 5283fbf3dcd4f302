/*
 * Binds the fragment_knowlegde_3 layout to eight TextViews under a ConstraintLayout root. It also
 * requires banner, banner_indicator and fl_ad to exist without keeping references to them. inflate
 * builds the tree and passes its root to bind, which makes eleven lookups in a fixed order and
 * constructs the binding only when none returns null. All fields are final, so each instance
 * refers to the single tree it was built from.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.health.R;

/**
 * Binding for layout/fragment_knowlegde_3.xml; binding fails fast when a required child
 * view is absent.
 */
public final class FragmentKnowlegde3Binding implements ViewBinding {
    /**
     * This holds the view passed to bind, cast to ConstraintLayout. A root of another type throws
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The eight TextViews appear in the same order here, in bind's lookups and in the
     * constructor's parameters. A new view has to be added at matching positions in all three
     * places.
     */
    @NonNull
    public final TextView tvBloodPressureInterpretation;

    @NonNull
    public final TextView tvBloodSugarInterpretation;

    @NonNull
    public final TextView tvDiabetesPrevention;

    @NonNull
    public final TextView tvEyeProtectionCupPurchaseGuide;

    @NonNull
    public final TextView tvFemaleCare;

    @NonNull
    public final TextView tvFrequentlyAskedQuestionsChildren;

    @NonNull
    public final TextView tvKindergartenBrightnessGuide;

    @NonNull
    public final TextView tvLatestAhaHypertensionGuidelines;

    /**
     * Assigns the arguments without null checks. Because every parameter is a TextView, a wrong
     * argument order still compiles and silently mislabels fields.
     */
    public FragmentKnowlegde3Binding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvBloodPressureInterpretation,
            @NonNull TextView tvBloodSugarInterpretation, @NonNull TextView tvDiabetesPrevention,
            @NonNull TextView tvEyeProtectionCupPurchaseGuide, @NonNull TextView tvFemaleCare,
            @NonNull TextView tvFrequentlyAskedQuestionsChildren,
            @NonNull TextView tvKindergartenBrightnessGuide,
            @NonNull TextView tvLatestAhaHypertensionGuidelines) {
        this.rootView = rootView;
        this.tvBloodPressureInterpretation = tvBloodPressureInterpretation;
        this.tvBloodSugarInterpretation = tvBloodSugarInterpretation;
        this.tvDiabetesPrevention = tvDiabetesPrevention;
        this.tvEyeProtectionCupPurchaseGuide = tvEyeProtectionCupPurchaseGuide;
        this.tvFemaleCare = tvFemaleCare;
        this.tvFrequentlyAskedQuestionsChildren = tvFrequentlyAskedQuestionsChildren;
        this.tvKindergartenBrightnessGuide = tvKindergartenBrightnessGuide;
        this.tvLatestAhaHypertensionGuidelines = tvLatestAhaHypertensionGuidelines;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKnowlegde3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater does not attach, so the returned view is the new root and not parent. A true
     * attachToParent then relies on a non-null parent for addView.
     */
    @NonNull
    public static FragmentKnowlegde3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_knowlegde_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The three views that are only checked are looked up first, then the eight TextViews. The
     * first missing id in this order is the one reported.
     */
    @NonNull
    public static FragmentKnowlegde3Binding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // Each break leaves this block with i set to the id that failed. For example, if both
        // fl_ad and tv_female_care are missing, the message names fl_ad because it is checked
        // earlier.
        missingId: {
            i = R.id.banner;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.banner_indicator;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.fl_ad;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_blood_pressure_interpretation;
            TextView tvBloodPressureInterpretation = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodPressureInterpretation == null) {
                break missingId;
            }
            i = R.id.tv_blood_sugar_interpretation;
            TextView tvBloodSugarInterpretation = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodSugarInterpretation == null) {
                break missingId;
            }
            i = R.id.tv_diabetes_prevention;
            TextView tvDiabetesPrevention = ViewBindings.findChildViewById(rootView, i);
            if (tvDiabetesPrevention == null) {
                break missingId;
            }
            i = R.id.tv_eye_protection_cup_purchase_guide;
            TextView tvEyeProtectionCupPurchaseGuide = ViewBindings.findChildViewById(rootView, i);
            if (tvEyeProtectionCupPurchaseGuide == null) {
                break missingId;
            }
            i = R.id.tv_female_care;
            TextView tvFemaleCare = ViewBindings.findChildViewById(rootView, i);
            if (tvFemaleCare == null) {
                break missingId;
            }
            i = R.id.tv_frequently_asked_questions_children;
            TextView tvFrequentlyAskedQuestionsChildren = ViewBindings.findChildViewById(rootView, i);
            if (tvFrequentlyAskedQuestionsChildren == null) {
                break missingId;
            }
            i = R.id.tv_kindergarten_brightness_guide;
            TextView tvKindergartenBrightnessGuide = ViewBindings.findChildViewById(rootView, i);
            if (tvKindergartenBrightnessGuide == null) {
                break missingId;
            }
            i = R.id.tv_latest_aha_hypertension_guidelines;
            TextView tvLatestAhaHypertensionGuidelines = ViewBindings.findChildViewById(rootView, i);
            if (tvLatestAhaHypertensionGuidelines == null) {
                break missingId;
            }
            // This is reached only after all eleven lookups succeed. The arguments follow the
            // constructor's parameter order one for one.
            return new FragmentKnowlegde3Binding((ConstraintLayout) rootView,
                    tvBloodPressureInterpretation, tvBloodSugarInterpretation, tvDiabetesPrevention,
                    tvEyeProtectionCupPurchaseGuide, tvFemaleCare,
                    tvFrequentlyAskedQuestionsChildren, tvKindergartenBrightnessGuide,
                    tvLatestAhaHypertensionGuidelines);
        }
        // Converts the failed int id into its package:type/name form so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
