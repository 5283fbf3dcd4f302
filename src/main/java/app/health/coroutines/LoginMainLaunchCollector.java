/*
 * A suspend lambda that keeps its first argument as a CoroutineScope. When run, it hands that
 * scope and a new LoginStateCollector for the same fragment to S.a_2.L, then finishes at once with
 * Unit.
 */
package app.health.coroutines;

import com.ralterix.android.health.ui.fragment.LoginMainFragment;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoginMainLaunchCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final LoginMainFragment mTemplateProvider;

    public LoginMainLaunchCollector(LoginMainFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.mTemplateProvider = fragment;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        LoginMainLaunchCollector login = new LoginMainLaunchCollector(this.mTemplateProvider, (Continuation) continuation);
        login.L$0 = coroutineScope;
        return login.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoginMainLaunchCollector login = new LoginMainLaunchCollector(this.mTemplateProvider, continuation);
        login.L$0 = value;
        return login;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The LoginStateCollector is built with a null continuation; the null, 0 and 3 are passed
        // to S.a_2.L as they stand.
        S.a_2.L((CoroutineScope) this.L$0, null, 0, new LoginStateCollector(this.mTemplateProvider, null), 3);
        return Unit.INSTANCE;
    }
}
