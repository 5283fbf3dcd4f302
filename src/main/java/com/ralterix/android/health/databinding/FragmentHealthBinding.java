/*
 * Gives typed access to the health layout's ad frame and its three entrance images, under a
 * ConstraintLayout root. Both inflate overloads build the tree without attaching it, add it to the
 * parent themselves when asked, and hand it to bind. bind looks up the four ids in field order. It
 * either returns a binding holding all four views or throws NullPointerException naming the first
 * missing id, so no field of a returned binding is null.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.health.R;

/**
 * Binding for layout/fragment_health.xml; binding fails fast when a required child
 * view is absent.
 */
public final class FragmentHealthBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Container found under R.id.fl_health_aide_feedad; the binding only holds the reference and
     * adds nothing to it.
     */
    @NonNull
    public final FrameLayout flHealthAideFeedad;

    @NonNull
    public final AppCompatImageView ivBloodPressureSugarKnowledgeEntrance;

    @NonNull
    public final AppCompatImageView ivFoodCalorieQueryEntrance;

    @NonNull
    public final AppCompatImageView ivMedicationReminderEntrance;

    /**
     * All four views must be non-null, which bind guarantees by calling this only after each
     * lookup has succeeded.
     */
    public FragmentHealthBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flHealthAideFeedad,
            @NonNull AppCompatImageView ivBloodPressureSugarKnowledgeEntrance,
            @NonNull AppCompatImageView ivFoodCalorieQueryEntrance,
            @NonNull AppCompatImageView ivMedicationReminderEntrance) {
        this.rootView = rootView;
        this.flHealthAideFeedad = flHealthAideFeedad;
        this.ivBloodPressureSugarKnowledgeEntrance = ivBloodPressureSugarKnowledgeEntrance;
        this.ivFoodCalorieQueryEntrance = ivFoodCalorieQueryEntrance;
        this.ivMedicationReminderEntrance = ivMedicationReminderEntrance;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's own root, not the parent.
        View root = inflater.inflate(R.layout.fragment_health, parent, false);
        // Attaching is done by hand after inflation; attachToParent set to true with a null parent
        // fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHealthBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // Each failed lookup breaks out of this block to the shared throw below it, with i still
        // holding the id that failed.
        missingId: {
            i = R.id.fl_health_aide_feedad;
            FrameLayout flHealthAideFeedad = ViewBindings.findChildViewById(rootView, i);
            if (flHealthAideFeedad == null) {
                break missingId;
            }
            // Checked after the ad frame and before the other two images; this order decides which
            // id is reported when several are missing.
            i = R.id.iv_blood_pressure_sugar_knowledge_entrance;
            AppCompatImageView ivBloodPressureSugarKnowledgeEntrance = ViewBindings.findChildViewById(rootView, i);
            if (ivBloodPressureSugarKnowledgeEntrance == null) {
                break missingId;
            }
            i = R.id.iv_food_calorie_query_entrance;
            AppCompatImageView ivFoodCalorieQueryEntrance = ViewBindings.findChildViewById(rootView, i);
            if (ivFoodCalorieQueryEntrance == null) {
                break missingId;
            }
            i = R.id.iv_medication_reminder_entrance;
            AppCompatImageView ivMedicationReminderEntrance = ViewBindings.findChildViewById(rootView, i);
            if (ivMedicationReminderEntrance == null) {
                break missingId;
            }
            // Requires a ConstraintLayout root; any other root class throws ClassCastException
            // after all the lookups have passed.
            return new FragmentHealthBinding((ConstraintLayout) rootView, flHealthAideFeedad,
                    ivBloodPressureSugarKnowledgeEntrance, ivFoodCalorieQueryEntrance,
                    ivMedicationReminderEntrance);
        }
        // getResourceName gives the id's full resource name for the message, so the error names
        // the missing view instead of a number.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
