/*
 * A minimal screen whose layout is a FrameLayout holding one image view, which acts as a back
 * control with its own click handler, under a status bar with dark icons.
 */
package com.ralterix.android.health.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.health.databinding.ActivityClockBinding;
import com.ralterix.android.health.ui.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import common.ViewExtensions;

import k.DispatchLambda;

public final class ClockActivity extends BaseActivity {

    /**
     * Built in createContentView; initTopBar reads the image view from it.
     */
    public ActivityClockBinding dataBinding;

    @Override
    public final View createContentView() {
        View root = this.getLayoutInflater().inflate(2131492911, (ViewGroup) null, false);
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, 2131297724);
        // The image is the only required child; if it is missing, the exception names its
        // resource.
        if (backButton == null) {
            String resourceName = root.getResources().getResourceName(2131297724);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        } else {
            this.dataBinding = new ActivityClockBinding((FrameLayout) root, backButton);
            FrameLayout rootLayout = ((ActivityClockBinding) this.dataBinding).getRoot();
            Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
            return (View) rootLayout;
        }
    }

    @Override
    public final boolean showBackButton() {
        return false;
    }

    /**
     * An empty override, so the base class's version of this step does not run here.
     */
    @Override
    public final void initImmersionBar() {
    }

    @Override
    public final void initTopBar() {
        // Does not call super.initTopBar(); the status bar is set up here instead of in
        // initImmersionBar.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        ImageView backButton = ((ActivityClockBinding) this.dataBinding).imageView;
        Intrinsics.checkNotNullExpressionValue(backButton, "mustBackAny");
        ViewExtensions.onClick(backButton, new DispatchLambda(this, 10));
    }
}
