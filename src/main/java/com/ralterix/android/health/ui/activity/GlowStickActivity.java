package com.ralterix.android.health.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.m_2;
import com.ralterix.android.health.databinding.ActivityGlowStickBinding;
import com.ralterix.android.health.ui.BaseActivity;

import util.Intrinsics;
import util.ViewExtensions;

import k.DispatchLambda;

import launcher.ActivityLauncher;

/**
 * Full-screen page whose only control is the back image; the root layout doubles as the binding's
 * clRoot.
 */
public final class GlowStickActivity extends BaseActivity {
    public ActivityGlowStickBinding binding;

    public static final ActivityLauncher Companion = new ActivityLauncher(17, 0);

    @Override
    public final View createContentView() {
        // Inflated with no parent and attachToRoot false, so the caller adds the root itself.
        View view = getLayoutInflater().inflate(2131492919, null, false);
        ConstraintLayout root = (ConstraintLayout) view;
        // Tracks the id reported when a required child view is missing
        int missingId = 2131296688;
        if ((FrameLayout) ViewBindings.findChildViewById(view, 2131296688) != null) {
            missingId = 2131296785;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, 2131296785);
            if (ivBack != null) {
                binding = new ActivityGlowStickBinding(root, root, ivBack);
                Intrinsics.p(root, "getRoot(...)");
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initTopBar() {
        ImmersionBar immersionBar = m_2.a.b(this);
        // Set before k(false) and e(), because e() applies the bar settings accumulated so far.
        immersionBar.k.a = 0;
        immersionBar.k(false);
        ActivityGlowStickBinding binding = this.binding;
        if (binding == null) {
            // Reached only if initTopBar runs before createContentView has assigned the binding; S
            // throws, and the throw null after it only tells the compiler the branch ends.
            Intrinsics.S("mDataBinding");
            throw null;
        }
        ConstraintLayout constraintLayout = binding.clRoot;

        // clRoot is the root cast at inflation, so this test passes once the binding exists.
        if (constraintLayout != null) {
            immersionBar.l(constraintLayout);
        }

        immersionBar.e();
        ActivityGlowStickBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.S("mDataBinding");
            throw null;
        }
        ImageView imageView = binding2.ivBack;
        Intrinsics.p(imageView, "ivBack");
        // Clicking the back image runs DispatchLambda case 14 with this activity.
        ViewExtensions.w(imageView, new DispatchLambda(this, 14));
    }
}
