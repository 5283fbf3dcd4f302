package app.health.handlers;

import com.ralterix.android.health.ui.activity.VipBenefitsActivity;

/**
 * Coroutine that launches the VIP flow collector as a child of its own scope.
 */
public final class VipBenefitsLaunchLambda extends v4.i_2 implements C4.o_2 {
    public Object L$0;
    public final VipBenefitsActivity activity;

    public VipBenefitsLaunchLambda(VipBenefitsActivity vipBenefitsActivity, t4.e continuation) {
        super(2, continuation);
        this.activity = vipBenefitsActivity;
    }

    @Override
    public final t4.e create(Object obj, t4.e continuation) {
        VipBenefitsLaunchLambda vipBenefitsLaunchLambda = new VipBenefitsLaunchLambda(this.activity, continuation);
        // The scope passed to create is kept so invokeSuspend can launch inside it.
        vipBenefitsLaunchLambda.L$0 = obj;
        return vipBenefitsLaunchLambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((VipBenefitsLaunchLambda) create((L4.C_2) obj, (t4.e) continuation)).invokeSuspend(p4.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e0.b.t(obj);
        L4.C_2 coroutineScope = (L4.C_2) this.L$0;
        // The child is launched rather than awaited, so this body returns at once and the
        // collector is cancelled with the scope.
        S.a_2.L(coroutineScope, null, 0, new VipFlowCollector(this.activity, null), 3);
        return p4.m_2.a;
    }
}
