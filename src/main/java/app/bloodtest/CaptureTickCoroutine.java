/*
 * Coroutine body for one display tick of the camera capture screen. It writes one random whole
 * number into the systolic text and another into the diastolic text of the activity's binding.
 * Like the finish coroutine, it never suspends, and it throws if mDataBinding is still unset.
 */
package app.bloodtest;

import com.ralterix.android.health.databinding.ActivityBloodPressureTestNewCameraBinding;
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewCameraActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class CaptureTickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {


    public final BloodPressureTestNewCameraActivity activity;

    public CaptureTickCoroutine(BloodPressureTestNewCameraActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CaptureTickCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((CaptureTickCoroutine) this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        BloodPressureTestNewCameraActivity ticker = activity;
        // Shows random values within the given ranges.
        int minNum = 85;
        int maxNum = 139;
        // The binding field is read again before each write rather than kept, and each read throws
        // if the field is null.
        ActivityBloodPressureTestNewCameraBinding binding = ticker.mDataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        Random random = Random.Default;
        // IntRange bounds are inclusive, so systolic values run from 85 to 139 and diastolic
        // values from 55 to 90. One Random.Default instance serves both draws.
        binding.systolicText.setText(String.valueOf(RangesKt.random(new IntRange(minNum, maxNum), random)));
        minNum = 55;
        maxNum = 90;
        binding = ticker.mDataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        binding.diastolicText.setText(String.valueOf(RangesKt.random(new IntRange(minNum, maxNum), random)));
        return Unit.INSTANCE;
    }

}
