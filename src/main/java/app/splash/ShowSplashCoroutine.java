/*
 * Coroutine body that starts the splash flow inside a scope supplied by the caller. create stores
 * that scope in result on a new instance, and invoke runs it at once. invokeSuspend launches a
 * child job in the scope, with an empty extra context and default start, whose body calls
 * SplashLaunchCoroutine.run. It then returns Unit without waiting for that child.
 */
package app.splash;

import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity;

public final class ShowSplashCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SplashAdLauncherActivity activity;
    public Object result;

    public ShowSplashCoroutine(SplashAdLauncherActivity splashAdLauncherActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = splashAdLauncherActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ShowSplashCoroutine splashLaunchLoadListener = new ShowSplashCoroutine(this.activity, continuation);
        splashLaunchLoadListener.result = obj;
        return splashLaunchLoadListener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, because invokeSuspend later launches into
        // it. Anything else throws ClassCastException here.
        ShowSplashCoroutine coroutine = (ShowSplashCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        SplashLaunchCoroutine launchCoroutine = new SplashLaunchCoroutine(this.activity);
        kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.result, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> launchCoroutine.run((kotlin.coroutines.Continuation) continuation));
        return kotlin.Unit.INSTANCE;
    }
}
