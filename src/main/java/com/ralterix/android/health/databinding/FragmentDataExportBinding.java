/*
 * Wraps the fragment_data_export layout and holds its tips image, tab strip and pager, so the
 * owning screen need not search for them. Both inflate overloads end in bind. bind checks five ids
 * in a fixed order, keeps three of the matched views and throws on the first id it cannot find.
 * The throw names that id, read back from the resources.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralterix.android.health.R;

/**
 * Binding for layout/fragment_data_export.xml; binding fails fast when a required child
 * view is absent.
 */
public final class FragmentDataExportBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under the id tips_view rather than an id matching the field name, so renaming the
     * field does not change the lookup, but renaming that id in the layout does.
     */
    @NonNull
    public final ImageView ivTips;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public FragmentDataExportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTips,
            @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivTips = ivTips;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDataExportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDataExportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the root is attached on the next line when
        // asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_data_export, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDataExportBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // Lookups run top to bottom and stop at the first miss, so a layout lacking both
        // title_view and tab_layout reports only title_view. title_view and iv_back_top are
        // checked only for presence and are not kept.
        missingId: {
            i = R.id.title_view;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.iv_back_top;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tips_view;
            ImageView ivTips = ViewBindings.findChildViewById(rootView, i);
            if (ivTips == null) {
                break missingId;
            }
            i = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, i);
            if (tabLayout == null) {
                break missingId;
            }
            i = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, i);
            if (viewPager == null) {
                break missingId;
            }
            // Reached only after all five lookups succeed. The cast throws ClassCastException if
            // the view given to bind is not a ConstraintLayout.
            return new FragmentDataExportBinding((ConstraintLayout) rootView, ivTips, tabLayout,
                    viewPager);
        }
        // Turns the numeric id left in i into its package:type/name resource name, so the message
        // is readable without looking up numbers.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
