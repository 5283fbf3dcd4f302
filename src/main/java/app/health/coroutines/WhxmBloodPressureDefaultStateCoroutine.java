/*
 * A suspend lambda that resets the blood pressure card to its state for a day with no record. It
 * sets fixed status texts, shows "--" for both systolic and diastolic values, hides all six level
 * markers, and colors the indicator and every text from the fragment's color helpers for type 1.
 * create ignores its argument and keeps only the fragment, and invokeSuspend runs once without
 * suspending. The fragment's dataBinding must be set first, or an uninitialized-property exception
 * is thrown.
 */
package app.health.coroutines;

import android.widget.ImageView;

import com.ralterix.android.health.databinding.FragmentWhxmBloodPressureBinding;
import com.ralterix.android.health.ui.fragment.WhxmBloodPressureFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import util.ResultThrower;
import common.ViewExtensions;

public final class WhxmBloodPressureDefaultStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The fragment that supplies dataBinding and the two type-color helpers.
     */
    public final WhxmBloodPressureFragment this$0;

    public WhxmBloodPressureDefaultStateCoroutine(WhxmBloodPressureFragment whxmBloodPressureFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = whxmBloodPressureFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The emitted value is dropped because the reset does not depend on it.
        return new WhxmBloodPressureDefaultStateCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invokeSuspend receives Unit, which throwOnFailure passes through.
        return ((WhxmBloodPressureDefaultStateCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultThrower.throwOnFailure(obj);
        FragmentWhxmBloodPressureBinding fragmentWhxmBloodPressureBinding = this.this$0.dataBinding;
        if (fragmentWhxmBloodPressureBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The status name and description get fixed texts for the case where no blood pressure has
        // been recorded today.
        fragmentWhxmBloodPressureBinding.statusName.setText("未知");
        fragmentWhxmBloodPressureBinding.statusDescription.setText("今天还未记录血压状态");
        // Both readings show "--" until a record exists.
        fragmentWhxmBloodPressureBinding.systolicValue.setText("--");
        fragmentWhxmBloodPressureBinding.diastolicValue.setText("--");
        ImageView imageView2 = fragmentWhxmBloodPressureBinding.mustBloodPressureLevel1Any;
        Intrinsics.checkNotNullExpressionValue(imageView2, "mustBloodPressureLevel1Any");
        // Each of the six level markers is hidden in turn, so no marker from an earlier status
        // remains visible after the reset.
        ViewExtensions.hide(imageView2);
        ImageView imageView3 = fragmentWhxmBloodPressureBinding.mustBloodPressureLevel2Any;
        Intrinsics.checkNotNullExpressionValue(imageView3, "mustBloodPressureLevel2Any");
        ViewExtensions.hide(imageView3);
        ImageView imageView4 = fragmentWhxmBloodPressureBinding.mustBloodPressureLevel3Any;
        Intrinsics.checkNotNullExpressionValue(imageView4, "mustBloodPressureLevel3Any");
        ViewExtensions.hide(imageView4);
        ImageView imageView5 = fragmentWhxmBloodPressureBinding.mustBloodPressureLevel4Any;
        Intrinsics.checkNotNullExpressionValue(imageView5, "mustBloodPressureLevel4Any");
        ViewExtensions.hide(imageView5);
        ImageView imageView6 = fragmentWhxmBloodPressureBinding.mustBloodPressureLevel5Any;
        Intrinsics.checkNotNullExpressionValue(imageView6, "mustBloodPressureLevel5Any");
        ViewExtensions.hide(imageView6);
        ImageView imageView7 = fragmentWhxmBloodPressureBinding.mustBloodPressureLevel6Any;
        Intrinsics.checkNotNullExpressionValue(imageView7, "mustBloodPressureLevel6Any");
        ViewExtensions.hide(imageView7);
        // Type 1 is passed to both helpers. The full color goes to the indicator, the status name
        // and the two values.
        int typeColor = WhxmBloodPressureFragment.access$getTypeColor(this.this$0, 1);
        fragmentWhxmBloodPressureBinding.statusIndicator.setBackgroundColor(typeColor);
        fragmentWhxmBloodPressureBinding.statusName.setTextColor(WhxmBloodPressureFragment.access$getTypeColor(this.this$0, 1));
        // The alpha variant of the type-1 color is used for the description and, below, for both
        // unit labels, so those texts appear lighter than the values.
        fragmentWhxmBloodPressureBinding.statusDescription.setTextColor(WhxmBloodPressureFragment.access$getTypeColorWithAlpha(this.this$0, 1));
        fragmentWhxmBloodPressureBinding.systolicValue.setTextColor(WhxmBloodPressureFragment.access$getTypeColor(this.this$0, 1));
        fragmentWhxmBloodPressureBinding.systolicUnit.setTextColor(WhxmBloodPressureFragment.access$getTypeColorWithAlpha(this.this$0, 1));
        fragmentWhxmBloodPressureBinding.diastolicValue.setTextColor(WhxmBloodPressureFragment.access$getTypeColor(this.this$0, 1));
        fragmentWhxmBloodPressureBinding.diastolicUnit.setTextColor(WhxmBloodPressureFragment.access$getTypeColorWithAlpha(this.this$0, 1));
        return Unit.INSTANCE;
    }
}
