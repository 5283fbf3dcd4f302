package app.health.coroutines;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.databinding.FragmentBloodPressureTestBinding;

import app.core.UnitValue;
import app.lambda.SuspendBlock;
import app.random.RandomSource;
import app.random.Randoms;
import app.range.StepRange;
import app.resume.Resumable;
import app.util.ArrayUtils;
import app.util.NullChecks;
import app.util.ResultThrower;
import app.util.ViewExtensions;
import app.util.click.ClickHandler;
import app.util.coroutine.CoroutineScope;

/**
 * Fills the blood pressure test screen with its finished state when the countdown ends.
 */
public final class BloodPressureTestResultCoroutine extends SuspendBlock implements ClickHandler {
    public final FragmentBloodPressureTestBinding binding;

    public BloodPressureTestResultCoroutine(FragmentBloodPressureTestBinding fragmentBloodPressureTestBinding, Resumable continuation) {
        super(2, continuation);
        this.binding = fragmentBloodPressureTestBinding;
    }

    @Override // app.lambda.SuspendBlock
    public final Resumable create(Object obj, Resumable continuation) {
        return new BloodPressureTestResultCoroutine(binding, continuation);
    }

    @Override // app.util.click.ClickHandler
    public final Object invoke(Object obj, Object obj2) {
        return ((BloodPressureTestResultCoroutine) create((CoroutineScope) obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override // app.lambda.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        ResultThrower.throwOnFailure(obj);
        FragmentBloodPressureTestBinding fragmentBloodPressureTestBinding = this.binding;
        // drawable resource id
        fragmentBloodPressureTestBinding.statusImage.setImageResource(2131231076);
        fragmentBloodPressureTestBinding.statusText.setText("检测完成");
        fragmentBloodPressureTestBinding.countdownText.setText("检测倒计时：已结束");
        // Systolic value is drawn at random between the bounds 85 and 139 in steps of 1.
        StepRange range = new StepRange(85, 139, 1);
        RandomSource random = Randoms.DEFAULT;
        String valueOf = String.valueOf(ArrayUtils.randomInt(random, range));
        fragmentBloodPressureTestBinding.sbpText.setText(valueOf);
        // Diastolic value is drawn between 55 and 90, so it is independent of the systolic value.
        String valueOf2 = String.valueOf(ArrayUtils.randomInt(random, new StepRange(55, 90, 1)));
        fragmentBloodPressureTestBinding.dbpText.setText(valueOf2);
        // An integer between 35 and 78 is divided by 10 to give one decimal place, for example 52
        // becomes "5.2".
        String valueOf3 = String.valueOf(((float) ArrayUtils.randomInt(random, new StepRange(35, 78, 1))) / 10.0f);
        fragmentBloodPressureTestBinding.decimalValueText.setText(valueOf3);
        ShapeTextView shapeTextView = fragmentBloodPressureTestBinding.mustReloadAny;
        NullChecks.checkNotNullExpressionValue(shapeTextView, "mustReloadAny");
        // The reload control becomes visible only after the values are set.
        ViewExtensions.show(shapeTextView);
        return UnitValue.INSTANCE;
    }
}
