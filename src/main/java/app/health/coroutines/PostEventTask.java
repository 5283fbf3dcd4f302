package app.health.coroutines;

import event.BloodPressureSugarEvent;

/**
 * Coroutine body that posts a new BloodPressureSugarEvent on the default bus each time it runs.
 */
public final class PostEventTask extends v4.i_2 implements C4.o_2 {

    public PostEventTask(int arity, t4.e continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e0.b.t(obj);
        l5.e.b().f(new BloodPressureSugarEvent());
        return p4.m_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh task and runs its body at once, returning Unit.
        PostEventTask task = (PostEventTask) create((L4.C_2) obj, (t4.e) obj2);
        p4.m_2 unit = p4.m_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final t4.e create(Object obj, t4.e continuation) {
        return new PostEventTask(2, continuation);
    }
}
