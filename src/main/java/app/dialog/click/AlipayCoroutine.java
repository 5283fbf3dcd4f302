/*
 * Runs one Alipay payment for a dialog by taking the pay string out of an already successful pay
 * response and handing it to the SDK's PayTask. invoke builds a fresh copy through create and then
 * runs invokeSuspend. That body has no suspension point, so the payV2 result becomes the
 * coroutine's value.
 */
package app.dialog.click;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.ralterix.android.repository.network.api.model.PayData;
import com.ralterix.android.repository.network.api.model.PayResponse;

import com.ralterix.android.repository.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AlipayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VipPayDialog payDialogHolder;
    public final Result resultHolder;

    public AlipayCoroutine(VipPayDialog payDialog, Result result, Continuation continuation) {
        super(2, continuation);
        this.payDialogHolder = payDialog;
        this.resultHolder = result;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AlipayCoroutine(payDialogHolder, resultHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AlipayCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The dialog's context must be an Activity here, or the cast throws.
        PayTask payTask = new PayTask((Activity) payDialogHolder.context);
        Result result = resultHolder;
        // resultHolder must be a Result.Success holding a PayResponse. When the pay data is
        // missing, null goes to payV2 instead of failing here.
        PayData payData = ((PayResponse) ((Result.Success) result).getData()).getPayData();
        return payTask.payV2(payData != null ? payData.getApplyPayStr() : null, true);
    }
}
