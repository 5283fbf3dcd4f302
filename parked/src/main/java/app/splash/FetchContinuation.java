package app.splash;

import android.app.Activity;

/**
 * Continuation state for loadAd; the result is stored before the sign bit of label is set.
 */
public final class FetchContinuation extends v4.c {
    public int label;
    public Object result;
    public final LocalSplashLoader loader;

    public FetchContinuation(LocalSplashLoader localSplashLoader, t4.e continuation) {
        super(continuation);
        this.loader = localSplashLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit tells loadAd that it is resuming rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadAd((Activity) null, this);
    }
}
