/*
 * Handles each URL string passed to it by calling AdDisplayUtil.refresh with the captured
 * Activity, the URL and false. Each invoke creates a fresh instance that holds the URL and runs it
 * synchronously, returning Unit.
 */
package ad.load;

import android.app.Activity;

import display.AdDisplayUtil;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UrlOpenLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public Object url;

    public UrlOpenLambda(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UrlOpenLambda urlOpenLambda = new UrlOpenLambda(this.activity, continuation);
        urlOpenLambda.url = obj;
        return urlOpenLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast makes a non-String value fail here with ClassCastException before refresh runs.
        UrlOpenLambda urlOpenLambda = (UrlOpenLambda) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        urlOpenLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = (String) this.url;
        int idleState = BusinessIdObserver.IDLE_STATE;
        AdDisplayUtil.refresh(this.activity, str, false);
        return Unit.INSTANCE;
    }
}
