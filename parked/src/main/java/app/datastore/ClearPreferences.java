package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;

import core.Unit;
import coroutines.Continuation;
import app.util.ResultThrower;

/**
 * Removes every entry from the preferences it is handed.
 */
public final class ClearPreferences extends v4.SuspendLambda implements function.ClickHandler {
    public Object preferences;

    public ClearPreferences(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity is fixed at 2 here whatever the constructor got, matching the two arguments invoke
        // passes.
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
        ResultThrower.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).clear();
        return Unit.INSTANCE;
    }
}
