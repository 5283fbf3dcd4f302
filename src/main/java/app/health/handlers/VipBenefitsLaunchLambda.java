/*
 * Coroutine body for the VIP benefits screen whose create step keeps the incoming CoroutineScope
 * in L$0. invokeSuspend then reads that scope back and passes it to S.a_2.L. A new
 * VipFlowCollector bound to the same activity goes with it, and the body completes with Unit.
 */
package app.health.handlers;

import com.ralterix.android.health.ui.activity.VipBenefitsActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VipBenefitsLaunchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final VipBenefitsActivity activity;

    public VipBenefitsLaunchLambda(VipBenefitsActivity vipBenefitsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = vipBenefitsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VipBenefitsLaunchLambda vipBenefitsLaunchLambda = new VipBenefitsLaunchLambda(this.activity, continuation);
        // The scope has to be stored here because invoke passes only Unit into invokeSuspend.
        vipBenefitsLaunchLambda.L$0 = obj;
        return vipBenefitsLaunchLambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((VipBenefitsLaunchLambda) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e0.b.t(obj);
        // The cast fails if create received something other than a CoroutineScope; invoke already
        // applies the same cast.
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        S.a_2.L(coroutineScope, null, 0, new VipFlowCollector(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
