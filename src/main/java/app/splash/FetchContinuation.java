/*
 * Continuation for LocalSplashLoader.loadAd. When resumed, it stores the delivered result, sets
 * the top bit of label while keeping its lower bits, and calls loadAd again with a null activity
 * and itself.
 */
package app.splash;

import android.app.Activity;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final LocalSplashLoader loader;

    public FetchContinuation(LocalSplashLoader localSplashLoader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.loader = localSplashLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadAd((Activity) null, this);
    }
}
