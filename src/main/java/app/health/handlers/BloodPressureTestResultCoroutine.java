/*
 * Coroutine body that marks a blood pressure test as finished on the given binding and fills its
 * result views with random numbers. invoke builds a fresh copy through create and runs
 * invokeSuspend once; that has no suspension point, so the work completes within the call.
 */
package app.health.handlers;

import com.ralterix.android.health.databinding.ActivityBloodPressureTestBinding;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Finishes the blood pressure test and fills in randomly generated result values. */
public final class BloodPressureTestResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityBloodPressureTestBinding binding;

    public BloodPressureTestResultCoroutine(ActivityBloodPressureTestBinding activityBloodPressureTestBinding, Continuation continuation) {
        super(2, continuation);
        this.binding = activityBloodPressureTestBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BloodPressureTestResultCoroutine(this.binding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BloodPressureTestResultCoroutine coroutine = (BloodPressureTestResultCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        this.binding.statusImage.setImageResource(2131231076);
        this.binding.statusText.setText("检测完成");
        this.binding.countdownText.setText("检测倒计时：已结束");
        // IntRange bounds are inclusive, so systolic is drawn from 85 to 139 and diastolic from 55
        // to 90.
        this.binding.systolicText.setText(String.valueOf(RangesKt.random(new IntRange(85, 139), Random.Default)));
        this.binding.diastolicText.setText(String.valueOf(RangesKt.random(new IntRange(55, 90), Random.Default)));
        // An integer from 35 to 78 divided by 10.0f yields one decimal place; for example 52
        // becomes 5.2, so the shown value lies between 3.5 and 7.8.
        this.binding.decimalText.setText(String.valueOf(RangesKt.random(new IntRange(35, 78), Random.Default) / 10.0f));
        return Unit.INSTANCE;
    }
}
