/*
 * Animator listener that acts only when an animation ends: if its ProgressHandler's bar stands at
 * 100, it asks the handler to reset half a second later.
 */
package app.wiring;

import android.animation.Animator;
import android.widget.ProgressBar;

public final class ProgressAnimatorListener implements Animator.AnimatorListener {
    public final ProgressHandler progressHandler;

    public ProgressAnimatorListener(ProgressHandler progressHandler) {
        this.progressHandler = progressHandler;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ProgressHandler progressHandler = this.progressHandler;
        ProgressBar progressBar = progressHandler.progressBar;

        // Message 2 makes ProgressHandler zero and hide the bar. An animation that ends short of
        // 100, for example when cancelled, posts nothing.
        if (progressBar.getProgress() == 100) {
            progressHandler.sendEmptyMessageDelayed(2, 500);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
