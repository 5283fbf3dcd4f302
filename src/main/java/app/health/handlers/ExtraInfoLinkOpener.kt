/*
 * Opens an ExtraInfo entry's link in the browser from the about-us screen with a fixed label;
 * entries whose link is null are ignored without any effect.
 */
package app.health.handlers

import com.ralterix.android.extrainfo.ExtraInfoLayout
import com.ralterix.android.health.ui.activity.AboutUsActivity
import launcher.ActivityLauncher

class ExtraInfoLinkOpener(
    val activity: AboutUsActivity
) : Function1<ExtraInfoLayout.ExtraInfo, Unit> {

    override fun invoke(info: ExtraInfoLayout.ExtraInfo) {
        info.link?.let { link ->
            ActivityLauncher.openBrowser(
                activity,
                link,
                "【ICP/IP地址/域名信息备案管理系统】"
            )
        }
    }
}
