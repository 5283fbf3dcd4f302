package app.splash;

import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity;

/**
 * Starts the splash launch coroutine in the scope passed in as the result.
 */
public final class ShowSplashCoroutine extends v4.i_2 implements C4.o_2 {
    public final SplashAdLauncherActivity activity;
    public Object result;

    public ShowSplashCoroutine(SplashAdLauncherActivity splashAdLauncherActivity, t4.e continuation) {
        super(2, continuation);
        this.activity = splashAdLauncherActivity;
    }

    @Override
    public final t4.e create(Object obj, t4.e continuation) {
        ShowSplashCoroutine splashLaunchLoadListener = new ShowSplashCoroutine(this.activity, continuation);
        splashLaunchLoadListener.result = obj;
        return splashLaunchLoadListener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates the coroutine and runs it synchronously, always returning Unit.
        ShowSplashCoroutine coroutine = (ShowSplashCoroutine) create((L4.C_2) obj, (t4.e) obj2);
        p4.m_2 unit = p4.m_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e0.b.t(obj);
        // The null context and the 0 and 3 arguments select the default launch behaviour.
        S.a_2.L((L4.C_2) this.result, null, 0, new SplashLaunchCoroutine(this.activity, null), 3);
        return p4.m_2.a;
    }
}
