/*
 * Opens the about page and checks three things: the version line, extra text that arrives only
 * after setup, and the agreement and privacy buttons. Both buttons must open the in-app browser on
 * the addresses set as Koin properties. The versionName to compare against is read from the
 * package manager.
 */
package com.ralterix.android.health.ui.activity

import android.widget.TextView
import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.AppTestSupport.click
import com.ralterix.android.health.AppTestSupport.find
import com.ralterix.android.health.AppTestSupport.waitFor
import com.ralterix.android.health.ui.SimpleBrowserActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AboutUsActivityTest {
    @Before fun setUp() { AppTestSupport.start() }
    @After fun tearDown() = AppTestSupport.stop()

    @Test
    fun showsVersionExtraInfoAndOpensTheAgreements() {
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        val root = activity.window.decorView
        val version = (find(root, "tv_version") as TextView).text.toString()
        val packageInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
        // The version line must start with versionName and end with " V6"; the assertion message
        // shows the actual text when it does not.
        assertTrue(version, version.startsWith(packageInfo.versionName!!) && version.endsWith(" V6"))
        // Checked with waitFor because this text is not yet present right after setup.
        waitFor { find(root, "示例ICP备00000000号-1A") != null }
        for ((button, key) in listOf("tv_agreement" to "serviceUrl", "tv_privacy" to "policyUrl")) {
            click(activity, button)
            val intent = shadowOf(AppTestSupport.app).nextStartedActivity
            assertTrue(intent.component!!.className == SimpleBrowserActivity::class.java.name)
            val base = GlobalContext.get().getProperty<String>(key)!!
            // Any string extra that starts with the property's base address passes, so the check
            // does not depend on the extra's key.
            assertTrue(intent.extras!!.keySet().any { (intent.extras!!.get(it) as? String)?.startsWith(base) == true })
        }
    }
}
