/*
 * Shows a page with three entrance images and a feed ad frame. onCreateView builds mDataBinding by
 * checking each required view in turn. loadData then requests a feed ad into the frame, and
 * initListeners sends taps on the images to HealthClickHandler. showPendingAd and onAdFeedReceived
 * switch the frame between shown and filled, and hidden and empty.
 */
package com.ralterix.android.health.ui.fragment;

import app.health.coroutines.HealthClickHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.health.databinding.FragmentHealthBinding;
import com.ralterix.android.health.ui.BaseFragment;

import common.ViewExtensions;

import ad.load.AdLoader;

public final class HealthFragment extends BaseFragment {
    public FragmentHealthBinding mDataBinding;

    @Override
    public final void initView() {}

    @Override
    public final void loadData() {
        // requireActivity throws IllegalStateException if the fragment is not attached; the ad is
        // placed in flHealthAideFeedad.
        FragmentActivity activity = requireActivity();
        FrameLayout flHealthAideFeedad = mDataBinding.flHealthAideFeedad;
        AdLoader.loadFeedAd(activity, flHealthAideFeedad, null, 28);
    }

    @Override
    public final void initData() {}

    @Override
    public final void showPendingAd() {
        // Shows the frame before requesting a fresh ad into it; onAdFeedReceived undoes this by
        // hiding the frame and removing its children.
        FrameLayout flHealthAideFeedad = mDataBinding.flHealthAideFeedad;
        ViewExtensions.show(flHealthAideFeedad);
        FragmentActivity activity = requireActivity();
        AdLoader.loadFeedAd(activity, mDataBinding.flHealthAideFeedad, null, 28);
    }

    @Override
    public final void onAdFeedReceived() {
        FrameLayout flHealthAideFeedad = mDataBinding.flHealthAideFeedad;
        ViewExtensions.hide(flHealthAideFeedad);
        mDataBinding.flHealthAideFeedad.removeAllViews();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493029, container, false);
        // The nested checks leave id on the last view looked up, so a null result keeps the right
        // id for the message. For example, a missing ivFoodCalorieQueryEntrance throws with that
        // view's resource name. The root must be a ConstraintLayout.
        int id = 2131296684;
        FrameLayout flHealthAideFeedad = ViewBindings.findChildViewById(view, 2131296684);
        if (flHealthAideFeedad != null) {
            id = 2131296802;
            AppCompatImageView ivBloodPressureSugarKnowledgeEntrance = ViewBindings.findChildViewById(view, 2131296802);
            if (ivBloodPressureSugarKnowledgeEntrance != null) {
                id = 2131296833;
                AppCompatImageView ivFoodCalorieQueryEntrance = ViewBindings.findChildViewById(view, 2131296833);
                if (ivFoodCalorieQueryEntrance != null) {
                    id = 2131296855;
                    AppCompatImageView ivMedicationReminderEntrance = ViewBindings.findChildViewById(view, 2131296855);
                    if (ivMedicationReminderEntrance != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        mDataBinding = new FragmentHealthBinding(root, flHealthAideFeedad, ivBloodPressureSugarKnowledgeEntrance,
                                ivFoodCalorieQueryEntrance, ivMedicationReminderEntrance);
                        return root;
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean needsEventBus() {
        return true;
    }

    @Override
    public final void initListeners() {
        // Kinds map to taps: 0 for the medication reminder image, 1 for the blood pressure and
        // sugar knowledge image, and 2 for the food calorie query image.
        FragmentHealthBinding binding = mDataBinding;
        AppCompatImageView ivMedicationReminderEntrance = binding.ivMedicationReminderEntrance;
        ViewExtensions.setOnClick(ivMedicationReminderEntrance, new HealthClickHandler(this, 0));
        AppCompatImageView ivBloodPressureSugarKnowledgeEntrance = binding.ivBloodPressureSugarKnowledgeEntrance;
        ViewExtensions.setOnClick(ivBloodPressureSugarKnowledgeEntrance, new HealthClickHandler(this, 1));
        AppCompatImageView ivFoodCalorieQueryEntrance = binding.ivFoodCalorieQueryEntrance;
        ViewExtensions.setOnClick(ivFoodCalorieQueryEntrance, new HealthClickHandler(this, 2));
    }
}
