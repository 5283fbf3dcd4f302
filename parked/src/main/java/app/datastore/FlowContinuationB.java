/*
 * Acts as the continuation object for a suspended UserInfoCollector.emit. Each resume stores the
 * value in result, sets the sign bit of label and hands control back to emit with null.
 */
package app.datastore;

import coroutines.Continuation;
import app.sync.UserInfoCollector;

public final class FlowContinuationB extends v4.ContinuationImpl {
    public Object result;
    public int label;
    public final UserInfoCollector flow;

    public FlowContinuationB(UserInfoCollector collector, Continuation continuation) {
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
