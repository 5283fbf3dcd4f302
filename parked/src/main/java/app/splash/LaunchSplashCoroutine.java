package app.splash;

import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity;
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import ad.load.AdSdkInit;
import ad.load.BlockedByPrivacyState;
import ad.load.InitState;
import ad.load.SuccessState;

/**
 * Reacts to the SDK init state: a privacy block sends the activity to the blocked path, and
 * success to the normal launch.
 */
public final class LaunchSplashCoroutine extends v4.i_2 implements C4.o_2 {
    public final SplashAdLauncherActivity activity;
    public Object result;

    public LaunchSplashCoroutine(SplashAdLauncherActivity splashAdLauncherActivity, t4.e continuation) {
        super(2, continuation);
        this.activity = splashAdLauncherActivity;
    }

    @Override
    public final t4.e create(Object obj, t4.e continuation) {
        LaunchSplashCoroutine splashLaunchCoroutine = new LaunchSplashCoroutine(this.activity, continuation);
        splashLaunchCoroutine.result = obj;
        return splashLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body immediately and returns Unit without suspending.
        LaunchSplashCoroutine coroutine = (LaunchSplashCoroutine) create((InitState) obj, (t4.e) obj2);
        p4.m_2 unit = p4.m_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e0.b.t(obj);
        InitState initState = (InitState) this.result;
        if (initState instanceof BlockedByPrivacyState) {
            AdSdkInit adSdkInit = AdSdkInit.INSTANCE;
            // The second argument is true only when the channel equals "003".
            this.activity.onInitBlocked(new K0.l_2(), e0.a_2.j(((VasdollyChannelProvider) AdSdkInit.getAdConfig().channelProvider).getChannel(), "003"));
        } else if (initState instanceof SuccessState) {
            SplashAdLauncherActivity splashAdLauncherActivity = this.activity;
            e0.a_2.q(splashAdLauncherActivity, "context");
            // The launch event is logged only while UMConfigure is not yet initialised.
            if (!UMConfigure.isInit) {
                AdSdkInit adSdkInit2 = AdSdkInit.INSTANCE;
                MobclickAgent.onEvent(splashAdLauncherActivity, "launch_splash", ((VasdollyChannelProvider) AdSdkInit.getAdConfig().channelProvider).getChannel());
            }
            SplashAdLauncherActivity.onInitSuccess(this.activity);
        }
        return p4.m_2.a;
    }
}
