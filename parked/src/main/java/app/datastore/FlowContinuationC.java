/*
 * Saves resume state for UserInfoCollector.emit. On resumption, invokeSuspend writes the resume
 * value to result, marks label with its sign bit and re-invokes emit with a null value and itself.
 */
package app.datastore;

import coroutines.Continuation;
import app.sync.UserInfoCollector;

public final class FlowContinuationC extends v4.ContinuationImpl {
    public Object result;
    public int label;
    public final UserInfoCollector flow;

    public FlowContinuationC(UserInfoCollector collector, Continuation continuation) {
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
