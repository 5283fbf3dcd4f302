/*
 * Keeps a list of live activities by adding each one as it is created and removing it when it is
 * destroyed; the other lifecycle callbacks do nothing.
 */
package u3

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** The activities alive in this process, oldest first; registered once by the Application. */
class ActivityStack : Application.ActivityLifecycleCallbacks {
    /**
     * The list is in creation order, so its last entry is the newest live activity; it is a plain
     * ArrayList with no locking.
     */
    val activities = ArrayList<Activity>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    /**
     * Nothing here assigns it, so it stays null until other code sets it.
     */
    companion object {
        @JvmStatic
        var instance: ActivityStack? = null
    }
}
