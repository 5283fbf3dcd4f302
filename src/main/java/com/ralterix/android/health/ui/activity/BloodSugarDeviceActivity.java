/*
 * Searches for a blood sugar device and shows the search state. createContentView binds the views,
 * and initView sends the back image, the no-device panel and the connect button to
 * BloodSugarDeviceClickListener with the codes 0, 2 and 1. initData calls
 * checkPermissionsAndSearchBluetooth, which puts the views into their searching state and animates
 * three loading dots. It then launches a coroutine on the IO dispatcher in the activity's
 * lifecycle scope. onDestroy stops the dot animations.
 */
package com.ralterix.android.health.ui.activity;

import app.shape.ShapeDrawableBuilder;

import app.health.handlers.BloodSugarDeviceClickListener;
import app.health.handlers.BloodSugarDeviceDelayCoroutineKt;

import kotlinx.coroutines.Dispatchers;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.health.databinding.ActivityBloodSugarDeviceBinding;
import com.ralterix.android.health.ui.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import common.ViewExtensions;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BloodSugarDeviceActivity extends BaseActivity {
    public static final int INITIAL_VALUE;
    /**
     * Set only by createContentView; initView, checkPermissionsAndSearchBluetooth and onDestroy
     * throw if it is still null.
     */
    public ActivityBloodSugarDeviceBinding binding;
    /**
     * Starts at 0.
     */
    public int counter;
    /**
     * Final and fixed at 3 by the constructor.
     */
    public final int maxRetries;

    static {
        INITIAL_VALUE = 0;
    }

    public BloodSugarDeviceActivity() {
        maxRetries = 3;
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(2131492904, null, false);
        // Records the ID being checked before each lookup, so a null result makes the exception at
        // the end name that view.
        int missingId = 2131296680;
        // This frame is only checked for presence and is not kept in the binding.
        if ((FrameLayout) ViewBindings.findChildViewById(view, 2131296680) != null) {
            missingId = 2131296813;
            ImageView ivBsDeviceStatus = (ImageView) ViewBindings.findChildViewById(view, 2131296813);
            if (ivBsDeviceStatus != null) {
                missingId = 2131297591;
                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131297591) != null) {
                    missingId = 2131297594;
                    LinearLayout llBsNoDevice = (LinearLayout) ViewBindings.findChildViewById(view, 2131297594);
                    if (llBsNoDevice != null) {
                        missingId = 2131297610;
                        LinearLayout llLoadingDot = (LinearLayout) ViewBindings.findChildViewById(view, 2131297610);
                        if (llLoadingDot != null) {
                            missingId = 2131297724;
                            ImageView mustBackAny = (ImageView) ViewBindings.findChildViewById(view, 2131297724);
                            if (mustBackAny != null) {
                                missingId = 2131298212;
                                ShapeTextView stvBsDeviceConnect = (ShapeTextView) ViewBindings.findChildViewById(view, 2131298212);
                                if (stvBsDeviceConnect != null) {
                                    missingId = 2131298389;
                                    TextView tvBsDeviceStatus = (TextView) ViewBindings.findChildViewById(view, 2131298389);
                                    if (tvBsDeviceStatus != null) {
                                        missingId = 2131298493;
                                        TextView tvLoadingDot1 = (TextView) ViewBindings.findChildViewById(view, 2131298493);
                                        if (tvLoadingDot1 != null) {
                                            missingId = 2131298494;
                                            TextView tvLoadingDot2 = (TextView) ViewBindings.findChildViewById(view, 2131298494);
                                            if (tvLoadingDot2 != null) {
                                                missingId = 2131298495;
                                                TextView tvLoadingDot3 = (TextView) ViewBindings.findChildViewById(view,
                                                        2131298495);
                                                if (tvLoadingDot3 != null) {
                                                    ConstraintLayout root;
                                                    binding = new ActivityBloodSugarDeviceBinding(root = (ConstraintLayout) view,
                                                            ivBsDeviceStatus, llBsNoDevice, llLoadingDot, mustBackAny,
                                                            stvBsDeviceConnect, tvBsDeviceStatus, tvLoadingDot1, tvLoadingDot2,
                                                            tvLoadingDot3);
                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initTopBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }


    @Override
    public final void initView() {
        ActivityBloodSugarDeviceBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ImageView mustBackAny = binding.mustBackAny;
        Intrinsics.checkNotNullExpressionValue(mustBackAny, "mustBackAny");
        // Code 0 goes with the back image, 2 with the no-device panel and 1 with the connect
        // button. Their effects are decided by BloodSugarDeviceClickListener.
        ViewExtensions.onClick(mustBackAny, new
                BloodSugarDeviceClickListener(this, 0));
        LinearLayout llBsNoDevice = binding.llBsNoDevice;
        Intrinsics.checkNotNullExpressionValue(llBsNoDevice, "llBsNoDevice");
        ViewExtensions.onClick(llBsNoDevice, new
                BloodSugarDeviceClickListener(this, 2));
        ShapeTextView stvBsDeviceConnect = binding.stvBsDeviceConnect;
        Intrinsics.checkNotNullExpressionValue(stvBsDeviceConnect, "stvBsDeviceConnect");
        ViewExtensions.onClick(stvBsDeviceConnect, new
                BloodSugarDeviceClickListener(this, 1));
    }

    @Override
    public final void initData() {
        // The search starts as soon as the base class calls initData, with no user action needed.
        checkPermissionsAndSearchBluetooth();
    }

    /**
     * Sets every view it touches to the searching state, so calling it again resets the screen in
     * the same way as the first call.
     */
    public final void checkPermissionsAndSearchBluetooth() {
        ActivityBloodSugarDeviceBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        binding.ivBsDeviceStatus.setImageResource(2131231078);
        binding.tvBsDeviceStatus.setText("\u8840\u7cd6\u8bbe\u5907\u641c\u7d22\u4e2d");

        ShapeTextView shapeTextView = binding.stvBsDeviceConnect;
        shapeTextView.setText("\u786e\u8ba4\u8fde\u63a5");
        ShapeDrawableBuilder shapeBuilder = shapeTextView.getShapeBuilder();
        if (shapeBuilder != null) {
            // The colour is ARGB with alpha 0x4D, which is 77 of 255 or about 30% opacity. The
            // builder's fill is changed first, and the second call below applies the changed
            // builder to the button's background.
            shapeBuilder.solidColor = Color.parseColor("#4D3EC2AE");
        }
        ShapeDrawableBuilder shapeBuilder2 = shapeTextView.getShapeBuilder();
        if (shapeBuilder2 != null) {
            shapeBuilder2.applyBackground(shapeTextView);
        }
        // The connect button stays visible but cannot be tapped while the search runs.
        shapeTextView.setEnabled(false);
        ViewExtensions.show(shapeTextView);

        LinearLayout llBsNoDevice = binding.llBsNoDevice;
        Intrinsics.checkNotNullExpressionValue(llBsNoDevice, "llBsNoDevice");
        // The no-device panel is hidden at the start of each search.
        ViewExtensions.hide(llBsNoDevice);

        LinearLayout llLoadingDot = binding.llLoadingDot;
        Intrinsics.checkNotNullExpressionValue(llLoadingDot, "llLoadingDot");
        ViewExtensions.show(llLoadingDot);

        // The three dots share one Animation object loaded from a resource.
        Animation bsLoadingAnim = AnimationUtils.loadAnimation(this, 2130772038);
        Intrinsics.checkNotNullExpressionValue(bsLoadingAnim, "loadAnimation(...)");
        binding.tvLoadingDot1.startAnimation(bsLoadingAnim);
        binding.tvLoadingDot2.startAnimation(bsLoadingAnim);
        binding.tvLoadingDot3.startAnimation(bsLoadingAnim);
        // Runs on the IO dispatcher in the lifecycle scope, so the coroutine is cancelled when the
        // activity is destroyed. It receives this activity and reaches the views only through it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this),
                Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, c) -> BloodSugarDeviceDelayCoroutineKt.bloodSugarDeviceDelayCoroutine(this, c));
    }

    @Override
    public final void onDestroy() {
        // The base class's teardown runs first; the dot animations are cleared afterwards.
        super.onDestroy();
        ActivityBloodSugarDeviceBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // All three dots are cleared, since each one had the shared animation started on it.
        binding.tvLoadingDot1.clearAnimation();
        binding.tvLoadingDot2.clearAnimation();
        binding.tvLoadingDot3.clearAnimation();
    }

    @Override
    public final boolean showBackButton() {
        // False because the layout has its own back image.
        return false;
    }

    /**
     * Left empty so the base class's status-bar setup does not run; initTopBar handles it.
     */
    @Override
    public final void initImmersionBar() {
    }
}
