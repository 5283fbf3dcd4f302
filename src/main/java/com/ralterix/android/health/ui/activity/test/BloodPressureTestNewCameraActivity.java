/*
 * Runs the camera step of the blood pressure test. It binds a preview SurfaceView, a countdown
 * text, a result text and pause, stop, finish and restart controls. initTopBar styles the status
 * bar and then calls requestCameraPermission. That method runs AdapterFactory kind 15 at once when
 * CAMERA is already granted; otherwise it shows a dialog whose confirm button goes through
 * DeleteCallback to the same factory. initView registers a CameraSurfaceCallback on the preview's
 * holder. onDestroy stops the preview and releases whatever Camera the camera field holds.
 */
package com.ralterix.android.health.ui.activity.test;

import app.dialog.click.CameraRestartClickListener;

import app.health.handlers.DialogDismissClickListener;

import app.bloodtest.DialogButtonListener;
import app.bloodtest.CameraSurfaceCallback;
import app.bloodtest.CameraTestClickListener;

import app.date.DeleteCallback;

import android.app.Dialog;
import android.hardware.Camera;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import androidx.core.content.ContextCompat;
import android.content.pm.PackageManager;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityBloodPressureTestNewCameraBinding;
import com.ralterix.android.health.ui.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import common.ViewExtensions;

import net.dralafen.AdapterFactory;

import com.gyf.immersionbar.ImmersionBar;
public final class BloodPressureTestNewCameraActivity extends BaseActivity {
    public static final int DEFAULT_INT = 0;

    public ActivityBloodPressureTestNewCameraBinding mDataBinding;

    public final int durationSeconds = 30;

    /**
     * onDestroy checks this for null before using it, so destroying the screen while it is null
     * only skips the cleanup.
     */
    public Camera camera;
    /**
     * Set once the camera has been opened for this screen, so the permission path opens it once.
     */
    public boolean cameraOpened;
    public boolean isPreviewing;

    @Override
    public final View createContentView() {
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_blood_pressure_test_new_camera, null, false);
        // i tracks the id being looked up; for example, if only surface_view were missing, the
        // exception would name surface_view.
        int i = R.id.mustBackAny;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.mustBackAny);
        if (imageView != null) {
            i = R.id.mustZannting;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.mustZannting);
            if (imageView2 != null) {
                i = R.id.mustaFinishAny;
                ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(viewInflate, R.id.mustaFinishAny);
                if (shapeTextView != null) {
                    i = R.id.mustStopAny;
                    ShapeTextView shapeTextView2 = (ShapeTextView) ViewBindings.findChildViewById(viewInflate, R.id.mustStopAny);
                    if (shapeTextView2 != null) {
                        i = R.id.mustDescAny;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.mustDescAny);
                        if (imageView3 != null) {
                            i = R.id.mustZanttingZusme;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.mustZanttingZusme);
                            if (imageView4 != null) {
                                i = R.id.mustRestartAny;
                                ShapeTextView shapeTextView3 = (ShapeTextView) ViewBindings.findChildViewById(viewInflate, R.id.mustRestartAny);
                                if (shapeTextView3 != null) {
                                    i = R.id.surface_view;
                                    SurfaceView surfaceView = (SurfaceView) ViewBindings.findChildViewById(viewInflate, R.id.surface_view);
                                    if (surfaceView != null) {
                                        i = R.id.tvCountDown;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvCountDown);
                                        if (textView != null) {
                                            i = R.id.tvMeasureResult;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvMeasureResult);
                                            if (textView2 != null) {
                                                // The root must be a LinearLayout, and the ten views
                                                // are passed in exactly this order.
                                                mDataBinding = new ActivityBloodPressureTestNewCameraBinding((LinearLayout) viewInflate, imageView, imageView2, shapeTextView, shapeTextView2, imageView3, imageView4, shapeTextView3, surfaceView, textView, textView2);
                                                LinearLayout root = mDataBinding.getRoot();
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
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean showBackButton() {
        return false;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initImmersionBar() {
    }

    @Override
    public final void initTopBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Light status-bar icons, the opposite of the entry screen's dark ones, to suit this
        // screen's darker look.
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
        // Called after the status-bar styling, so the permission dialog, if shown, appears over a
        // fully styled window.
        requestCameraPermission();
    }

    @Override
    public final void initView() {
        ActivityBloodPressureTestNewCameraBinding dataBinding = mDataBinding;
        ViewExtensions.onClick(dataBinding.mustBackAny, new CameraTestClickListener(this, 0));
        ViewExtensions.onClick(dataBinding.mustDescAny, new CameraTestClickListener(this, 1));
        // The restart control gets the binding as well as this activity, so its handler can reach
        // the other views.
        ViewExtensions.onClick(dataBinding.mustRestartAny, new CameraRestartClickListener(9, dataBinding, this));
        // The holder calls this callback when the preview surface is created, changed or
        // destroyed; a camera preview can only be attached once the surface exists.
        dataBinding.surfaceView.getHolder().addCallback(new CameraSurfaceCallback(this));
    }

    public final void requestCameraPermission() {
        // Built once, so the already-granted path and the dialog path run the same action.
        AdapterFactory adapterFactory = new AdapterFactory(this, 15);

        // When CAMERA is already granted, the factory runs at once and no dialog is shown.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            adapterFactory.invoke();
            return;
        }
        // Wraps the factory in DeleteCallback kind 9; the dialog's confirm button runs this
        // wrapper, not the factory directly.
        DeleteCallback deleteCallback = new DeleteCallback(9, this, adapterFactory);

        // The dialog is themed by a style resource passed as a raw numeric id.
        Dialog dialog = new Dialog(this, 2131886517);
        final View viewRoot = LayoutInflater.from(this).inflate(R.layout.dialog_permission_camera, null);
        final View confirmButton = viewRoot.findViewById(R.id.mustOpen);
        // If the layout lacks either button, that button is left unwired and the dialog still
        // shows.
        if (confirmButton != null) {
            ViewExtensions.onClick(confirmButton, new DialogButtonListener(dialog, deleteCallback, 1));
        }
        final View cancelButton = viewRoot.findViewById(R.id.mustCancel);
        if (cancelButton != null) {
            ViewExtensions.onClick(cancelButton, new DialogDismissClickListener(dialog, 6));
        }
        dialog.setContentView(viewRoot);
        // Tapping outside or pressing back dismisses the dialog without running the callback, so
        // the factory does not run on that path.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    public final void onDestroy() {
        // The base teardown runs first, then the camera cleanup; stopPreview comes before release
        // because a released Camera object can no longer be used.
        super.onDestroy();
        // 释放相机资源
        if (camera != null) {
            camera.stopPreview();
        }
        if (camera != null) {
            camera.release();
        }
    }
}
