package app.health.handlers;

import com.ralterix.android.health.ui.activity.VipBenefitsActivity;
import com.ralterix.android.repository.network.api.model.PayResponse;

import result.Result;
import result.Success;

/**
 * Coroutine that passes a successful payment order response to the VIP screen's view model.
 */
public final class VipPaySuccessLambda extends v4.i_2 implements C4.o_2 {
    public final VipBenefitsActivity activity;
    public final Result payResult;

    public VipPaySuccessLambda(VipBenefitsActivity vipBenefitsActivity, Result result, t4.e continuation) {
        super(2, continuation);
        this.activity = vipBenefitsActivity;
        this.payResult = result;
    }

    @Override
    public final t4.e create(Object obj, t4.e continuation) {
        return new VipPaySuccessLambda(this.activity, this.payResult, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((VipPaySuccessLambda) create((L4.C_2) obj, (t4.e) continuation)).invokeSuspend(p4.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e0.b.t(obj);
        VipBenefitsActivity vipBenefitsActivity = this.activity;
        // The cast assumes the result is a Success; any other Result throws a ClassCastException,
        // so this is only launched on the success path.
        Object data = ((Success) this.payResult).data;
        PayResponse payResponse = (PayResponse) data;
        // The response is passed through without a null check, so the view model receives whatever
        // data the success holds.
        vipBenefitsActivity.getViewModel().handlePayResponse(payResponse);
        return p4.m_2.a;
    }
}
