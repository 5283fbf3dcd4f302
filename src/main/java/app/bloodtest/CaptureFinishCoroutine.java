/*
 * Coroutine body that ends a camera capture run on the activity. It stops the loading view's
 * animation, turns the camera flash off, and swaps the screen from the running state to the
 * finished state. create and invoke follow the suspend-lambda pattern: each start makes a fresh
 * instance and runs invokeSuspend once with Unit. The body never suspends, so it finishes in that
 * single call. mDataBinding is read before each view access, and an
 * UninitializedPropertyAccessException is thrown if the binding is not yet set.
 */
package app.bloodtest;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.databinding.ActivityBloodPressureTestNewCameraBinding;
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewCameraActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import common.ViewExtensions;

import android.hardware.Camera;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class CaptureFinishCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {


    /**
     * The activity whose binding and camera are changed; create passes it on to each new instance.
     */
    public final BloodPressureTestNewCameraActivity activity;

    public CaptureFinishCoroutine(BloodPressureTestNewCameraActivity activity, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CaptureFinishCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((CaptureFinishCoroutine) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if the coroutine was resumed with a failure result, before any view or camera
        // is touched.
        ResultKt.throwOnFailure(value);
        BloodPressureTestNewCameraActivity ticker = activity;
        ActivityBloodPressureTestNewCameraBinding binding = ticker.mDataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        View mustLoadingAny = binding.mustLoadingAny;
        Intrinsics.checkNotNullExpressionValue(mustLoadingAny, "mustLoadingAny");
        // The loading view's animation is cleared here, and the same view is hidden at the end of
        // the method.
        mustLoadingAny.clearAnimation();
        Camera camera = ticker.camera;
        if (camera != null) {
            // getParameters hands back a copy, so the flash change only takes effect once it is
            // written back with setParameters. With no camera, this step is skipped.
            Camera.Parameters params = camera.getParameters();
            params.setFlashMode("off");
            camera.setParameters(params);
        }

        binding = ticker.mDataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        TextView mustTipAny = binding.mustTipAny;
        Intrinsics.checkNotNullExpressionValue(mustTipAny, "mustTipAny");
        // The running tip and the loading image are hidden, and the completion tip, restart button
        // and background are shown.
        ViewExtensions.hide(mustTipAny);
        binding = ticker.mDataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        TextView mustTipCompleteAny = binding.mustTipCompleteAny;
        Intrinsics.checkNotNullExpressionValue(mustTipCompleteAny, "mustTipCompleteAny");
        ViewExtensions.show(mustTipCompleteAny);
        binding = ticker.mDataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        ShapeTextView mustRestartAny = binding.mustRestartAny;
        Intrinsics.checkNotNullExpressionValue(mustRestartAny, "mustRestartAny");
        ViewExtensions.show(mustRestartAny);
        binding = ticker.mDataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        ImageView mustBackgroundAny = binding.mustBackgroundAny;
        Intrinsics.checkNotNullExpressionValue(mustBackgroundAny, "mustBackgroundAny");
        ViewExtensions.show(mustBackgroundAny);
        binding = ticker.mDataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ImageView mustLoadingAny2 = binding.mustLoadingAny;
        Intrinsics.checkNotNullExpressionValue(mustLoadingAny2, "mustLoadingAny");
        ViewExtensions.hide(mustLoadingAny2);
        return Unit.INSTANCE;
    }

}
