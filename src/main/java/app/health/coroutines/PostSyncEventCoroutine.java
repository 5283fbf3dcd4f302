package app.health.coroutines;

import app.bus.MessageBus;
import app.core.UnitValue;
import app.event.BloodPressureSugarEvent;
import app.lambda.SuspendBlock;
import app.resume.Resumable;
import app.util.ResultThrower;
import app.util.click.ClickHandler;
import app.util.coroutine.CoroutineScope;

/**
 * Suspend block whose only effect is to post a BloodPressureSugarEvent on the default message bus,
 * so subscribers refresh their readings.
 */
public final class PostSyncEventCoroutine extends SuspendBlock implements ClickHandler {
    @Override // app.lambda.SuspendBlock
    public final Resumable create(Object obj, Resumable continuation) {
        return new PostSyncEventCoroutine(2, continuation);
    }

    @Override // app.util.click.ClickHandler
    public final Object invoke(Object obj, Object obj2) {
        return ((PostSyncEventCoroutine) create((CoroutineScope) obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override // app.lambda.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed result from resumption before anything is posted.
        ResultThrower.throwOnFailure(obj);
        MessageBus.getDefault().post(new BloodPressureSugarEvent());
        return UnitValue.INSTANCE;
    }

    public PostSyncEventCoroutine(int i, Resumable continuation) {
        super(i, continuation);
    }
}
