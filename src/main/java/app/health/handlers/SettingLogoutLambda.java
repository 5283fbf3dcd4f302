package app.health.handlers;

import com.ralterix.android.health.ui.activity.SettingActivity;

import event.BloodPressureSugarEvent;

/**
 * Coroutine body that posts a blood pressure and sugar event and closes the settings screen after
 * logout.
 */
public final class SettingLogoutLambda extends v4.i_2 implements C4.o_2 {
    public final SettingActivity activity;

    public SettingLogoutLambda(SettingActivity settingActivity, t4.e continuation) {
        super(2, continuation);
        this.activity = settingActivity;
    }

    @Override
    public final t4.e create(Object obj, t4.e continuation) {
        return new SettingLogoutLambda(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SettingLogoutLambda) create((L4.C_2) obj, (t4.e) continuation)).invokeSuspend(p4.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e0.b.t(obj);
        // Posted before finish so listeners refresh their data while the screen is still alive.
        l5.e.b().f(new BloodPressureSugarEvent());
        this.activity.finish();
        return p4.m_2.a;
    }
}
