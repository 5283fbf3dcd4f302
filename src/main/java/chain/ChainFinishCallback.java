package chain;

import android.app.Activity;

/**
 * Runs once the start-up chain has no step left; kind 0 is MainActivity's chain, whose tabs are
 * already set up, so nothing remains to do.
 */
public final class ChainFinishCallback {
    public final Activity activity;
    public final int kind;

    public ChainFinishCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Runs once per finished chain, after HandlerChain has reset current to null.
     */
    public void onChainFinished() {
    }
}
