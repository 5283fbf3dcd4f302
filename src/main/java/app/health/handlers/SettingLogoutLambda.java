package app.health.handlers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;

import com.ralterix.android.health.ui.activity.SettingActivity;

import event.BloodPressureSugarEvent;

public final class SettingLogoutLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingActivity activity;

    public SettingLogoutLambda(SettingActivity settingActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = settingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SettingLogoutLambda(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SettingLogoutLambda) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed Kotlin Result passed in; from invoke the value is Unit and passes.
        ResultKt.throwOnFailure(obj);
        // Order matters: finish runs only after post returns, so an exception from post leaves the
        // activity open.
        EventBus.getDefault().post(new BloodPressureSugarEvent());
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
