package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;

import com.ralterix.android.repository.datastore.AppDataSourceImpl;
import core.Unit;
import coroutines.Continuation;
import app.util.ResultThrower;

/**
 * Edit block that writes value under deviceIdKey; each run gets its own copy holding the
 * preferences to edit.
 */
public final class SetStringPreference extends v4.SuspendLambda implements function.ClickHandler {
    public Object preferences;
    public final String value;

    public SetStringPreference(String str, Continuation continuation) {
        // Arity 2: invoke receives the preferences and the continuation.
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh copy carries the preferences, so this instance's own field is never set by
        // invoke.
        SetStringPreference setStringPreference = new SetStringPreference(this.value, continuation);
        setStringPreference.preferences = obj;
        return setStringPreference;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetStringPreference) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultThrower.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).set(AppDataSourceImpl.deviceIdKey, this.value);
        return Unit.INSTANCE;
    }
}
