/*
 * Starts a child coroutine that runs CollectVipState for the dialog and its onPayCommit callback,
 * in a scope handed in at creation. create stores that scope in a field, and invokeSuspend
 * launches into it. invokeSuspend returns Unit as soon as the child is started and does not wait
 * for it to finish.
 */
package app.dialog.click;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PayCommitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onPayCommit;
    /**
     * Only create sets this. An instance built with the constructor alone has no scope, so it has
     * to be started through invoke or create.
     */
    public Object scope;
    public final VipPayDialog payDialog;

    public PayCommitCoroutine(VipPayDialog payDialog, Function0 onPayCommit, Continuation continuation) {
        super(2, continuation);
        this.payDialog = payDialog;
        this.onPayCommit = onPayCommit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PayCommitCoroutine payCommitCoroutine = new PayCommitCoroutine(payDialog, onPayCommit, continuation);
        payCommitCoroutine.scope = value;
        return payCommitCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PayCommitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new CollectVipState(payDialog, onPayCommit).invoke(c));
        return Unit.INSTANCE;
    }
}
