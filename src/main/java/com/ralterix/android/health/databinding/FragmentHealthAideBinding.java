/*
 * Gives typed access to the two card views of the health aide layout, whose root is a
 * LinearLayout. inflate builds the tree detached, attaches it only on request and passes it to
 * bind. bind looks up cl_food and then cl_knowledge_classroom, and throws NullPointerException
 * naming the first one it finds absent.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.ralterix.android.health.R;

/**
 * Binding for layout/fragment_health_aide.xml; binding fails fast when a required child
 * view is absent.
 */
public final class FragmentHealthAideBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ShapeConstraintLayout clFood;

    @NonNull
    public final ShapeConstraintLayout clKnowledgeClassroom;

    /**
     * Takes views that have already been found; bind calls this only after both lookups have
     * succeeded.
     */
    public FragmentHealthAideBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeConstraintLayout clFood,
            @NonNull ShapeConstraintLayout clKnowledgeClassroom) {
        this.rootView = rootView;
        this.clFood = clFood;
        this.clKnowledgeClassroom = clKnowledgeClassroom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHealthAideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHealthAideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the layout's own root is returned, while the parent still
        // provides its layout params.
        View root = inflater.inflate(R.layout.fragment_health_aide, parent, false);
        if (attachToParent) {
            // addView is called on parent, so attachToParent set to true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHealthAideBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        missingId: {
            i = R.id.cl_food;
            ShapeConstraintLayout clFood = ViewBindings.findChildViewById(rootView, i);
            if (clFood == null) {
                break missingId;
            }
            // Checked after cl_food, so when both are absent the message names cl_food.
            i = R.id.cl_knowledge_classroom;
            ShapeConstraintLayout clKnowledgeClassroom = ViewBindings.findChildViewById(rootView, i);
            if (clKnowledgeClassroom == null) {
                break missingId;
            }
            // Requires a LinearLayout root; any other root class throws ClassCastException here.
            return new FragmentHealthAideBinding((LinearLayout) rootView, clFood,
                    clKnowledgeClassroom);
        }
        // getResourceName turns the failing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
