/*
 * Hands a successful pay response to the dialog's view model as a WeChat payment. invoke builds a
 * fresh copy through create and runs invokeSuspend at once. That body has no suspension point and
 * returns Unit after startWechatPay.
 */
package app.dialog.click;

import com.ralterix.android.health.veiwmodel.VipBenefitsViewModel;
import com.ralterix.android.repository.network.api.model.PayResponse;

import com.ralterix.android.repository.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PayResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VipPayDialog payDialogHolder;
    public final Result resultHolder;

    public PayResultCoroutine(VipPayDialog payDialog, Result result, Continuation continuation) {
        super(2, continuation);
        this.payDialogHolder = payDialog;
        this.resultHolder = result;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PayResultCoroutine(payDialogHolder, resultHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PayResultCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // getViewModel resolves the view model through Koin on its first call, so the view model
        // may be created at this point.
        VipBenefitsViewModel viewModel = payDialogHolder.getViewModel();
        // resultHolder must be a Result.Success whose data is a PayResponse; any other result
        // makes the cast throw.
        viewModel.startWechatPay((PayResponse) ((Result.Success) resultHolder).getData());
        return Unit.INSTANCE;
    }
}
