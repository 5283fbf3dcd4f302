/*
 * Maps layout activity_food_detail onto typed fields: a name, a rating bar, ten container-and-text
 * pairs and two title-and-text pairs. Both inflate overloads pass the new tree to bind, which
 * walks 28 ids in a fixed order and stops at the first one it cannot find below the root. Only the
 * root reaches the constructor, which looks up all 26 child fields again by id. Passing bind's
 * checks is therefore what makes those fields non-null. A failed check throws a
 * NullPointerException naming the id that was not found.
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

import com.hedgehog.ratingbar.RatingBar;
import com.ralterix.android.health.R;

/**
 * Binding for layout/activity_food_detail.xml; binding fails fast when a required child
 * view is absent.
 */
public final class ActivityFoodDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvName;

    /**
     * This RatingBar is the com.hedgehog.ratingbar type, not android.widget.RatingBar, so its
     * methods are that library's.
     */
    @NonNull
    public final RatingBar ratingBar;

    /**
     * Each cl...Container field pairs with the tv... text view declared after it. In bind, the
     * container id is checked just before its text id.
     */
    @NonNull
    public final ConstraintLayout clGiContainer;

    @NonNull
    public final TextView tvGi;

    @NonNull
    public final ConstraintLayout clCarbohydrateContainer;

    @NonNull
    public final TextView tvCarbohydrate;

    @NonNull
    public final ConstraintLayout clPurineContainer;

    @NonNull
    public final TextView tvPurine;

    @NonNull
    public final ConstraintLayout clProteinContainer;

    @NonNull
    public final TextView tvProtein;

    @NonNull
    public final ConstraintLayout clFatContainer;

    @NonNull
    public final TextView tvFat;

    @NonNull
    public final ConstraintLayout clSfaContainer;

    @NonNull
    public final TextView tvSfa;

    @NonNull
    public final ConstraintLayout clNatriumContainer;

    @NonNull
    public final TextView tvNatrium;

    @NonNull
    public final ConstraintLayout clCalciumContainer;

    @NonNull
    public final TextView tvCalcium;

    @NonNull
    public final ConstraintLayout clAlcoholContainer;

    @NonNull
    public final TextView tvAlcohol;

    @NonNull
    public final ConstraintLayout clStandardPortionContainer;

    @NonNull
    public final TextView tvStandardPortion;

    /**
     * These are the title and value text views for two more sections. Unlike the rows above, they
     * have no container field.
     */
    @NonNull
    public final TextView tvNutritiveValueTitle;

    @NonNull
    public final TextView tvNutritiveValue;

    @NonNull
    public final TextView tvSugarControlPromptTitle;

    @NonNull
    public final TextView tvSugarControlPrompt;

    /**
     * Fills every child field by a fresh lookup from the root, so through bind each view is
     * searched twice: once to check it and once here. When this constructor is called directly on
     * a root that lacks one of these ids, the matching field holds null.
     */
    public ActivityFoodDetailBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        // Looked up here, so callers that build the binding themselves get these too.
        this.tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
        this.ratingBar = ViewBindings.findChildViewById(rootView, R.id.rating_bar);
        this.clGiContainer = ViewBindings.findChildViewById(rootView, R.id.cl_gi_container);
        this.tvGi = ViewBindings.findChildViewById(rootView, R.id.tv_gi);
        this.clCarbohydrateContainer = ViewBindings.findChildViewById(rootView, R.id.cl_carbohydrate_container);
        this.tvCarbohydrate = ViewBindings.findChildViewById(rootView, R.id.tv_carbohydrate);
        this.clPurineContainer = ViewBindings.findChildViewById(rootView, R.id.cl_purine_container);
        this.tvPurine = ViewBindings.findChildViewById(rootView, R.id.tv_purine);
        this.clProteinContainer = ViewBindings.findChildViewById(rootView, R.id.cl_protein_container);
        this.tvProtein = ViewBindings.findChildViewById(rootView, R.id.tv_protein);
        this.clFatContainer = ViewBindings.findChildViewById(rootView, R.id.cl_fat_container);
        this.tvFat = ViewBindings.findChildViewById(rootView, R.id.tv_fat);
        this.clSfaContainer = ViewBindings.findChildViewById(rootView, R.id.cl_sfa_container);
        this.tvSfa = ViewBindings.findChildViewById(rootView, R.id.tv_sfa);
        this.clNatriumContainer = ViewBindings.findChildViewById(rootView, R.id.cl_natrium_container);
        this.tvNatrium = ViewBindings.findChildViewById(rootView, R.id.tv_natrium);
        this.clCalciumContainer = ViewBindings.findChildViewById(rootView, R.id.cl_calcium_container);
        this.tvCalcium = ViewBindings.findChildViewById(rootView, R.id.tv_calcium);
        this.clAlcoholContainer = ViewBindings.findChildViewById(rootView, R.id.cl_alcohol_container);
        this.tvAlcohol = ViewBindings.findChildViewById(rootView, R.id.tv_alcohol);
        this.clStandardPortionContainer = ViewBindings.findChildViewById(rootView, R.id.cl_standard_portion_container);
        this.tvStandardPortion = ViewBindings.findChildViewById(rootView, R.id.tv_standard_portion);
        this.tvNutritiveValueTitle = ViewBindings.findChildViewById(rootView, R.id.tv_nutritive_value_title);
        this.tvNutritiveValue = ViewBindings.findChildViewById(rootView, R.id.tv_nutritive_value);
        this.tvSugarControlPromptTitle = ViewBindings.findChildViewById(rootView, R.id.tv_sugar_control_prompt_title);
        this.tvSugarControlPrompt = ViewBindings.findChildViewById(rootView, R.id.tv_sugar_control_prompt);
    }

    /**
     * Returns the root the constructor stored; this is the single method ViewBinding requires.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens separately through
        // addView. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_food_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks all 28 ids before building anything, so a layout that does not match fails here
     * rather than later, when a field is first used.
     */
    @NonNull
    public static ActivityFoodDetailBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // Apart from the return at the end, the only way out of this labeled block is a break.
        // Every break reaches the exception code with i set to the id that failed.
        missingId: {
            // These two ids are checked first. A layout lacking tvBack is reported as tvBack even
            // when later views are also missing.
            i = R.id.tvBack;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tvTitle;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            // From here on, every id checked also backs a field that the constructor fills by its
            // own lookup.
            i = R.id.tv_name;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.rating_bar;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            // Rows are checked container first, then text. A layout that has cl_gi_container but
            // lacks tv_gi fails on tv_gi.
            i = R.id.cl_gi_container;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_gi;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.cl_carbohydrate_container;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_carbohydrate;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.cl_purine_container;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_purine;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.cl_protein_container;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_protein;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.cl_fat_container;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_fat;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.cl_sfa_container;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_sfa;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.cl_natrium_container;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_natrium;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.cl_calcium_container;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_calcium;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.cl_alcohol_container;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_alcohol;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.cl_standard_portion_container;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_standard_portion;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_nutritive_value_title;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_nutritive_value;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_sugar_control_prompt_title;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_sugar_control_prompt;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            // The cast requires the root to be a ConstraintLayout. Any other root type raises
            // ClassCastException here, after all id checks have passed.
            return new ActivityFoodDetailBinding((ConstraintLayout) rootView);
        }
        // i still holds the id whose lookup returned null. Its resource name, in the form
        // package:id/entry, becomes the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
