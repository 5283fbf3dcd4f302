/*
 * Coroutine body that reacts to one InitState value. create copies the activity into a new
 * instance and keeps the emitted state in result, and invoke runs that instance's invokeSuspend at
 * once and returns Unit. A privacy-blocked state hands the activity a privacy callback. A success
 * state records a launch analytics event when UMConfigure is not yet initialised, then calls
 * onInitSuccess. Any other state does nothing.
 */
package app.splash;

import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity;
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import ad.load.AdSdkInit;
import ad.load.BlockedByPrivacyState;
import ad.load.InitState;
import ad.load.SuccessState;

public final class LaunchSplashCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SplashAdLauncherActivity activity;
    public Object result;

    public LaunchSplashCoroutine(SplashAdLauncherActivity splashAdLauncherActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = splashAdLauncherActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LaunchSplashCoroutine splashLaunchCoroutine = new LaunchSplashCoroutine(this.activity, continuation);
        splashLaunchCoroutine.result = obj;
        return splashLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an InitState and the second a Continuation, or the casts
        // throw ClassCastException.
        LaunchSplashCoroutine coroutine = (LaunchSplashCoroutine) create((InitState) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows when obj holds a failed Result, so neither branch runs in that
        // case.
        kotlin.ResultKt.throwOnFailure(obj);
        InitState initState = (InitState) this.result;
        if (initState instanceof BlockedByPrivacyState) {
            AdSdkInit adSdkInit = AdSdkInit.INSTANCE;
            // The flag is true only when the channel string equals "003". The provider must be a
            // VasdollyChannelProvider or the cast throws.
            this.activity.onInitBlocked(new SplashAdLauncherActivity.PrivacyCallback(this.activity), kotlin.jvm.internal.Intrinsics.areEqual(((VasdollyChannelProvider) AdSdkInit.getAdConfig().channelInfoProvider).getChannel(), "003"));
        } else if (initState instanceof SuccessState) {
            SplashAdLauncherActivity splashAdLauncherActivity = this.activity;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashAdLauncherActivity, "context");
            if (!UMConfigure.isInit) {
                AdSdkInit adSdkInit2 = AdSdkInit.INSTANCE;
                MobclickAgent.onEvent(splashAdLauncherActivity, "launch_splash", ((VasdollyChannelProvider) AdSdkInit.getAdConfig().channelInfoProvider).getChannel());
            }
            SplashAdLauncherActivity.onInitSuccess(this.activity);
        }
        return kotlin.Unit.INSTANCE;
    }
}
