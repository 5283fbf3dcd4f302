/*
 * Handles taps on the healthy-exercise page by action code. Codes 0 and 1 go through
 * AdLoader.loadRewardAd with a HealthyActionLambda that carries the same code, so the clock or BMI
 * screen is opened by that callback and not here. Codes 2 and 3 open the rule and summer pages in
 * SimpleBrowserActivity with fixed Chinese titles, and any other code opens the winter page.
 */
package app.ui.click

import android.view.View
import com.ralterix.android.health.ui.SimpleBrowserActivity
import com.ralterix.android.health.ui.fragment.bloodandpressure.NewHealthyFragment
import ad.load.AdLoader

class HealthyLinkClickListener(private val fragment: NewHealthyFragment, val action: Int): (View) -> Unit{
    override fun invoke(p1: View) {
        val fragment = this.fragment
        when (this.action) {
            // requireActivity is called right away, so the fragment must be attached at tap time
            // even though the callback may run later.
            0 -> AdLoader.loadRewardAd(
                10,
                fragment.requireActivity(),
                HealthyActionLambda(fragment, 0),
                null
            )

            1 ->AdLoader.loadRewardAd(
                10,
                fragment.requireActivity(),
               HealthyActionLambda(fragment, 1),
                null
            )


            2 -> SimpleBrowserActivity.startBrowser(
                fragment.requireContext(),
                fragment.ruleUrl,
                "运动安全守则"
            )

            3 -> SimpleBrowserActivity.startBrowser(
                fragment.requireContext(),
                fragment.summerUrl,
                "夏季运动注意事项"
            )

            else -> SimpleBrowserActivity.startBrowser(
                fragment.requireContext(),
                fragment.winterUrl,
                "冬季运动注意事项"
            )
        }
    }
}
