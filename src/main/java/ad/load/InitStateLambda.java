/*
 * Reacts to each InitState value passed to it. SuccessState registers AdSdkInit's SplashAdManager
 * as an observer of the process-wide lifecycle, ErrorState logs its message as an error, and any
 * other state does nothing. Each invoke builds a fresh instance that holds the state and runs it
 * synchronously.
 */
package ad.load;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.ralterix.android.ad.core.splash.SplashAdManager;

import app.date.AdLog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InitStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InitStateLambda initStateLambda = new InitStateLambda(2, continuation);
        initStateLambda.state = obj;
        return initStateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitStateLambda initStateLambda = (InitStateLambda) create((InitState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        initStateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        InitState initState = (InitState) this.state;
        if (initState instanceof SuccessState) {
            AdLog.log("CJAdSdk.Init", "AdSdk init success. ");
            AdSdkInit adSdkInit = AdSdkInit.INSTANCE;
            SplashAdManager splashAdManager = AdSdkInit.INSTANCE.getSplashAdManager();
            // ProcessLifecycleOwner reports foreground and background events for the whole app,
            // not for one Activity, so the manager follows the app as a whole.
            ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(splashAdManager);
        } else if (initState instanceof ErrorState) {
            AdLog.error("CJAdSdk.Init", ((ErrorState) initState).message);
        }
        return Unit.INSTANCE;
    }

    public InitStateLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
