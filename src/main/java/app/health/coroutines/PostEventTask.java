/*
 * Runs as a coroutine block whose only effect is to post a new BloodPressureSugarEvent on the
 * default EventBus, so subscribers registered there for that event type are notified. invoke()
 * builds a fresh instance through create() and runs its body at once, without suspending.
 */
package app.health.coroutines;

import event.BloodPressureSugarEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;

public final class PostEventTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public PostEventTask(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e0.b.t(obj);
        // A new event object is created on each run; EventBus delivers it by its class.
        EventBus.getDefault().post(new BloodPressureSugarEvent());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PostEventTask task = (PostEventTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments of invoke().
        return new PostEventTask(2, continuation);
    }
}
