/*
 * Wraps the inflated tab layout in an object holding direct references to its title bar, date
 * text, the two tab rows (each with a background image, label and indicator) and the ViewPager2,
 * so callers skip repeated view lookups. inflate builds the view tree and hands its root to bind;
 * bind looks up every required child in a fixed order and calls the constructor only when all of
 * them were found. A binding made through these factories therefore never holds a null view. If a
 * child is missing, bind stops at the first one and throws, naming that view's resource.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeFrameLayout;
import com.ralterix.android.health.R;

/**
 * Binding for layout/fragment_blood_pressure_sugar_tab.xml; binding fails fast when a required child
 * view is absent.
 */
public final class FragmentBloodPressureSugarTabBinding implements ViewBinding {
    /**
     * Top of the inflated tree and what getRoot returns; bind casts the view it is given to
     * ConstraintLayout, so a layout whose root is another class fails there with a
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final LinearLayout llBloodPressureTab;

    @NonNull
    public final ImageView ivBloodPressureTabBg;

    @NonNull
    public final TextView tvBloodPressureTabText;

    @NonNull
    public final ShapeFrameLayout sflBloodPressureTabIndicator;

    @NonNull
    public final LinearLayout llBloodSugarTab;

    @NonNull
    public final ImageView ivBloodSugarTabBg;

    @NonNull
    public final TextView tvBloodSugarTabText;

    @NonNull
    public final ShapeFrameLayout sflBloodSugarTabIndicator;

    @NonNull
    public final ViewPager2 vpTab;

    /**
     * Parameters run in alphabetical order of their names, not the field order, so a call must
     * match arguments by position; swapping two of one type, such as the two tab background
     * ImageViews, still compiles but stores the wrong views.
     */
    public FragmentBloodPressureSugarTabBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBloodPressureTabBg,
            @NonNull ImageView ivBloodSugarTabBg, @NonNull LinearLayout llBloodPressureTab,
            @NonNull LinearLayout llBloodSugarTab,
            @NonNull ShapeFrameLayout sflBloodPressureTabIndicator,
            @NonNull ShapeFrameLayout sflBloodSugarTabIndicator,
            @NonNull TextView tvBloodPressureTabText, @NonNull TextView tvBloodSugarTabText,
            @NonNull AppCompatTextView tvDate, @NonNull ViewPager2 vpTab) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.tvDate = tvDate;
        this.llBloodPressureTab = llBloodPressureTab;
        this.ivBloodPressureTabBg = ivBloodPressureTabBg;
        this.tvBloodPressureTabText = tvBloodPressureTabText;
        this.sflBloodPressureTabIndicator = sflBloodPressureTabIndicator;
        this.llBloodSugarTab = llBloodSugarTab;
        this.ivBloodSugarTabBg = ivBloodSugarTabBg;
        this.tvBloodSugarTabText = tvBloodSugarTabText;
        this.sflBloodSugarTabIndicator = sflBloodSugarTabIndicator;
        this.vpTab = vpTab;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBloodPressureSugarTabBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout root's layout_ attributes have no container to turn them into
        // LayoutParams; the caller adds the root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBloodPressureSugarTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets LayoutParams that fit it, while attach is
        // always false here: inflating with attach true would return the parent rather than the
        // new root, and bind needs the new root.
        View root = inflater.inflate(R.layout.fragment_blood_pressure_sugar_tab, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since addView is called on it directly.
            parent.addView(root);
        }
        // Lookups run after attaching, so a missing view throws with the root already added to the
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentBloodPressureSugarTabBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // Each failed lookup breaks out of this labelled block past the return and lands on the
        // throw below; reaching the return means all eleven children were found.
        missingId: {
            i = R.id.clTitle;
            // Lookups stop at the first null, so their order decides which id is reported when
            // several are missing: with both tvDate and vpTab absent, the message names tvDate and
            // vpTab is never searched.
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, i);
            if (clTitle == null) {
                break missingId;
            }
            i = R.id.tvDate;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, i);
            if (tvDate == null) {
                break missingId;
            }
            i = R.id.llBloodPressureTab;
            LinearLayout llBloodPressureTab = ViewBindings.findChildViewById(rootView, i);
            if (llBloodPressureTab == null) {
                break missingId;
            }
            i = R.id.ivBloodPressureTabBg;
            ImageView ivBloodPressureTabBg = ViewBindings.findChildViewById(rootView, i);
            if (ivBloodPressureTabBg == null) {
                break missingId;
            }
            i = R.id.tvBloodPressureTabText;
            TextView tvBloodPressureTabText = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodPressureTabText == null) {
                break missingId;
            }
            i = R.id.sflBloodPressureTabIndicator;
            ShapeFrameLayout sflBloodPressureTabIndicator = ViewBindings.findChildViewById(rootView, i);
            if (sflBloodPressureTabIndicator == null) {
                break missingId;
            }
            i = R.id.llBloodSugarTab;
            LinearLayout llBloodSugarTab = ViewBindings.findChildViewById(rootView, i);
            if (llBloodSugarTab == null) {
                break missingId;
            }
            i = R.id.ivBloodSugarTabBg;
            ImageView ivBloodSugarTabBg = ViewBindings.findChildViewById(rootView, i);
            if (ivBloodSugarTabBg == null) {
                break missingId;
            }
            i = R.id.tvBloodSugarTabText;
            TextView tvBloodSugarTabText = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodSugarTabText == null) {
                break missingId;
            }
            i = R.id.sflBloodSugarTabIndicator;
            ShapeFrameLayout sflBloodSugarTabIndicator = ViewBindings.findChildViewById(rootView, i);
            if (sflBloodSugarTabIndicator == null) {
                break missingId;
            }
            i = R.id.vpTab;
            ViewPager2 vpTab = ViewBindings.findChildViewById(rootView, i);
            if (vpTab == null) {
                break missingId;
            }
            return new FragmentBloodPressureSugarTabBinding((ConstraintLayout) rootView, clTitle,
                    ivBloodPressureTabBg, ivBloodSugarTabBg, llBloodPressureTab, llBloodSugarTab,
                    sflBloodPressureTabIndicator, sflBloodSugarTabIndicator, tvBloodPressureTabText,
                    tvBloodSugarTabText, tvDate, vpTab);
        }
        // getResourceName gives the full name in package:type/entry form, for example ending in
        // id/vpTab, and itself throws Resources.NotFoundException if the id is not an app
        // resource.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
