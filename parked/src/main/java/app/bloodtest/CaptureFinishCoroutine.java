package app.bloodtest;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.databinding.ActivityBloodPressureTestNewCameraBinding;
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewCameraActivity;

import android.hardware.Camera;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Ends a capture by stopping the loading animation, setting the flash mode off and swapping the
 * tip for the completion views.
 */
public final class CaptureFinishCoroutine extends v4.i_2 implements C4.o_2 {


    public final BloodPressureTestNewCameraActivity activity;

    public CaptureFinishCoroutine(BloodPressureTestNewCameraActivity activity, t4.e continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final t4.e create(Object value, t4.e continuation) {
        return new CaptureFinishCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((CaptureFinishCoroutine) this.create((L4.C_2) value, (t4.e) continuation)).invokeSuspend(p4.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        e0.b.t(value);
        BloodPressureTestNewCameraActivity ticker = activity;
        ActivityBloodPressureTestNewCameraBinding binding = ticker.mDataBinding;
        if (binding == null) {
            e0.a_2.S("mDataBinding");
            throw null;
        }

        View mustLoadingAny = binding.mustLoadingAny;
        e0.a_2.p(mustLoadingAny, "mustLoadingAny");
        mustLoadingAny.clearAnimation();
        Camera camera = ticker.camera;
        // The flash needs a get, change and set of the parameters. With no camera this step is
        // skipped, but the view updates below still run.
        if (camera != null) {
            Camera.Parameters params = camera.getParameters();
            params.setFlashMode("off");
            camera.setParameters(params);
        }

        binding = ticker.mDataBinding;
        if (binding == null) {
            e0.a_2.S("mDataBinding");
            throw null;
        }

        TextView mustTipAny = binding.mustTipAny;
        e0.a_2.p(mustTipAny, "mustTipAny");
        // e0.c.t is applied to the running tip and the loading image, and e0.c.B to the completion
        // tip, restart button and background.
        e0.c.t(mustTipAny);
        binding = ticker.mDataBinding;
        if (binding == null) {
            e0.a_2.S("mDataBinding");
            throw null;
        }

        TextView mustTipCompleteAny = binding.mustTipCompleteAny;
        e0.a_2.p(mustTipCompleteAny, "mustTipCompleteAny");
        e0.c.B(mustTipCompleteAny);
        binding = ticker.mDataBinding;
        if (binding == null) {
            e0.a_2.S("mDataBinding");
            throw null;
        }

        ShapeTextView mustRestartAny = binding.mustRestartAny;
        e0.a_2.p(mustRestartAny, "mustRestartAny");
        e0.c.B(mustRestartAny);
        binding = ticker.mDataBinding;
        if (binding == null) {
            e0.a_2.S("mDataBinding");
            throw null;
        }

        ImageView mustBackgroundAny = binding.mustBackgroundAny;
        e0.a_2.p(mustBackgroundAny, "mustBackgroundAny");
        e0.c.B(mustBackgroundAny);
        binding = ticker.mDataBinding;
        if (binding == null) {
            e0.a_2.S("mDataBinding");
            throw null;
        }
        // This is the same view whose animation was cleared above, fetched again as an ImageView.
        ImageView mustLoadingAny2 = binding.mustLoadingAny;
        e0.a_2.p(mustLoadingAny2, "mustLoadingAny");
        e0.c.t(mustLoadingAny2);
        return p4.m_2.a;
    }

}
