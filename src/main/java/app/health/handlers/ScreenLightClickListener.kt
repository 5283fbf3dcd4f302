/*
 * Handles screen light clicks: 0 closes the page; 1 and any other value restyle the toggle icon
 * and status bar, then call ScreenLightActivity.toggleLight.
 */
package app.health.handlers

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.health.ui.activity.ScreenLightActivity

class ScreenLightClickListener(
    val activity: ScreenLightActivity,
    val action: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (action) {
            // Back button
            0 -> {
                activity.finish()
            }

            // Chosen by the constructor's action, not by the current light state.
            1 -> {
                activity.mDataBinding.ivToggle.setImageResource(2131231269)
                val immersionBar = ImmersionBar.with(activity)
                immersionBar.statusBarDarkFont(true)
                immersionBar.statusBarColor(2131100722)
                immersionBar.titleBar(activity.mDataBinding.topBar)
                // ImmersionBar applies the settings above only at init, so init comes after them.
                immersionBar.init()
                ScreenLightActivity.toggleLight(activity)
            }

            else -> {
                // Mirrors action 1 with light status bar font and other resource ids.
                activity.mDataBinding.ivToggle.setImageResource(2131231270)
                val immersionBar = ImmersionBar.with(activity)
                immersionBar.statusBarDarkFont(false)
                immersionBar.statusBarColor(2131099692)
                immersionBar.titleBar(activity.mDataBinding.topBar)
                immersionBar.init()
                ScreenLightActivity.toggleLight(activity)
            }
        }
    }
}
