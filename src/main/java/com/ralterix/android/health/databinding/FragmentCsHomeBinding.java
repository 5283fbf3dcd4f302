package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeLinearLayout;
import com.ralterix.android.health.R;

/**
 * Binding for layout/fragment_cs_home.xml; binding fails fast when a required child
 * view is absent.
 */
public final class FragmentCsHomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final TextView menu1;

    @NonNull
    public final TextView menu2;

    @NonNull
    public final TextView menu3;

    @NonNull
    public final ShapeLinearLayout tabLayout1;

    @NonNull
    public final ShapeLinearLayout tabLayout2;

    @NonNull
    public final ShapeLinearLayout tabLayout3;

    @NonNull
    public final ViewPager2 viewPager;

    /** The same view as {@link #menu1}; some callers use this name. */
    @NonNull
    public final TextView tabXy;

    /** The same view as {@link #menu2}; some callers use this name. */
    @NonNull
    public final TextView tabXt;

    /** The same view as {@link #menu3}; some callers use this name. */
    @NonNull
    public final TextView tabXo;

    /** The same view as {@link #tabLayout1}; some callers use this name. */
    @NonNull
    public final ShapeLinearLayout slXy;

    /** The same view as {@link #tabLayout2}; some callers use this name. */
    @NonNull
    public final ShapeLinearLayout slXt;

    /** The same view as {@link #tabLayout3}; some callers use this name. */
    @NonNull
    public final ShapeLinearLayout slXo;

    /**
     * Each tab's text and container are stored once. The Xy, Xt and Xo fields alias them, so all
     * names for one tab refer to the same view.
     */
    public FragmentCsHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
            @NonNull TextView menu1, @NonNull TextView menu2, @NonNull TextView menu3,
            @NonNull ShapeLinearLayout tabLayout1, @NonNull ShapeLinearLayout tabLayout2,
            @NonNull ShapeLinearLayout tabLayout3, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.menu1 = menu1;
        this.menu2 = menu2;
        this.menu3 = menu3;
        this.tabLayout1 = tabLayout1;
        this.tabLayout2 = tabLayout2;
        this.tabLayout3 = tabLayout3;
        this.viewPager = viewPager;
        // tabXy, tabXt and tabXo are menu1, menu2 and menu3. slXy, slXt and slXo are tabLayout1,
        // tabLayout2 and tabLayout3, in that order.
        this.tabXy = menu1;
        this.tabXt = menu2;
        this.tabXo = menu3;
        this.slXy = tabLayout1;
        this.slXt = tabLayout2;
        this.slXo = tabLayout3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCsHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params from XML are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCsHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added afterwards, so bind receives the layout's
        // root. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_cs_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bannerLayout, ad_container, llTabPanel and txt_1 to txt_3 must all exist, but none of them
     * is kept in the binding.
     */
    @NonNull
    public static FragmentCsHomeBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // Any missing id breaks out of this block to the throw. The return runs only after all
        // fifteen lookups succeed.
        missingId: {
            i = R.id.bannerLayout;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.ad_container;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.ivAdd;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, i);
            if (ivAdd == null) {
                break missingId;
            }
            i = R.id.llTabPanel;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.menu1;
            TextView menu1 = ViewBindings.findChildViewById(rootView, i);
            if (menu1 == null) {
                break missingId;
            }
            i = R.id.menu2;
            TextView menu2 = ViewBindings.findChildViewById(rootView, i);
            if (menu2 == null) {
                break missingId;
            }
            i = R.id.menu3;
            TextView menu3 = ViewBindings.findChildViewById(rootView, i);
            if (menu3 == null) {
                break missingId;
            }
            i = R.id.tabLayout1;
            ShapeLinearLayout tabLayout1 = ViewBindings.findChildViewById(rootView, i);
            if (tabLayout1 == null) {
                break missingId;
            }
            i = R.id.txt_1;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tabLayout2;
            ShapeLinearLayout tabLayout2 = ViewBindings.findChildViewById(rootView, i);
            if (tabLayout2 == null) {
                break missingId;
            }
            i = R.id.txt_2;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tabLayout3;
            ShapeLinearLayout tabLayout3 = ViewBindings.findChildViewById(rootView, i);
            if (tabLayout3 == null) {
                break missingId;
            }
            i = R.id.txt_3;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            // The ViewPager2 field viewPager is the view with id year_transform.
            i = R.id.year_transform;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, i);
            if (viewPager == null) {
                break missingId;
            }
            // This assumes a ConstraintLayout root. The arguments are passed by position in
            // constructor order.
            return new FragmentCsHomeBinding((ConstraintLayout) rootView, ivAdd, menu1, menu2,
                    menu3, tabLayout1, tabLayout2, tabLayout3, viewPager);
        }
        // i holds the id of the failed lookup, so the message names the first required view that
        // was missing.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
