/*
 * Coroutine body that captures the settings activity and a LoginResponse. Its body only rethrows a
 * failed Kotlin Result passed in and otherwise completes with Unit, without touching the activity
 * or the response. create copies both captured values into a fresh instance for each run. invoke
 * casts its first argument to CoroutineScope before running the body with Unit.
 */
package app.health.handlers;

import com.ralterix.android.health.ui.activity.SettingActivity;
import com.ralterix.android.repository.network.api.model.LoginResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SettingUserInfoLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingActivity activity;
    public final LoginResponse response;

    public SettingUserInfoLambda(SettingActivity settingActivity, LoginResponse userInfoResponse, Continuation continuation) {
        super(2, continuation);
        this.activity = settingActivity;
        this.response = userInfoResponse;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The response reference is passed on as is, so every run sees the same LoginResponse
        // object.
        return new SettingUserInfoLambda(this.activity, this.response, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SettingUserInfoLambda) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
