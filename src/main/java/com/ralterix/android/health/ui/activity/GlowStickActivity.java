/*
 * Builds a screen with a back control and a transparent status bar with light icons over its root
 * layout. createContentView inflates the layout, checks for a FrameLayout and an ImageView child,
 * and stores the binding. initTopBar then reads that binding to configure ImmersionBar and attach
 * the back click, so it throws if createContentView has not run first. The static start method
 * hands the Context to the shared launcher.
 */
package com.ralterix.android.health.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.health.databinding.ActivityGlowStickBinding;
import com.ralterix.android.health.ui.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import common.ViewExtensions;

import k.DispatchLambda;

import nav.ActivityLauncher;

public final class GlowStickActivity extends BaseActivity {
    /**
     * Shared launcher object; start does nothing but forward its Context here.
     */
    public static final ActivityLauncher Companion = new ActivityLauncher(17, 0);
    public ActivityGlowStickBinding binding;

    /** Opens the glow stick; the tools page calls it after its reward ad. */
    public static void start(android.content.Context context) {
        Companion.start(context);
    }


    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(2131492919, null, false);
        ConstraintLayout root = (ConstraintLayout) view;
        // Tracks the id reported when a required child view is missing
        int missingId = 2131296688;
        if ((FrameLayout) ViewBindings.findChildViewById(view, 2131296688) != null) {
            // Once the FrameLayout is found, the reported id moves to the back image's, so a
            // layout that lacks only that image fails with the image's resource name in the
            // message.
            missingId = 2131296785;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, 2131296785);
            if (ivBack != null) {
                // The root layout is passed twice, once as the root and once as the clRoot field
                // that initTopBar later reads.
                binding = new ActivityGlowStickBinding(root, root, ivBack);
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initTopBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // A color int of 0 is fully transparent, so the layout shows through the status bar;
        // turning dark font off gives light icons.
        immersionBar.statusBarColorInt(0);
        immersionBar.statusBarDarkFont(false);
        ActivityGlowStickBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ConstraintLayout constraintLayout = binding.clRoot;

        if (constraintLayout != null) {
            immersionBar.titleBar(constraintLayout);
        }

        // init applies the color, font and title-bar settings made above, so it must come after
        // them.
        immersionBar.init();
        ActivityGlowStickBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ImageView imageView = binding2.ivBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivBack");
        ViewExtensions.onClick(imageView, new DispatchLambda(this, 14));
    }
}
