/*
 * Shows a page with a food card and a knowledge classroom card, sending a click on either to
 * HealthAideClickHandler: kind 1 for food and kind 0 for the classroom. onCreateView must run
 * first, since initView reads the binding it sets.
 */
package com.ralterix.android.health.ui.fragment;

import app.health.coroutines.HealthAideClickHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.ralterix.android.health.databinding.FragmentHealthAideBinding;
import com.ralterix.android.health.ui.BaseFragment;

import common.ViewExtensions;

public final class HealthAideFragment extends BaseFragment {
    public FragmentHealthAideBinding mDataBinding;

    @Override
    public final void initView() {
        ShapeConstraintLayout clKnowledgeClassroom = mDataBinding.clKnowledgeClassroom;
        ViewExtensions.onClick(clKnowledgeClassroom, new HealthAideClickHandler(this, 0));
        ShapeConstraintLayout clFood = mDataBinding.clFood;
        ViewExtensions.onClick(clFood, new HealthAideClickHandler(this, 1));
    }

    @Override
    public final void loadData() {}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493030, container, false);
        // id is updated before each lookup so that, if one returns null, the exception names the
        // missing view; the root must be a LinearLayout.
        int id = 2131296497;
        ShapeConstraintLayout clFood = ViewBindings.findChildViewById(view, 2131296497);
        if (clFood != null) {
            id = 2131296503;
            ShapeConstraintLayout clKnowledgeClassroom = ViewBindings.findChildViewById(view, 2131296503);
            if (clKnowledgeClassroom != null) {
                LinearLayout root = (LinearLayout) view;
                mDataBinding = new FragmentHealthAideBinding(root, clFood, clKnowledgeClassroom);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
