package chain;

import android.app.Activity;

/**
 * Step between the dialogs: the chain only goes on while the activity is alive.
 */
public final class ActivityStep implements ChainStep {
    public final Activity activity;

    public ActivityStep(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldHandle() {
        // A finishing or destroyed activity skips this step; a live one just passes on.
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    @Override
    public void handle(HandlerChain chain) {
        chain.proceed();
    }
}
