/*
 * Shows a local reward ad by parking the ad and the listener in LocalRewardActivity's static
 * fields, then starting that activity with the ad's bean.
 */
package reward

import ad.load.AdHandle
import ad.load.AdListener
import ad.load.AdLoadListener
import ad.load.AdShowable
import android.app.Activity
import android.content.Intent
import com.ralterix.android.ad.activity.LocalRewardActivity

/** Shows a local reward ad in [LocalRewardActivity], which reports to the listener. */
class LocalRewardRenderer(private val activity: Activity) : AdShowable {
    override fun show(handle: AdHandle, listener: AdListener) {
        // Both casts throw ClassCastException for any other handle or listener type.
        val ad = handle as LocalRewardAd
        LocalRewardActivity.ad = ad
        LocalRewardActivity.listener = listener as AdLoadListener
        activity.startActivity(Intent(activity, LocalRewardActivity::class.java).putExtra("rewardBean", ad.bean))
        listener.onProgress(ad, 0, 0)
    }
}
