/*
 * Shows the blood sugar test screen. createContentView inflates the layout and builds the binding.
 * initView then wires the back button, the connect-device button and the no-device row to
 * BloodSugarTestClickListener, and initTopBar gives the status bar dark text. initView reads the
 * binding, so createContentView must have run before it.
 */
package com.ralterix.android.health.ui.activity;

import app.health.handlers.BloodSugarTestClickListener;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityBloodSugarTestBinding;
import com.ralterix.android.health.ui.BaseActivity;

import common.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;
public final class BloodSugarTestActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set only by createContentView; while it is still null, initView throws instead of wiring any
     * clicks.
     */
    public ActivityBloodSugarTestBinding dataBinding;

    @Override
    public boolean showBackButton() {
        return false;
    }

    @Override
    public void initTopBar() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.init();
    }

    /**
     * Overridden with no body; this screen styles its status bar in initTopBar instead.
     */
    @Override
    public void initImmersionBar() {
    }

    @Override
    public void initView() {
        ActivityBloodSugarTestBinding binding = dataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ImageView ivBack = binding.mustBackAny;
        Intrinsics.checkNotNullExpressionValue(ivBack, "mustBackAny");
        // All three views get the same listener type with the activity, told apart only by the int
        // passed: 0 for back, 1 for connect and 2 for the no-device row.
        ViewExtensions.onClick(ivBack, new BloodSugarTestClickListener(this, 0));
        ShapeTextView stvConnect = binding.stvBsTestConnectDevice;
        Intrinsics.checkNotNullExpressionValue(stvConnect, "stvBsTestConnectDevice");
        ViewExtensions.onClick(stvConnect, new BloodSugarTestClickListener(this, 1));
        LinearLayout llNoDevice = binding.llBsNoDevice;
        Intrinsics.checkNotNullExpressionValue(llNoDevice, "llBsNoDevice");
        ViewExtensions.onClick(llNoDevice, new BloodSugarTestClickListener(this, 2));
    }

    @Override
    public View createContentView() {
        // Inflated with no parent and not attached; the returned root becomes the content view.
        View inflate = getLayoutInflater().inflate(R.layout.activity_blood_sugar_test, null, false);
        // i always holds the id currently being looked up, so when a lookup fails the exception
        // below names exactly that view; for example, a layout without ll_bs_no_device fails with
        // that id's resource name.
        int i = R.id.adViewContainer;
        // adViewContainer and ll_top_bar are only checked for presence and are not kept in the
        // binding.
        if (((FrameLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
            i = R.id.ll_bs_no_device;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
            if (linearLayout != null) {
                i = R.id.ll_top_bar;
                if (((LinearLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                    i = R.id.must_back_any;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                    if (imageView != null) {
                        i = R.id.stv_bs_test_connect_device;
                        ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(inflate, i);
                        if (shapeTextView != null) {
                            ConstraintLayout root = (ConstraintLayout) inflate;
                            this.dataBinding = new ActivityBloodSugarTestBinding(root, linearLayout, imageView, shapeTextView);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
