/*
 * Edit block that writes one integer under AppDataSourceImpl.exportCountKey. create binds the
 * MutablePreferences to a fresh copy holding the same value, invoke runs that copy immediately,
 * and invokeSuspend stores the number without suspending.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;

import com.ralterix.android.repository.datastore.AppDataSourceImpl;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetIntPreference extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    /**
     * Fixed at construction, so the same number is written on every run of this block.
     */
    public final int value;

    public SetIntPreference(int i, Continuation continuation) {
        super(2, continuation);
        this.value = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each edit gets its own instance carrying value, so the bound preferences never carry
        // over between runs.
        SetIntPreference setIntPreference = new SetIntPreference(this.value, continuation);
        setIntPreference.preferences = obj;
        return setIntPreference;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetIntPreference) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, so nothing is written on failure.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).set(AppDataSourceImpl.exportCountKey, new Integer(this.value));
        return Unit.INSTANCE;
    }
}
