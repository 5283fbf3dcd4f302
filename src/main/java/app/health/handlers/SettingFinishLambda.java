package app.health.handlers;

import com.ralterix.android.health.ui.activity.SettingActivity;

import event.BloodPressureSugarEvent;

/**
 * Coroutine body that announces a blood pressure and sugar change and then closes the settings
 * screen.
 */
public final class SettingFinishLambda extends v4.i_2 implements C4.o_2 {
    public final SettingActivity activity;

    public SettingFinishLambda(SettingActivity settingActivity, t4.e continuation) {
        super(2, continuation);
        this.activity = settingActivity;
    }

    @Override
    public final t4.e create(Object obj, t4.e continuation) {
        return new SettingFinishLambda(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SettingFinishLambda) create((L4.C_2) obj, (t4.e) continuation)).invokeSuspend(p4.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e0.b.t(obj);
        // The event is posted before finish so subscribers hear of the change while this screen is
        // still open.
        l5.e.b().f(new BloodPressureSugarEvent());
        this.activity.finish();
        return p4.m_2.a;
    }
}
