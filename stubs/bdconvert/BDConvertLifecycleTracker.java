// Stand-in for the activity lifecycle tracker of the BDConvert conversion-tracking SDK (not
// served by Maven Central). Written from App.onCreate, which registers d for the activity
// callbacks and gives e a report period (a). The tracker counts the started activities and
// keeps when the app last came to the foreground; there is no conversion service to report to.
package bdconvert;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class BDConvertLifecycleTracker {
    public static final BDConvertLifecycleTracker e = new BDConvertLifecycleTracker();
    public static final Application.ActivityLifecycleCallbacks d = new Callbacks();

    /** The report period in milliseconds; 0 until a is called. */
    public long periodMs;
    /** Activities started and not yet stopped. */
    public int startedActivities;
    /** When the app last came to the foreground, in milliseconds since the epoch; -1 before. */
    public long foregroundSince = -1L;

    public void a(long periodMs) {
        this.periodMs = periodMs;
    }

    private static final class Callbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (e.startedActivities++ == 0) {
                e.foregroundSince = System.currentTimeMillis();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (e.startedActivities > 0) {
                e.startedActivities--;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
