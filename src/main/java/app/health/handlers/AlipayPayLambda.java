package app.health.handlers;

import com.alipay.sdk.app.PayTask;
import com.ralterix.android.health.ui.activity.VipBenefitsActivity;
import com.ralterix.android.repository.network.api.model.PayData;
import com.ralterix.android.repository.network.api.model.PayResponse;

import result.Result;
import result.Success;

/**
 * Coroutine that runs the Alipay payment for a successful order result and returns the raw pay
 * result.
 */
public final class AlipayPayLambda extends v4.i_2 implements C4.o_2 {
    public final VipBenefitsActivity activity;
    public final Result payResult;

    public AlipayPayLambda(VipBenefitsActivity vipBenefitsActivity, Result result, t4.e continuation) {
        super(2, continuation);
        this.activity = vipBenefitsActivity;
        this.payResult = result;
    }

    @Override
    public final t4.e create(Object obj, t4.e continuation) {
        return new AlipayPayLambda(this.activity, this.payResult, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AlipayPayLambda) create((L4.C_2) obj, (t4.e) continuation)).invokeSuspend(p4.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e0.b.t(obj);
        // PayTask needs the activity; payV2 blocks, so this body must run off the main thread.
        PayTask payTask = new PayTask(this.activity);
        Object data = ((Success) this.payResult).data;
        PayResponse payResponse = (PayResponse) data;
        PayData payData = payResponse.getPayData();
        // A missing payData passes null as the order string; true asks the SDK to show its loading
        // indicator.
        return payTask.payV2(payData != null ? payData.getApplyPayStr() : null, true);
    }
}
