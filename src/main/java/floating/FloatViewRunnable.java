package floating;

import android.view.View;

import com.ralterix.android.health.views.floatview.CustomFloatView;

/**
 * The float view's posted work. Kind 0 runs once the view is laid out in its parent and puts it at
 * its rest place, the lower right corner; kind 1 runs after a drag and moves it to the nearer side
 * edge. The view's lastX, lastY, parentWidth and parentHeight are its left, top, right and bottom
 * insets from the parent's edges.
 */
public final class FloatViewRunnable implements Runnable {
    public final CustomFloatView view;
    public final int kind;

    public FloatViewRunnable(CustomFloatView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A view that is not attached to a parent view has nothing to measure against, so it stays
        // where it is.
        if (!(view.getParent() instanceof View)) {
            return;
        }
        View parent = (View) view.getParent();
        // This is the left edge that leaves parentWidth of room on the right. For example, a
        // parent of 1080, a view of 150 and an inset of 30 give 900.
        float maxX = parent.getWidth() - view.getWidth() - view.parentWidth;
        float maxY = parent.getHeight() - view.getHeight() - view.parentHeight;
        if (kind == 0) {
            // max keeps the left and top insets: when the room is too small, lastX and lastY win
            // over maxX and maxY.
            view.setX(Math.max(view.lastX, maxX));
            view.setY(Math.max(view.lastY, maxY));
            return;
        }
        // Kind 1: to the side whose half holds the view's centre, staying between the top and
        // bottom insets.
        boolean left = view.getX() + view.getWidth() / 2f < parent.getWidth() / 2f;
        float x = left ? view.lastX : Math.max(view.lastX, maxX);
        // The y value is clamped between the top inset and maxY.
        float y = Math.max(view.lastY, Math.min(view.getY(), maxY));
        // Takes 200 ms; a new touch down cancels the animation.
        view.animate().x(x).y(y).setDuration(200L).start();
    }
}
