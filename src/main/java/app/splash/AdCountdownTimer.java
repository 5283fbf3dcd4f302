/*
 * Runs a five-second countdown that passes the remaining milliseconds at each one-second tick to
 * SplashLambda.SPLASH_TICK and calls the supplied handler once when the time runs out.
 */
package app.splash;

import android.os.CountDownTimer;

import kotlin.jvm.functions.Function1;

public final class AdCountdownTimer extends CountDownTimer {
    public final kotlin.jvm.functions.Function0 onFinish;
    public final Function1 onTick;

    public AdCountdownTimer(kotlin.jvm.functions.Function0 splashDismissHandler) {
        super(5000, 1000);
        this.onFinish = splashDismissHandler;
        this.onTick = SplashLambda.SPLASH_TICK;
    }

    @Override
    public void onFinish() {
        this.onFinish.invoke();
    }

    @Override
    public void onTick(long j) {
        this.onTick.invoke(Long.valueOf(j));
    }
}
