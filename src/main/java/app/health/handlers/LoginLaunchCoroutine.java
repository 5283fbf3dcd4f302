/*
 * Coroutine body that takes a CoroutineScope as its receiver and uses it to start
 * LoginActionCoroutine for the same activity. create is the only place the scope arrives, so it
 * stores it in the scope field. invoke calls create and then invokeSuspend on the new copy, which
 * reads that field.
 */
package app.health.handlers;

import com.ralterix.android.health.ui.activity.LoginActivity;

import builders.CoroutineBuilders;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import util.ResultThrower;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Launches the login work in the scope this block runs in. */
public final class LoginLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final LoginActivity loginActivity;

    public LoginLaunchCoroutine(LoginActivity loginActivity, Continuation continuation) {
        super(2, continuation);
        this.loginActivity = loginActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoginLaunchCoroutine coroutine = new LoginLaunchCoroutine(this.loginActivity, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoginLaunchCoroutine coroutine = (LoginLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value before anything is launched.
        ResultThrower.throwOnFailure(obj);
        // Starts the login action in the stored scope and returns at once, without waiting for it
        // to finish.
        CoroutineBuilders.launch((CoroutineScope) this.scope, null, 0, new LoginActionCoroutine(this.loginActivity, null), 3);
        return Unit.INSTANCE;
    }
}
