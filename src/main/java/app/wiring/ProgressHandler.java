/*
 * Animates a ProgressBar from messages handled on the main looper. Message 1 shows the bar and
 * animates its progress to arg1 over arg2 milliseconds, and message 2 zeroes and hides it. Each
 * new animation cancels one still running. The listener attached to each animation posts message 2
 * half a second after the bar reaches 100. Other message codes are ignored.
 */
package app.wiring;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressHandler extends Handler {
    public final ProgressBar progressBar;
    /**
     * Most recent animator; it is checked and cancelled before any replacement so that only one
     * animation drives the bar.
     */
    public ObjectAnimator progressAnimator;
    public int progress;
    public int duration;

    public ProgressHandler(ProgressBar progressBar) {
        // Bound to the main looper, so handleMessage runs on the UI thread that owns the bar.
        super(Looper.getMainLooper());
        Intrinsics.checkNotNullExpressionValue(Looper.getMainLooper(), "getMainLooper(...)");
        this.progressBar = progressBar;
    }

    @Override
    public final void handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        int messageType = message.what;
        ProgressBar progressBar = this.progressBar;
        if (messageType != 1) {
            if (messageType == 2) {
                this.progress = 0;
                this.duration = 0;
                progressBar.setProgress(0);
                // 8 is View.GONE.
                progressBar.setVisibility(8);
                ObjectAnimator objectAnimator = this.progressAnimator;
                if (objectAnimator != null && objectAnimator.isRunning()) {
                    ObjectAnimator objectAnimator2 = this.progressAnimator;
                    if (objectAnimator2 != null) {
                        objectAnimator2.cancel();
                    }
                }
                // Leaves an unstarted animator with no listeners in place, so the next message 1
                // finds nothing running to cancel.
                ObjectAnimator animator = ObjectAnimator.ofInt(progressBar, "progress", new int[] {0});
                animator.setDuration(0L);
                animator.removeAllListeners();
                this.progressAnimator = animator;
            }
        } else {
            this.progress = message.arg1;
            this.duration = message.arg2;
            // 0 is View.VISIBLE.
            progressBar.setVisibility(0);

            ObjectAnimator objectAnimator2 = this.progressAnimator;
            if (objectAnimator2 != null && objectAnimator2.isRunning()) {
                ObjectAnimator objectAnimator3 = this.progressAnimator;
                if (objectAnimator3 != null) {
                    objectAnimator3.cancel();
                }
            }

            ObjectAnimator animator = ObjectAnimator.ofInt(progressBar, "progress", new int[] { this.progress });
            animator.setDuration(this.duration);
            // A fresh listener for each animation posts the reset only once this run ends at 100.
            animator.addListener(new ProgressAnimatorListener(this));
            this.progressAnimator = animator;
            animator.start();
        }
    }
}
