/*
 * Edit block that writes one string under AppDataSourceImpl.deviceIdKey. create binds the
 * MutablePreferences to a fresh copy holding the same string, invoke runs that copy immediately,
 * and invokeSuspend stores it without suspending.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;

import com.ralterix.android.repository.datastore.AppDataSourceImpl;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetStringPreference extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    /**
     * Fixed at construction and handed to set unchanged on every run of this block.
     */
    public final String value;

    public SetStringPreference(String str, Continuation continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per edit keeps each run's preferences object separate while reusing the
        // same string.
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
        // A failed resume value is rethrown here, so the device id key is left untouched on
        // failure.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).set(AppDataSourceImpl.deviceIdKey, this.value);
        return Unit.INSTANCE;
    }
}
