/*
 * Waits through pre-draw passes until ViewTarget.getSize yields a size, then unregisters itself
 * and hands that size to the continuation once. Passes with no size change nothing, and onPreDraw
 * always returns true so drawing goes on.
 */
package app.dialog;

import android.view.ViewTreeObserver;

import coroutine.Resumable;
import coroutine.ResumableContinuation;

public final class PreDrawSizeListener implements ViewTreeObserver.OnPreDrawListener {

    public final ViewTarget target;

    public final ViewTreeObserver observer;

    public final Resumable continuation;

    public boolean resumed;

    public PreDrawSizeListener(ViewTarget viewTarget, ViewTreeObserver viewTreeObserver, ResumableContinuation resumableContinuation) {
        this.target = viewTarget;
        this.observer = viewTreeObserver;
        this.continuation = resumableContinuation;
    }

    @Override
    public final boolean onPreDraw() {
        Size size = ViewTarget.getSize(this.target);
        if (size != null) {
            ViewTreeObserver viewTreeObserver = this.observer;
            // Removing a listener from an observer that is no longer alive throws, so a dead one
            // is replaced by the view's current observer; this path needs target to be a
            // ViewTargetImpl.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(this);
            } else {
                ((ViewTargetImpl) this.target).view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            // resume only once, even if another pre-draw pass arrives
            if (!this.resumed) {
                this.resumed = true;
                this.continuation.resumeWith(size);
            }
        }
        return true;
    }
}
