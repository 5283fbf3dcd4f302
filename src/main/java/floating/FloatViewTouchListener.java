package floating;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ralterix.android.health.views.floatview.CustomFloatView;

/**
 * Drag and click for the float view: the view follows the finger once it has moved past the touch
 * slop, and goes to the nearer side edge when let go; a touch that never moved is a click and
 * calls the view's click listener.
 */
public final class FloatViewTouchListener implements View.OnTouchListener {
    public final CustomFloatView view;

    public FloatViewTouchListener(CustomFloatView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        CustomFloatView view = this.view;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Drops any pending settle and stops a running animation, so neither fights the
                // new drag.
                view.handler.removeCallbacks(view.postAttachedRunnable);
                view.animate().cancel();
                // The int values feed the slop test, while the float values below give the exact
                // drag offset.
                view.downX = (int) event.getRawX();
                view.downY = (int) event.getRawY();
                view.touchRawX = event.getRawX();
                view.touchRawY = event.getRawY();
                view.viewX = view.getX();
                view.viewY = view.getY();
                view.dragging = true;
                view.moved = false;
                // Returning true on down keeps this gesture's later events coming to this
                // listener.
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                // Once past the slop on either axis, moved stays true until the next down. Coming
                // back inside the slop still drags.
                if (Math.abs(event.getRawX() - view.downX) > slop
                        || Math.abs(event.getRawY() - view.downY) > slop) {
                    view.moved = true;
                }
                if (view.moved) {
                    // Moves by the raw screen offset since down, which stays steady while the view
                    // itself is moving.
                    view.setX(view.viewX + event.getRawX() - view.touchRawX);
                    view.setY(view.viewY + event.getRawY() - view.touchRawY);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.dragging = false;
                // Only an unmoved UP counts as a click; an unmoved CANCEL does nothing.
                if (view.moved) {
                    // After a drag the view settles through its posted runnable.
                    view.handler.post(view.postAttachedRunnable);
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                        && view.clickListener != null) {
                    view.clickListener.invoke();
                }
                return true;
            default:
                return false;
        }
    }
}
