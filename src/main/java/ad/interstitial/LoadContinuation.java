/*
 * Resumption state for InterstitialController.loadAd. When resumed, invokeSuspend saves the result
 * and calls loadAd again with a null activity and this object.
 */
package ad.interstitial;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final InterstitialController owner;

    public LoadContinuation(InterstitialController interstitialController, Continuation continuation) {
        super(continuation);
        this.owner = interstitialController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this call as a resumption rather than a new call, and the
        // lower bits keep the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAd(null, this);
    }
}
