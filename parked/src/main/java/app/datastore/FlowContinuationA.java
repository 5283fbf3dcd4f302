/*
 * Stores the result and label of a suspended UserInfoCollector.emit call. invokeSuspend saves the
 * resume value, sets the top bit of label and calls flow.emit(null, this) to continue.
 */
package app.datastore;

import coroutines.Continuation;
import app.sync.UserInfoCollector;

public final class FlowContinuationA extends v4.ContinuationImpl {
    public Object result;
    public int label;
    public final UserInfoCollector flow;

    public FlowContinuationA(UserInfoCollector collector, Continuation continuation) {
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
