/*
 * Edit block that refreshes part of the stored user record from a UserInfoResponse. create binds
 * the MutablePreferences and the captured response into a new instance, invoke runs it, and
 * invokeSuspend writes four keys. Token, nickname, head image, mobile, WeChat binding, login type
 * and guest flag keep whatever values they already had.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;

import com.ralterix.android.repository.datastore.UserDataStoreImpl;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UserInfoEditor extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserInfoResponse $response;
    public Object preferences;

    public UserInfoEditor(UserInfoResponse userInfoResponse, Continuation continuation) {
        super(2, continuation);
        this.$response = userInfoResponse;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The response is carried into each new instance, so every run writes the values captured
        // at construction.
        UserInfoEditor userInfoEditor = new UserInfoEditor(this.$response, continuation);
        userInfoEditor.preferences = obj;
        return userInfoEditor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UserInfoEditor) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any key is written.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        // getId and is_give are boxed to Integer. Expire time and vip status go in as their
        // getters return them.
        mutablePreferences.set(UserDataStoreImpl.userIdKey, new Integer(this.$response.getId()));
        mutablePreferences.set(UserDataStoreImpl.expireTimeKey, this.$response.getExpire_time());
        mutablePreferences.set(UserDataStoreImpl.isVipKey, this.$response.is_vip());
        mutablePreferences.set(UserDataStoreImpl.isGiveKey, new Integer(this.$response.is_give()));
        return Unit.INSTANCE;
    }
}
