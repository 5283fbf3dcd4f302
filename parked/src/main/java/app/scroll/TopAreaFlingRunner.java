/*
 * Advances a fling for a top-area behavior one frame at a time, posting on targetView's animation
 * queue. The scroller must already be running and both view fields set before run is posted. Each
 * run turns the scroller's position change into a step for behavior.b and reposts itself. Inside a
 * QMUIContinuousNestedScrollLayout the fling aborts at either end of the parent's scroll range,
 * while any other parent gets no range check. Once no further frame is requested, run clears both
 * view references, and cancel clears them too.
 */
package app.scroll;

import android.content.Context;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import app.motion.Interpolators;
import app.motion.ScrollInterpolator;

import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedScrollLayout;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopAreaBehavior;

public final class TopAreaFlingRunner implements Runnable {
    /**
     * Parent passed to behavior.b and used for removeCallbacks; it is null while idle.
     */
    public CoordinatorLayout coordinatorLayout;

    public final QMUIContinuousNestedTopAreaBehavior behavior;

    public android.widget.OverScroller scroller;

    /**
     * Frames are posted on this view. run assumes coordinatorLayout is non-null whenever this is
     * non-null.
     */
    public View targetView;

    public boolean inRun;

    public boolean pendingRerun;
    public ScrollInterpolator interpolator;

    /**
     * Last scroller y seen; run subtracts it from the current y to get each frame's step.
     */
    public int lastY;

    public TopAreaFlingRunner(QMUIContinuousNestedTopAreaBehavior myTopAreaBehavior, Context context) {
        behavior = myTopAreaBehavior;
        interpolator = Interpolators.FLING;
        inRun = false;
        pendingRerun = false;
        scroller = new OverScroller(context, interpolator);
    }

    /**
     * Drops any queued frame, stops the scroller and clears both views, so a later run only finds
     * a finished scroller and clears state.
     */
    public final void cancel() {
        if (targetView != null) {
            targetView.removeCallbacks(this);
        }
        scroller.abortAnimation();
        targetView = null;
        coordinatorLayout = null;
        behavior.getClass();
    }

    @Override
    public void run() {
        pendingRerun = false;
        inRun = true;
        boolean continueFling = scroller.computeScrollOffset();
        if (continueFling) {
            int curY = scroller.getCurrY();
            int dy = curY - lastY;
            lastY = curY;
            CoordinatorLayout localParent = coordinatorLayout;
            View localTarget = targetView;
            // If either view was cleared, for example by cancel, nothing is dispatched and the end
            // step clears the state.
            if (localParent != null && localTarget != null) {
                if (localParent instanceof QMUIContinuousNestedScrollLayout) {
                    QMUIContinuousNestedScrollLayout parentLayout = (QMUIContinuousNestedScrollLayout) localParent;
                    // Stop at either end of the parent's scroll range.
                    if (dy <= 0 || parentLayout.getCurrentScroll() < parentLayout.getScrollRange()) {
                        if (dy >= 0 || parentLayout.getCurrentScroll() > 0) {
                            behavior.b(coordinatorLayout, targetView, dy);
                            // inRun is always true inside run, so this defers the repost to the
                            // end step.
                            if (inRun) {
                                pendingRerun = true;
                            } else if (targetView != null) {
                                coordinatorLayout.removeCallbacks(this);
                                ViewCompat.postOnAnimation(targetView, this);
                            }
                        } else {
                            // After an abort pendingRerun stays false, so the end step clears both
                            // views.
                            scroller.abortAnimation();
                        }
                    } else {
                        scroller.abortAnimation();
                    }
                } else {
                    // Parents of other types get every step until the scroller finishes.
                    behavior.b(coordinatorLayout, targetView, dy);
                    if (inRun) {
                        pendingRerun = true;
                    } else if (targetView != null) {
                        coordinatorLayout.removeCallbacks(this);
                        ViewCompat.postOnAnimation(targetView, this);
                    }
                }
            }
        }
        inRun = false;
        if (pendingRerun) {
            if (targetView != null) {
                coordinatorLayout.removeCallbacks(this);
                ViewCompat.postOnAnimation(targetView, this);
            }
        } else {
            // A new fling must set both views again after this.
            coordinatorLayout = null;
            targetView = null;
            behavior.getClass();
        }
    }
}
