/*
 * Switches a blood pressure test screen into its finished state. It sets the status image and two
 * texts, fills the systolic, diastolic and decimal fields with values drawn at random from fixed
 * ranges, and shows the reload view. create copies the binding into a fresh instance for each
 * continuation, and invoke builds that instance and runs invokeSuspend at once. All the work is
 * done in that one call, with no suspension point.
 */
package app.health.coroutines;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.databinding.FragmentBloodPressureTestBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import app.util.NullChecks;
import common.ViewExtensions;
import kotlinx.coroutines.CoroutineScope;

public final class BloodPressureTestResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Every view written by invokeSuspend comes from this binding, and create passes it unchanged
     * to each new instance.
     */
    public final FragmentBloodPressureTestBinding binding;

    public BloodPressureTestResultCoroutine(FragmentBloodPressureTestBinding fragmentBloodPressureTestBinding, Continuation continuation) {
        super(2, continuation);
        this.binding = fragmentBloodPressureTestBinding;
    }

    @Override // app.lambda.SuspendBlock
    public final Continuation create(Object obj, Continuation continuation) {
        return new BloodPressureTestResultCoroutine(binding, continuation);
    }

    @Override // app.util.click.ClickHandler
    public final Object invoke(Object obj, Object obj2) {
        return ((BloodPressureTestResultCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.lambda.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown here, before any view is touched.
        ResultKt.throwOnFailure(obj);
        FragmentBloodPressureTestBinding fragmentBloodPressureTestBinding = this.binding;
        // drawable resource id
        fragmentBloodPressureTestBinding.statusImage.setImageResource(2131231076);
        fragmentBloodPressureTestBinding.statusText.setText("检测完成");
        fragmentBloodPressureTestBinding.countdownText.setText("检测倒计时：已结束");
        // IntRange includes both ends, so the systolic value is any whole number from 85 to 139,
        // and the diastolic one below is from 55 to 90.
        IntRange range = new IntRange(85, 139);
        Random random = Random.Default;
        String valueOf = String.valueOf(RangesKt.random(range, random));
        fragmentBloodPressureTestBinding.sbpText.setText(valueOf);
        String valueOf2 = String.valueOf(RangesKt.random(new IntRange(55, 90), random));
        fragmentBloodPressureTestBinding.dbpText.setText(valueOf2);
        // A whole number from 35 to 78 is divided by 10 as a float, so 35 shows as 3.5 and 78 as
        // 7.8.
        String valueOf3 = String.valueOf(((float) RangesKt.random(new IntRange(35, 78), random)) / 10.0f);
        fragmentBloodPressureTestBinding.decimalValueText.setText(valueOf3);
        ShapeTextView shapeTextView = fragmentBloodPressureTestBinding.mustReloadAny;
        NullChecks.checkNotNullExpressionValue(shapeTextView, "mustReloadAny");
        ViewExtensions.show(shapeTextView);
        return Unit.INSTANCE;
    }
}
