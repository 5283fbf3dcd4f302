/*
 * Keeps resume state for UserInfoCollector.emit. On resumption, invokeSuspend records the result,
 * ORs Integer.MIN_VALUE into label and re-enters emit with a null value and this object.
 */
package app.datastore;

import coroutines.Continuation;
import app.sync.UserInfoCollector;

public final class EmitContinuation extends v4.ContinuationImpl {
    public Object result;
    public int label;
    public final UserInfoCollector flow;

    public EmitContinuation(UserInfoCollector collector, Continuation continuation) {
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
