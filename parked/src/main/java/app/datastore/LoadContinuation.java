/*
 * Holds resume state for AppDataSourceImpl.getOrCreateDeviceId. When resumed, invokeSuspend saves
 * the incoming result, sets the sign bit of label and calls getOrCreateDeviceId again, passing
 * itself as the continuation so that work continues.
 */
package app.datastore;

import com.ralterix.android.repository.datastore.AppDataSourceImpl;
import coroutines.Continuation;

public final class LoadContinuation extends v4.ContinuationImpl {
    public Object result;
    public int label;
    public Object unused;
    public final AppDataSourceImpl dataSource;

    public LoadContinuation(AppDataSourceImpl appDataSourceImpl, Continuation continuation) {
        super(continuation);
        this.dataSource = appDataSourceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.getOrCreateDeviceId(this);
    }
}
