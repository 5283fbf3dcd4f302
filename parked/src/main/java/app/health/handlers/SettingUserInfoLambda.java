package app.health.handlers;

import com.ralterix.android.health.ui.activity.SettingActivity;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;

/**
 * Coroutine body holding the settings screen and a user info response; the body only resumes the
 * result and returns the unit value, so neither field is read.
 */
public final class SettingUserInfoLambda extends v4.i_2 implements C4.o_2 {
    public final SettingActivity activity;
    public final UserInfoResponse response;

    public SettingUserInfoLambda(SettingActivity settingActivity, UserInfoResponse userInfoResponse, t4.e continuation) {
        super(2, continuation);
        this.activity = settingActivity;
        this.response = userInfoResponse;
    }

    @Override
    public final t4.e create(Object obj, t4.e continuation) {
        return new SettingUserInfoLambda(this.activity, this.response, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each invocation builds a fresh instance through create, so state from an earlier run is
        // never reused.
        return ((SettingUserInfoLambda) create((L4.C_2) obj, (t4.e) continuation)).invokeSuspend(p4.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed into the resumed result before any work runs.
        e0.b.t(obj);
        return p4.m_2.a;
    }
}
