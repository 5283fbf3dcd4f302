package app.health.handlers;

import com.ralterix.android.health.ui.activity.WriteOffActivity;

import event.BloodPressureSugarEvent;

/**
 * Coroutine body that posts a blood pressure and sugar event and closes the write-off screen.
 */
public final class WriteOffFinishLambda extends v4.i_2 implements C4.o_2 {
    public final WriteOffActivity activity;

    public WriteOffFinishLambda(WriteOffActivity writeOffActivity, t4.e continuation) {
        super(2, continuation);
        this.activity = writeOffActivity;
    }

    @Override
    public final t4.e create(Object obj, t4.e continuation) {
        return new WriteOffFinishLambda(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((WriteOffFinishLambda) create((L4.C_2) obj, (t4.e) continuation)).invokeSuspend(p4.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e0.b.t(obj);
        // Posted before finish so other screens refresh their data while this one is still alive.
        l5.e.b().f(new BloodPressureSugarEvent());
        this.activity.finish();
        return p4.m_2.a;
    }
}
