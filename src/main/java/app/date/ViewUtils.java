package app.date;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/**
 * Screen density and the view helpers the ad renderers use.
 */
public final class ViewUtils {
    /**
     * Read once, when the class loads, from the system resources, so later density changes are not
     * seen.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    private ViewUtils() {
    }

    public static int statusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimen is missing, and the height is then 0.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Removes the view from its parent, if it has one. */
    public static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void detachFromParent(View view) {
        detach(view);
    }

    /** Detaches a recycled ad view so that it can be added to a new container. */
    public static void resetView(View view) {
        detach(view);
    }
}
