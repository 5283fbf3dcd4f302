/*
 * Holds no state and, when run, only posts a new BloodPressureSugarEvent on the default EventBus,
 * so subscribers registered there are notified. create builds a fresh instance for each
 * continuation, and invoke runs it at once, ignoring the scope it is given.
 */
package app.health.coroutines;

import org.greenrobot.eventbus.EventBus;
import kotlin.Unit;
import event.BloodPressureSugarEvent;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PostSyncEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostSyncEventCoroutine(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PostSyncEventCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown here, so the event is not posted.
        ResultKt.throwOnFailure(obj);
        EventBus.getDefault().post(new BloodPressureSugarEvent());
        return Unit.INSTANCE;
    }

    /**
     * The arity passed in is 2, matching the scope and continuation pair that invoke receives.
     */
    public PostSyncEventCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }
}
