/*
 * Full-screen light page with two states switched by toggleLight: on paints the image view with
 * color_FFFEFA and shows the off button, and off paints it white and shows the switch button.
 * createContentView builds the binding by looking up each required child. initTopBar then styles
 * the status bar and attaches ScreenLightClickListener instances, told apart by codes 0 to 2, to
 * the back, switch and off buttons. The listener reaches the views through getMDataBinding, and
 * the static start opens the page through the shared ActivityLauncher.
 */
package com.ralterix.android.health.ui.activity;

import app.health.handlers.ScreenLightClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.gyf.immersionbar.ImmersionBar;
import android.content.Context;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityScreenLightBinding;
import com.ralterix.android.health.ui.BaseActivity;

import common.RuntimeHelper;
import common.ViewExtensions;

import nav.ActivityLauncher;

public final class ScreenLightActivity extends BaseActivity {
    /**
     * Built once in the static initializer; start delegates to it.
     */
    public static final ActivityLauncher companion;
    public ActivityScreenLightBinding dataBinding;
    /**
     * Starts false, so the first toggleLight turns the light on.
     */
    public boolean lightOn;

    static {
        companion = new ActivityLauncher(21, 0);
    }

    public ScreenLightActivity() {
        super();
    }

    /** Opens the screen light; the tools page calls it after its reward ad. */
    public static void start(Context context) {
        companion.start(context);
    }

    /** The binding under the name the click listener uses. */
    public final ActivityScreenLightBinding getMDataBinding() {
        return dataBinding;
    }

    /**
     * Flips lightOn first and then styles the views from the new value, so calls alternate;
     * starting from false, one call paints color_FFFEFA and shows tvLightOff, and a second paints
     * white and shows ivLightSwitch again.
     */
    public static final void toggleLight(ScreenLightActivity activity) {
        ActivityScreenLightBinding binding = activity.dataBinding;
        if (binding == null) {
            RuntimeHelper.throwUninitialized("mDataBinding");
            throw null;
        }
        boolean previousLightState = activity.lightOn;
        activity.lightOn = !previousLightState;
        ImageView lightLayout = binding.ivLightSwitchOne;
        ShapeTextView lightToggleButton = binding.ivLightSwitch;
        ShapeTextView lightOffButton = binding.tvLightOff;

        // In either state exactly one of the two buttons is visible.
        if (activity.lightOn) {
            lightLayout.setBackgroundResource(R.color.color_FFFEFA);
            lightToggleButton.setVisibility(View.GONE);
            lightOffButton.setVisibility(View.VISIBLE);
        } else {
            lightLayout.setBackgroundResource(R.color.white);
            lightToggleButton.setVisibility(View.VISIBLE);
            lightOffButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final View createContentView() {
        LayoutInflater inflater = this.getLayoutInflater();
        View root = inflater.inflate(R.layout.activity_screen_light, null, false);
        int bindingId = R.id.btn_back;
        AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(root, bindingId);
        // The back button is checked on its own before the root is cast, and its absence throws
        // with its id.
        if (backButton == null) {
            String resName = root.getResources().getResourceName(bindingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        ConstraintLayout layoutContainer = (ConstraintLayout) root;
        // bindingId tracks the id looked up last, so the exception below names whichever child is
        // missing.
        bindingId = R.id.iv_light_switch;
        ShapeTextView lightSwitchButton = (ShapeTextView) ViewBindings.findChildViewById(root, bindingId);
        if (lightSwitchButton != null) {
            bindingId = R.id.iv_light_switch_one;
            ImageView lightSwitchImage = (ImageView) ViewBindings.findChildViewById(root, bindingId);
            if (lightSwitchImage != null) {
                bindingId = R.id.lableLayout;
                // lableLayout and ll_root must be present but are not kept in the binding.
                View headerLayout = ViewBindings.findChildViewById(root, bindingId);
                if (headerLayout != null) {
                    bindingId = R.id.ll_root;
                    ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, bindingId);
                    if (rootLayout != null) {
                        bindingId = R.id.tv_light_off;
                        ShapeTextView lightOffTextView = (ShapeTextView) ViewBindings.findChildViewById(root, bindingId);
                        if (lightOffTextView != null) {
                            this.dataBinding = new ActivityScreenLightBinding(
                                    layoutContainer, backButton, lightSwitchButton,
                                    lightSwitchImage, lightOffTextView);
                            RuntimeHelper.checkValueNotNull(layoutContainer, "getRoot(...)");
                            return layoutContainer;
                        }
                    }
                }
            }
        }

        String resName = root.getResources().getResourceName(bindingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public final boolean showBackButton() {
        return true;
    }

    @Override
    public final void initTopBar() {
        super.initTopBar();
        ImmersionBar builder = ImmersionBar.with(this);
        // Light status bar icons on a white status bar color.
        builder.statusBarDarkFont(false);
        builder.statusBarColor(R.color.white);
        ActivityScreenLightBinding binding = this.dataBinding;
        if (binding == null) {
            RuntimeHelper.throwUninitialized("mDataBinding");
            throw null;
        }

        // ImmersionBar adjusts ivLightSwitchOne for the status bar height.
        builder.titleBar(binding.ivLightSwitchOne);
        builder.init();
        binding = this.dataBinding;
        if (binding == null) {
            RuntimeHelper.throwUninitialized("mDataBinding");
            throw null;
        }

        AppCompatImageView btnBack = binding.btnBack;
        RuntimeHelper.checkValueNotNull(btnBack, "btnBack");
        // Each button gets its own listener instance, told apart by code 0, 1 or 2.
        ScreenLightClickListener backClickHandler = new ScreenLightClickListener(this, 0);
        ViewExtensions.onClick(btnBack, backClickHandler);
        ShapeTextView ivLightSwitch = binding.ivLightSwitch;
        RuntimeHelper.checkValueNotNull(ivLightSwitch, "ivLightSwitch");
        ScreenLightClickListener lightSwitchHandler = new ScreenLightClickListener(this, 1);
        ViewExtensions.onClick(ivLightSwitch, lightSwitchHandler);
        ShapeTextView tvLightOff = binding.tvLightOff;
        RuntimeHelper.checkValueNotNull(tvLightOff, "tvLightOff");
        ScreenLightClickListener lightOffHandler = new ScreenLightClickListener(this, 2);
        ViewExtensions.onClick(tvLightOff, lightOffHandler);
    }
}
