/*
 * One Function1 class whose kind picks the action. The companion keeps one shared instance per
 * kind.
 */
package ad.load

import app.date.AdLog
import android.app.Activity

// Kind 0 drops a released activity from the auto-release map; the other kinds do nothing.
internal class AutoReleaseLambda(private val kind: Int = 0) : Function1<Any?, Unit> {
    companion object {
        val releaseActivity = AutoReleaseLambda(0)
        val ignoreAd = AutoReleaseLambda(1)
        val ignoreAdSecond = AutoReleaseLambda(2)
        val ignoreNumber = AutoReleaseLambda(3)
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Throws ClassCastException for anything but an Activity.
                val activity = value as Activity
                AdLog.d("CJAdSdk.AdAutoRelease", activity.javaClass.name + " onRelease called, remove from autoReleaseMap")
                AdLoader.helpers.remove(activity)
            }
            // These casts discard their results, so they only throw on a wrong type. Kind 3
            // expects a Number.
            1, 2 -> value as AdHandle
            else -> (value as Number).toInt()
        }
    }
}
