/*
 * Coroutine body run from the settings screen that posts a new BloodPressureSugarEvent on the
 * default EventBus and then finishes the activity. create copies the activity into a fresh
 * instance for each run, and invoke builds one and runs it with Unit.
 */
package app.health.handlers;

import com.ralterix.android.health.ui.activity.SettingActivity;

import event.BloodPressureSugarEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;

public final class SettingFinishLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingActivity activity;

    public SettingFinishLambda(SettingActivity settingActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = settingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SettingFinishLambda(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SettingFinishLambda) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e0.b.t(obj);
        // Posting comes first; finish is reached only if post returns without throwing.
        EventBus.getDefault().post(new BloodPressureSugarEvent());
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
