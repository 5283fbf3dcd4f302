/*
 * Moves a refresh layout's content by scrolling and translation. beginScroll arms the helper with
 * a starting offset, but only when the scroll view can move in the requested direction. As a
 * ValueAnimator listener, onAnimationUpdate then scrolls the view by the difference between each
 * animated value and the previous one. translateViews shifts the container, an optional header or
 * footer child, and the top and bottom views by a slide offset. findTargetChild walks the view
 * tree under a touch point to find the content view.
 */
package scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public final class ScrollTranslator implements ValueAnimator.AnimatorUpdateListener {

    public ScrollTranslator(View scrollView) {
        this.scrollView = scrollView;
        container = scrollView;
        currentView = scrollView;
    }

    /**
     * The constructor's view; translateViews moves it and searches it for the header and footer
     * ids.
     */
    public final View container;

    /**
     * The view whose boundaries canSlideUp and canSlideDown test; it starts as the constructor's
     * view.
     */
    public View currentView;

    /**
     * Optional; when set, topView follows only positive offsets, clamped at 0.
     */
    public View topView;

    /**
     * The last animated value seen; onAnimationUpdate scrolls by the change from it.
     */
    public int lastOffset = 0;

    public View scrollView;

    /**
     * Optional; when set, bottomView follows only negative offsets, clamped at 0.
     */
    public View bottomView;

    public boolean slideDownEnabled = true;

    public boolean slideUpEnabled = true;

    public final SimpleBoundaryDecider scrollHelper;

    {
        // Setting this flag lets the load-more check pass even when the content does not fill the
        // view.
        scrollHelper = new SimpleBoundaryDecider();
        scrollHelper.mEnableLoadMoreWhenContentNotFull = true;
    }

    /**
     * Scans children from last drawn to first, that is from topmost down. The first child hit that
     * is a content view and not a ViewPager is returned. Otherwise the search recurses into the
     * hit child, with the point shifted into its coordinates, and returns whatever that finds.
     * With no hit, or a parent that is not a ViewGroup, current is returned.
     */
    public static View findTargetChild(View parent, PointF event, View current) {
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            int its_count = group.getChildCount();
            PointF offset = new PointF();
            while (its_count > 0) {
                // find top component
                View child = group.getChildAt(its_count - 1);
                if (SmartUtil.isTransformedTouchPointInView(group, child, event.x, event.y, offset)) {
                    if (!(child instanceof ViewPager) && SmartUtil.isContentView(child)) {
                        return child;
                    }
                    event.offset(offset.x, offset.y);
                    View target = findTargetChild(child, event, current);
                    // Undoing the offset after recursion hands the caller's PointF back unchanged.
                    event.offset(-offset.x, -offset.y);
                    return target;
                }
                its_count--;
            }
        }
        return current;
    }

    public boolean canSlideUp() {
        // Sliding up needs both the flag and the decider's refresh check on currentView.
        return slideUpEnabled && scrollHelper.canRefresh(currentView);
    }

    public boolean canSlideDown() {
        return slideDownEnabled && scrollHelper.canLoadMore(currentView);
    }

    /**
     * A -1 id skips that view. A positive offset moves a found header down and keeps the container
     * at 0. A negative offset moves a found footer up and resets the container. Otherwise the
     * container takes the offset itself. Example: offset 40 with a header gives header 40,
     * container 0, topView 40 and bottomView 0.
     */
    public void translateViews(int slideOffset, int headerId, int footerId) {
        boolean headerTranslated = false;
        if (headerId != -1) {
            View headerView = container.findViewById(headerId);
            if (headerView != null) {
                if (slideOffset > 0) {
                    headerTranslated = true;
                    headerView.setTranslationY(slideOffset);
                } else if (headerView.getTranslationY() > 0) {
                    // slideOffset <= 0, reset headerView.translationY
                    headerView.setTranslationY(0);
                }
            }
        }
        boolean footerTranslated = false;
        if (footerId != -1) {
            View footerView = container.findViewById(footerId);
            if (footerView != null) {
                if (slideOffset < 0) {
                    footerView.setTranslationY(slideOffset);
                    // reset containerView.translationY
                    container.setTranslationY(0);
                    footerTranslated = true;
                } else if (footerView.getTranslationY() < 0) {
                    // slideOffset >= 0, reset footerView.translationY
                    footerView.setTranslationY(0);
                }
            }
        }
        // The container moves by the offset only when neither the header nor the footer took it.
        if (!footerTranslated) {
            if (!headerTranslated) {
                container.setTranslationY(slideOffset);
            } else {
                container.setTranslationY(0);
            }
        }
        if (topView != null) {
            topView.setTranslationY(Math.max(0, slideOffset));
        }
        if (bottomView != null) {
            bottomView.setTranslationY(Math.min(0, slideOffset));
        }
    }

    /**
     * Returns this, with lastOffset set to dy, only if the view can move. A negative dy needs room
     * to scroll down (direction 1), and a positive dy needs room to scroll up (direction -1).
     * Returns null for a zero dy, a missing scroll view or no room.
     */
    public ScrollTranslator beginScroll(int dy) {
        if (scrollView == null || dy == 0) {
            return null;
        }
        if (dy < 0 && scrollView.canScrollVertically(1)
                || dy > 0 && scrollView.canScrollVertically(-1)) {
            lastOffset = dy;
            return this;
        }
        return null;
    }

    // ValueAnimator.AnimatorUpdateListener implementation

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values; any other type throws before the try block.
        int newOffset = (Integer) animation.getAnimatedValue();
        try {
            // Scales the step by the view's Y scale, and the int cast truncates fractions.
            // Example: last 10, new 25 and scaleY 1 scroll by 15.
            float delta = (newOffset - lastOffset) * scrollView.getScaleY();
            if (scrollView instanceof AbsListView) {
                ((AbsListView) scrollView).scrollListBy((int) delta);
            } else {
                scrollView.scrollBy(0, (int) delta);
            }
        } catch (Throwable t) {
            // Scroll errors are printed and lastOffset still advances, so the next frame does not
            // repeat this step.
            t.printStackTrace();
        }
        lastOffset = newOffset;
    }

}
