package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;

import com.ralterix.android.repository.datastore.AppDataSourceImpl;
import core.Unit;
import coroutines.Continuation;
import app.util.ResultThrower;

/**
 * Edit block that stores value under exportCountKey; the int is boxed because preference values
 * are objects.
 */
public final class SetIntPreference extends v4.SuspendLambda implements function.ClickHandler {
    public Object preferences;
    public final int value;

    public SetIntPreference(int i, Continuation continuation) {
        super(2, continuation);
        this.value = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation works on a new copy, so concurrent edits never share the preferences
        // field.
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
        ResultThrower.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).set(AppDataSourceImpl.exportCountKey, new Integer(this.value));
        return Unit.INSTANCE;
    }
}
