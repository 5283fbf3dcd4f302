/*
 * Settles the pay dialog from a login response. For a VIP user the dialog is closed and the
 * onPayCommit callback runs; for anyone else the pay button text is set to "立即支付". invoke builds a
 * fresh copy through create and runs invokeSuspend at once, and that body has no suspension point.
 */
package app.dialog.click;

import com.ralterix.android.repository.network.api.model.LoginResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VipStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onPayCommit;
    public final VipPayDialog payDialogHolder;
    public final LoginResponse userInfo;

    public VipStatusCoroutine(LoginResponse userInfo, VipPayDialog payDialog, Function0 onPayCommit, Continuation continuation) {
        super(2, continuation);
        this.userInfo = userInfo;
        this.payDialogHolder = payDialog;
        this.onPayCommit = onPayCommit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VipStatusCoroutine(userInfo, payDialogHolder, onPayCommit, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VipStatusCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LoginResponse userInfoResponse = userInfo;
        // A null response counts as not VIP and takes the else branch. The dialog is dismissed
        // before the callback runs.
        if (userInfoResponse != null && userInfoResponse.is_vip()) {
            payDialogHolder.dialog.dismiss();
            onPayCommit.invoke();
        } else {
            // This touches a view, so it has to run on the main thread.
            payDialogHolder.binding.payButton.setText("立即支付");
        }

        return Unit.INSTANCE;
    }
}
