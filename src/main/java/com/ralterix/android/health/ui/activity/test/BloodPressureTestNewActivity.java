/*
 * Entry screen for the camera-based blood pressure test. It binds a back icon, a description icon
 * and a start button, and sends their clicks to TestActivityClickListener kinds 0, 1 and 2. The
 * status bar is styled in initTopBar. initImmersionBar is overridden as empty, so the base class
 * version does not run. startCamera hands off to AdapterFactory kind 14.
 */
package com.ralterix.android.health.ui.activity.test;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityBloodPressureTestNewBinding;
import com.ralterix.android.health.ui.BaseActivity;

import app.bloodtest.TestActivityClickListener;
import net.dralafen.AdapterFactory;

import kotlin.jvm.internal.Intrinsics;
import common.ViewExtensions;

import com.gyf.immersionbar.ImmersionBar;
public final class BloodPressureTestNewActivity extends BaseActivity {
    public static final int DEFAULT_INT = 0;

    public ActivityBloodPressureTestNewBinding mDataBinding;

    @Override
    public final View createContentView() {
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_blood_pressure_test_new, null, false);
        // i tracks the id being looked up, so the exception names the first missing view among the
        // three.
        int i = R.id.mustBackAny;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.mustBackAny);
        if (imageView != null) {
            i = R.id.mustDescAny;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.mustDescAny);
            if (imageView2 != null) {
                i = R.id.mustStartAny;
                ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(viewInflate, R.id.mustStartAny);
                if (shapeTextView != null) {
                    // The layout root must be a FrameLayout, and the three views are passed in
                    // this order.
                    mDataBinding = new ActivityBloodPressureTestNewBinding((FrameLayout) viewInflate, imageView, imageView2, shapeTextView);
                    FrameLayout root = mDataBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean showBackButton() {
        // Returns false; the layout's own mustBackAny icon serves as the back control.
        return false;
    }

    /**
     * Left empty so the base class styling does not run; initTopBar does the status-bar setup
     * instead.
     */
    @Override
    public final void initImmersionBar() {
    }

    @Override
    public final void initTopBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Requests dark status-bar icons on this light screen; init must follow the setters to
        // apply them.
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    public final void initView() {
        ActivityBloodPressureTestNewBinding dataBinding = mDataBinding;
        // One listener class handles all three controls, told apart by kind 0, 1 or 2.
        ViewExtensions.onClick(dataBinding.mustBackAny, new TestActivityClickListener(this, 0));
        ViewExtensions.onClick(dataBinding.mustDescAny, new TestActivityClickListener(this, 1));
        ViewExtensions.onClick(dataBinding.mustStartAny, new TestActivityClickListener(this, 2));
    }

    /**
     * Opens the camera screen in place of this one (AdapterFactory kind 14); the start button runs
     * it once the camera permission is granted.
     */
    public final void startCamera() {
        new AdapterFactory(this, 14).invoke();
    }
}
