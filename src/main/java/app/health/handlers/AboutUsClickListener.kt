/*
 * Routes a click on the about-us screen by the action code fixed at construction: 0 closes the
 * activity, 1 opens the service agreement URL, and every other value opens the privacy policy URL,
 * both through ActivityLauncher.openBrowser.
 */
package app.health.handlers

import android.view.View
import com.ralterix.android.health.ui.activity.AboutUsActivity
import launcher.ActivityLauncher

class AboutUsClickListener(
    val activity: AboutUsActivity,
    val action: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (action) {
            // Back button
            0 -> {
                activity.finish()
            }

            // Service agreement
            1 -> {
                ActivityLauncher.openBrowser(
                    activity,
                    activity.serviceAgreementUrl,
                    "服务协议"
                )
            }

            // Privacy policy (default)
            else -> {
                ActivityLauncher.openBrowser(
                    activity,
                    activity.privacyPolicyUrl,
                    "隐私条款"
                )
            }
        }
    }
}
