/*
 * A suspend lambda that resets the blood sugar card to its state for a day with no record. It sets
 * fixed status texts, shows "--" as the value, hides the three level markers, and colors the texts
 * and indicator from the fragment's helpers for type 2. create discards its argument,
 * invokeSuspend runs without suspending, and dataBinding must be initialized beforehand.
 */
package app.health.coroutines;

import android.widget.ImageView;

import com.ralterix.android.health.databinding.FragmentWhxmBloodSugarBinding;
import com.ralterix.android.health.ui.fragment.WhxmBloodSugarFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import util.ResultThrower;
import common.ViewExtensions;

public final class WhxmBloodSugarDefaultStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The fragment that supplies dataBinding and the color helpers.
     */
    public final WhxmBloodSugarFragment this$0;

    public WhxmBloodSugarDefaultStateCoroutine(WhxmBloodSugarFragment whxmBloodSugarFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = whxmBloodSugarFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the fragment is carried over; the emitted value is not used.
        return new WhxmBloodSugarDefaultStateCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((WhxmBloodSugarDefaultStateCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultThrower.throwOnFailure(obj);
        FragmentWhxmBloodSugarBinding fragmentWhxmBloodSugarBinding = this.this$0.dataBinding;
        if (fragmentWhxmBloodSugarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // Fixed status name and description for the case where no blood sugar has been recorded
        // today.
        fragmentWhxmBloodSugarBinding.statusName.setText("未知");
        fragmentWhxmBloodSugarBinding.statusDescription.setText("今天还未记录血糖状态");
        // With no reading, the value shows "--".
        fragmentWhxmBloodSugarBinding.sugarValue.setText("--");
        ImageView imageView2 = fragmentWhxmBloodSugarBinding.mustBloodSugarLevel1Any;
        Intrinsics.checkNotNullExpressionValue(imageView2, "mustBloodSugarLevel1Any");
        // All three markers are hidden, and none is shown again afterwards, so the empty card has
        // no level marker.
        ViewExtensions.hide(imageView2);
        ImageView imageView3 = fragmentWhxmBloodSugarBinding.mustBloodSugarLevel2Any;
        Intrinsics.checkNotNullExpressionValue(imageView3, "mustBloodSugarLevel2Any");
        ViewExtensions.hide(imageView3);
        ImageView imageView4 = fragmentWhxmBloodSugarBinding.mustBloodSugarLevel3Any;
        Intrinsics.checkNotNullExpressionValue(imageView4, "mustBloodSugarLevel3Any");
        ViewExtensions.hide(imageView4);
        // Type 2 is the value the status coroutine treats as normal, so the empty card uses the
        // same colors as a normal reading.
        int typeColor = WhxmBloodSugarFragment.access$getTypeColor(this.this$0, 2);
        fragmentWhxmBloodSugarBinding.statusIndicator.setBackgroundColor(typeColor);
        fragmentWhxmBloodSugarBinding.statusName.setTextColor(WhxmBloodSugarFragment.access$getTypeColor(this.this$0, 2));
        fragmentWhxmBloodSugarBinding.statusDescription.setTextColor(WhxmBloodSugarFragment.access$getTypeColorWithAlpha(this.this$0, 2));
        fragmentWhxmBloodSugarBinding.sugarValue.setTextColor(WhxmBloodSugarFragment.access$getTypeColor(this.this$0, 2));
        // The unit uses the alpha color, like the description, while the value and name use the
        // full color.
        fragmentWhxmBloodSugarBinding.sugarUnit.setTextColor(WhxmBloodSugarFragment.access$getTypeColorWithAlpha(this.this$0, 2));
        return Unit.INSTANCE;
    }
}
