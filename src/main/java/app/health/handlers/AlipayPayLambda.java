/*
 * Coroutine body that starts an Alipay payment for an order issued by the server. The captured
 * result must be a Result.Success wrapping a PayResponse, and its pay data supplies the order
 * string passed to PayTask.payV2. Whatever payV2 returns becomes the coroutine's result. create
 * copies the activity and result into a fresh instance for each run, and invoke builds one and
 * drives invokeSuspend.
 */
package app.health.handlers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.alipay.sdk.app.PayTask;
import com.ralterix.android.health.ui.activity.VipBenefitsActivity;
import com.ralterix.android.repository.network.api.model.PayData;
import com.ralterix.android.repository.network.api.model.PayResponse;

import com.ralterix.android.repository.Result;

public final class AlipayPayLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VipBenefitsActivity activity;
    public final Result payResult;

    public AlipayPayLambda(VipBenefitsActivity vipBenefitsActivity, Result result, Continuation continuation) {
        super(2, continuation);
        this.activity = vipBenefitsActivity;
        this.payResult = result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AlipayPayLambda(this.activity, this.payResult, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // obj must be a CoroutineScope or the cast throws; the body then runs at once with Unit as
        // its resume value.
        return ((AlipayPayLambda) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PayTask payTask = new PayTask(this.activity);
        // Precondition: payResult must be a Result.Success whose data is a PayResponse; any other
        // Result subtype or data type makes these casts throw ClassCastException.
        Object data = ((Result.Success) this.payResult).getData();
        PayResponse payResponse = (PayResponse) data;
        PayData payData = payResponse.getPayData();
        // A missing PayData sends null to payV2 as the order string instead of failing here.
        return payTask.payV2(payData != null ? payData.getApplyPayStr() : null, true);
    }
}
