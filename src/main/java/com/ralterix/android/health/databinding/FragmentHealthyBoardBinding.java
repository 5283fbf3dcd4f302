package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Binding for layout/fragment_healthy_board.xml; binding fails fast when a required child
 * view is absent.
 */
public final class FragmentHealthyBoardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView selectedOption;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView tvTabOne;

    @NonNull
    public final TextView tvTabTwo;

    @NonNull
    public final TextView tvTabThree;

    @NonNull
    public final ShapeLinearLayout menuIndicator;

    @NonNull
    public final ViewPager2 viewPager;

    /** The same view as {@link #tvTabOne}; some callers use this name. */
    @NonNull
    public final TextView firstOption;

    /** The same view as {@link #tvTabTwo}; some callers use this name. */
    @NonNull
    public final TextView secondOption;

    /** The same view as {@link #tvTabThree}; some callers use this name. */
    @NonNull
    public final TextView thirdOption;

    /** The same view as {@link #menuIndicator}; some callers use this name. */
    @NonNull
    public final ShapeLinearLayout selectorBox;

    /** The same view as {@link #llContainer}; some callers use this name. */
    @NonNull
    public final LinearLayout optionPanel;

    /** The same view as {@link #llContainer}; some callers use this name. */
    @NonNull
    public final LinearLayout menuPanel;

    /**
     * The parameter order differs from both the field order and the lookup order in bind. Four
     * parameters are TextView, so a misplaced argument compiles and binds the wrong view.
     */
    public FragmentHealthyBoardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView, @NonNull TextView tvTabOne, @NonNull TextView tvTabTwo,
            @NonNull TextView tvTabThree, @NonNull ShapeLinearLayout menuIndicator,
            @NonNull LinearLayout llContainer, @NonNull TextView selectedOption,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.selectedOption = selectedOption;
        this.llContainer = llContainer;
        this.tvTabOne = tvTabOne;
        this.tvTabTwo = tvTabTwo;
        this.tvTabThree = tvTabThree;
        this.menuIndicator = menuIndicator;
        this.viewPager = viewPager;
        // The alias fields hold the same references as their originals, not separate views, so a
        // change made through either name affects the same widget.
        this.firstOption = tvTabOne;
        this.secondOption = tvTabTwo;
        this.thirdOption = tvTabThree;
        this.selectorBox = menuIndicator;
        this.optionPanel = llContainer;
        // optionPanel and menuPanel both point at llContainer.
        this.menuPanel = llContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHealthyBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHealthyBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that parent only supplies layout params, then adds the
        // root by hand. With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_healthy_board, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHealthyBoardBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        missingId: {
            // Only the presence of this view is checked. The view found is discarded, yet its
            // absence still makes binding fail.
            i = R.id.rl_healthy_board_top;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.iv_healthy_board_bg;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.iv_healthy_board_menu;
            ImageView imageView = ViewBindings.findChildViewById(rootView, i);
            if (imageView == null) {
                break missingId;
            }
            i = R.id.tv_selected_option;
            TextView selectedOption = ViewBindings.findChildViewById(rootView, i);
            if (selectedOption == null) {
                break missingId;
            }
            // The view with id selector_box is kept as llContainer and as its aliases optionPanel
            // and menuPanel. The field selectorBox instead holds the view with id menu_indicator.
            i = R.id.selector_box;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, i);
            if (llContainer == null) {
                break missingId;
            }
            i = R.id.menu_1;
            TextView tvTabOne = ViewBindings.findChildViewById(rootView, i);
            if (tvTabOne == null) {
                break missingId;
            }
            i = R.id.menu_2;
            TextView tvTabTwo = ViewBindings.findChildViewById(rootView, i);
            if (tvTabTwo == null) {
                break missingId;
            }
            i = R.id.menu_3;
            TextView tvTabThree = ViewBindings.findChildViewById(rootView, i);
            if (tvTabThree == null) {
                break missingId;
            }
            i = R.id.menu_indicator;
            ShapeLinearLayout menuIndicator = ViewBindings.findChildViewById(rootView, i);
            if (menuIndicator == null) {
                break missingId;
            }
            i = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, i);
            if (viewPager == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout's root is not a ConstraintLayout. The
            // argument order follows the constructor, not the order of the lookups above.
            return new FragmentHealthyBoardBinding((ConstraintLayout) rootView, imageView, tvTabOne,
                    tvTabTwo, tvTabThree, menuIndicator, llContainer, selectedOption, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
