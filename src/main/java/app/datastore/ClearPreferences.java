/*
 * Edit block that removes every preference. create binds the MutablePreferences it is given to a
 * fresh instance, invoke runs that instance immediately, and invokeSuspend clears all keys without
 * suspending.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearPreferences extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;

    public ClearPreferences(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call keeps one edit's preferences object from being seen by another.
        // The arity of 2 matches Function2.
        ClearPreferences clearPreferences = new ClearPreferences(2, continuation);
        clearPreferences.preferences = obj;
        return clearPreferences;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearPreferences) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown before anything is cleared.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).clear();
        return Unit.INSTANCE;
    }
}
