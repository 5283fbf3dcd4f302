/*
 * Edit block that copies a LoginResponse into the user preferences. create binds the
 * MutablePreferences and carries the response and flag into a new instance, invoke runs it
 * immediately, and invokeSuspend writes ten keys in one pass without suspending.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;

import com.ralterix.android.repository.datastore.UserDataStoreImpl;
import com.ralterix.android.repository.network.api.model.LoginResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveLoginPreferences extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Stored under isGuestKey, so passing true marks the saved user as a guest.
     */
    public final boolean $autoLogin;
    public final LoginResponse $response;
    public Object preferences;

    public SaveLoginPreferences(LoginResponse loginResponse, boolean z, Continuation continuation) {
        super(2, continuation);
        this.$response = loginResponse;
        this.$autoLogin = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The captured response and flag are copied into each new instance, so every run writes
        // the values given at construction.
        SaveLoginPreferences saveLoginPreferences = new SaveLoginPreferences(this.$response, this.$autoLogin, continuation);
        saveLoginPreferences.preferences = obj;
        return saveLoginPreferences;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveLoginPreferences) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, so no keys are written on failure.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        // The id and login type are boxed to Integer explicitly. The other values go in exactly as
        // the response getters return them.
        mutablePreferences.set(UserDataStoreImpl.userIdKey, new Integer(this.$response.getId()));
        mutablePreferences.set(UserDataStoreImpl.tokenKey, this.$response.getToken());
        mutablePreferences.set(UserDataStoreImpl.nicknameKey, this.$response.getNickname());
        mutablePreferences.set(UserDataStoreImpl.headImgUrlKey, this.$response.getHead_img_url());
        mutablePreferences.set(UserDataStoreImpl.mobileKey, this.$response.getMobile());
        mutablePreferences.set(UserDataStoreImpl.isBindWechatKey, this.$response.is_bind_wechat());
        mutablePreferences.set(UserDataStoreImpl.loginTypeKey, new Integer(this.$response.getLogin_type()));
        mutablePreferences.set(UserDataStoreImpl.expireTimeKey, this.$response.getExpire_time());
        mutablePreferences.set(UserDataStoreImpl.isVipKey, this.$response.is_vip());
        // isGuestKey is the only key whose value does not come from the response.
        mutablePreferences.set(UserDataStoreImpl.isGuestKey, this.$autoLogin);
        return Unit.INSTANCE;
    }
}
