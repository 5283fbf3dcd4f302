/*
 * Continuation frame for BidHelper.loadAd: when resumed it saves the result, flags itself, and
 * calls loadAd again with this frame so the method continues where it suspended.
 */
package app.feed;

import coroutines.Continuation;
import suspending.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int state;

    public final BidHelper owner;

    public LoadContinuation(BidHelper bidHelper, Continuation continuation) {
        super(continuation);
        this.owner = bidHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend method
        this.state |= Integer.MIN_VALUE;
        return owner.loadAd(null, this);
    }
}
