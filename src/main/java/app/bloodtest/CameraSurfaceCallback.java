/*
 * Ties the camera activity's preview to its surface lifecycle. When the surface is created, the
 * activity's camera, if set, is pointed at the holder and starts previewing. When the surface is
 * destroyed, the activity's isPreviewing flag is cleared, and size or format changes are ignored.
 */
package app.bloodtest;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import kotlin.jvm.internal.Intrinsics;

import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewCameraActivity;

public final class CameraSurfaceCallback implements SurfaceHolder.Callback {
    public final BloodPressureTestNewCameraActivity this_;

    public CameraSurfaceCallback(BloodPressureTestNewCameraActivity activity) {
        this.this_ = activity;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        BloodPressureTestNewCameraActivity activity = this.this_;
        Intrinsics.checkNotNullParameter(holder, "holder");

        // If setPreviewDisplay throws, for example an IOException, the error is printed and
        // startPreview is skipped, so no preview runs.
        try {
            Camera camera = activity.camera;
            if (camera != null) {
                camera.setPreviewDisplay(holder);
            }

            camera = activity.camera;
            if (camera != null) {
                camera.startPreview();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        this.this_.isPreviewing = false;
    }
}
