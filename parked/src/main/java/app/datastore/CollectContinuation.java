/*
 * Holds the saved state of a suspended UserInfoCollector.emit call. When resumed, invokeSuspend
 * stores the incoming result, sets the sign bit of label and calls emit again with a null value,
 * passing itself as the continuation.
 */
package app.datastore;

import coroutines.Continuation;
import app.sync.UserInfoCollector;

public final class CollectContinuation extends v4.ContinuationImpl {
    public Object result;
    public int label;
    public final UserInfoCollector flow;

    public CollectContinuation(UserInfoCollector collector, Continuation continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
