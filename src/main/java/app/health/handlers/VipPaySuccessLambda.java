/*
 * Coroutine body that hands a successful payment-order result from the VIP benefits screen to the
 * activity's view model. It unwraps the captured Result.Success as a PayResponse, calls
 * startWechatPay with it, and completes with Unit. create copies the activity and result into a
 * new instance for each run, and invoke builds one and runs its body.
 */
package app.health.handlers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.ralterix.android.health.ui.activity.VipBenefitsActivity;
import com.ralterix.android.repository.network.api.model.PayResponse;

import com.ralterix.android.repository.Result;

public final class VipPaySuccessLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VipBenefitsActivity activity;
    public final Result payResult;

    public VipPaySuccessLambda(VipBenefitsActivity vipBenefitsActivity, Result result, Continuation continuation) {
        super(2, continuation);
        this.activity = vipBenefitsActivity;
        this.payResult = result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VipPaySuccessLambda(this.activity, this.payResult, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((VipPaySuccessLambda) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        VipBenefitsActivity vipBenefitsActivity = this.activity;
        // Precondition: payResult must be a Result.Success holding a PayResponse. Anything else
        // makes one of these casts throw ClassCastException before the view model is called.
        Object data = ((Result.Success) this.payResult).getData();
        PayResponse payResponse = (PayResponse) data;
        vipBenefitsActivity.getViewModel().startWechatPay(payResponse);
        return Unit.INSTANCE;
    }
}
