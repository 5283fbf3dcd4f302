/*
 * Binds the knowledge2 layout, keeping only its RecyclerView and ViewPager2 while still requiring
 * banner, indicator and ad_container to be present. inflate creates the tree and hands its root to
 * bind. bind checks five ids in order and calls the constructor only if all of them resolve,
 * otherwise it throws with the first missing name.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralterix.android.health.R;

/**
 * Binding for layout/fragment_knowledge2.xml; binding fails fast when a required child
 * view is absent.
 */
public final class FragmentKnowledge2Binding implements ViewBinding {
    /**
     * This is cast from the view given to bind, so a root that is not a ConstraintLayout fails
     * with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ViewPager2 viewPager;

    public FragmentKnowledge2Binding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKnowledge2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attach is kept false so the inflater returns the new root rather than the parent. When
     * attachToParent is true, addView is then called on parent, so parent must be non-null.
     */
    @NonNull
    public static FragmentKnowledge2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_knowledge2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKnowledge2Binding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // Presence checks and captured lookups are mixed, so the order here decides which id the
        // error names. For example, with both indicator and view_pager missing, indicator is
        // reported.
        missingId: {
            i = R.id.banner;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.indicator;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, i);
            if (recyclerView == null) {
                break missingId;
            }
            i = R.id.ad_container;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, i);
            if (viewPager == null) {
                break missingId;
            }
            // Only the two kept views reach the constructor. The views that were only checked can
            // still be fetched from the root by id.
            return new FragmentKnowledge2Binding((ConstraintLayout) rootView, recyclerView,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
