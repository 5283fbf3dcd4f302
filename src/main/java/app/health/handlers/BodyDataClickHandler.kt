/*
 * One-argument callback whose behaviour depends on type. Type 0 reloads user data when given a
 * negative number. Type 1 reloads at once for VIP users and otherwise asks for a reward ad,
 * passing type-0 callbacks. Any other type finishes the activity.
 */
package app.health.handlers

import com.ralterix.android.health.ui.activity.BodyDataActivity
import ad.load.AdLoader.loadRewardAd

class BodyDataClickHandler(private val activity: BodyDataActivity, private val type: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // Type 0 needs p1 to be a Number; null or any other type throws here.
                val action = (p1 as Number).toInt()
                if (action < 0) {
                    activity.loadUserData()
                }
            }

            1 -> {
                // A null VIP flag does not equal true, so that user is treated as non-VIP and gets
                // the ad.
                if (activity.userDataStore.value.isVip() == true) {
                    activity.loadUserData()
                } else {
                    // Both callbacks given to the ad can reload the data, but the handler does so
                    // only for negative values.
                    loadRewardAd(
                        2,
                        activity,
                        BodyDataBackAction(activity, 0),
                        BodyDataClickHandler(activity, 0)
                    )
                }
            }

            else -> activity.finish()
        }
    }
}
