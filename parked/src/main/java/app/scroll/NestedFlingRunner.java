/*
 * Drives a vertical fling for a bottom delegate layout, one animation frame at a time. fling
 * starts a nested scroll, restarts an OverScroller from y 0 and posts run. Each run reads the
 * scroller's next position, passes the change since the previous frame to layout.a, and reposts
 * itself until the scroller finishes or the bottom target reaches the end of its range. inRun and
 * pendingRerun make a fling called during run wait for run's own end step, which then reposts.
 */
package app.scroll;

import android.widget.OverScroller;

import androidx.core.view.ViewCompat;

import app.motion.Interpolators;
import app.motion.ScrollInterpolator;

import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomDelegateLayout;

public final class NestedFlingRunner implements Runnable {
    public final QMUIContinuousNestedBottomDelegateLayout layout;

    public android.widget.OverScroller scroller;

    public boolean inRun;

    public boolean pendingRerun;
    public ScrollInterpolator interpolator;

    public int lastY;

    public NestedFlingRunner(QMUIContinuousNestedBottomDelegateLayout layout) {
        this.layout = layout;
        interpolator = Interpolators.FLING;
        inRun = false;
        pendingRerun = false;
        scroller = new OverScroller(layout.getContext(), interpolator);
    }

    /**
     * The bounds passed are the full int range, so the fling stops only when it decelerates to
     * rest or when run's range check aborts it.
     */
    public final void fling(int velocityY) {
        layout.startNestedScroll(2, 1);
        // The scroller restarts at y 0, so lastY must restart there too for the first step to be
        // measured correctly.
        lastY = 0;
        ScrollInterpolator curInterpolator = interpolator;
        ScrollInterpolator interpolator1 = Interpolators.FLING;
        // OverScroller takes its interpolator at construction, so a changed interpolator field
        // means building a fresh scroller.
        if (curInterpolator != interpolator1) {
            interpolator = interpolator1;
            scroller = new OverScroller(layout.getContext(), interpolator1);
        }
        scroller.fling(0, 0, 0, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        // Inside run, posting is left to run's end step, which reposts when this flag is set.
        if (inRun) {
            pendingRerun = true;
        } else {
            // Removing first keeps only one copy of this runnable queued.
            layout.removeCallbacks(this);
            ViewCompat.postOnAnimation(layout, this);
        }
    }

    @Override
    public void run() {
        pendingRerun = false;
        inRun = true;
        boolean continueFling = scroller.computeScrollOffset();
        if (continueFling) {
            int curY = scroller.getCurrY();
            // dy is the step since the last frame; positions 40 then 95 give dy 40 then 55.
            int dy = curY - lastY;
            lastY = curY;
            // layout.f must implement BottomScrollTarget for this cast to succeed.
            BottomScrollTarget scrollTarget = (BottomScrollTarget) layout.f;
            // Stop once the bottom view cannot scroll any further down.
            if (dy > 0 && scrollTarget.getCurrentScroll() >= scrollTarget.getScrollOffsetRange()) {
                layout.removeCallbacks(this);
                scroller.abortAnimation();
            } else {
                // If the nested parent link is gone, it is started again with the same arguments
                // fling uses before this step is dispatched.
                if (!layout.d.hasNestedScrollingParent(1)) {
                    layout.startNestedScroll(2, 1);
                }
                layout.a(dy);
                // inRun was set true above, so here this flags a repost for the end of the frame.
                if (inRun) {
                    pendingRerun = true;
                } else {
                    layout.removeCallbacks(this);
                    ViewCompat.postOnAnimation(layout, this);
                }
            }
        }
        inRun = false;
        // When no frame was requested, the fling is over and the nested scroll is ended.
        if (pendingRerun) {
            layout.removeCallbacks(this);
            ViewCompat.postOnAnimation(layout, this);
        } else {
            layout.stopNestedScroll(1);
        }
    }
}
