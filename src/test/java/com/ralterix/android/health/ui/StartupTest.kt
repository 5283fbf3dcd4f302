/*
 * Covers the launcher's first and later starts, the main screen's four tabs, and the privacy
 * dialog in strict mode. The shared helper agrees on the launcher, idles past the start-up and
 * follows the started MainActivity. The tab test then walks the other three tabs through the
 * bottom bar and checks each page's fragment and content. It also closes the interstitial that
 * each switch shows. StrictPrivacyTest builds the privacy dialog directly on a bare
 * FragmentActivity and counts grants through a callback. Both classes start AppTestSupport before
 * each test and stop it after.
 */
package com.ralterix.android.health.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.AppTestSupport.click
import com.ralterix.android.health.AppTestSupport.find
import com.ralterix.android.health.AppTestSupport.followStarted
import com.ralterix.android.health.AppTestSupport.idle
import com.ralterix.android.health.AppTestSupport.shownDialogs
import com.ralterix.android.health.dialog.VipBenefitsDialog
import com.ralterix.android.health.ui.fragment.HealthAideFragment
import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment
import com.ralterix.android.health.ui.fragment.KSBloodSugarFragment
import com.ralterix.android.health.ui.fragment.MineFragment
import com.ralterix.android.repository.datastore.UserDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The program start: privacy agreement, splash, the main screen and its four tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartupTest {
    @Before
    fun setUp() {
        AppTestSupport.start()
    }

    @After
    fun tearDown() {
        AppTestSupport.stop()
    }

    /**
     * Clicks agree and idles 6000 so the steps queued after agreeing run. It then returns the
     * started MainActivity after one more idle.
     */
    private fun agreeAndOpenMain(): MainActivity {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        idle()
        click(launcher, "llAgreeRoot")
        idle(6000)
        return followStarted(MainActivity::class.java).also { idle() }
    }

    @Test
    fun firstStartAgreeOpensMainWithFourTabsThenSecondStartSkipsTheAgreement() {
        val main = agreeAndOpenMain()
        for (title in listOf("血压", "血糖", "健康助手", "我的")) assertNotNull(title, find(main.window.decorView, title))
        // The first page shown is the blood-pressure fragment, found through the pager's current
        // position.
        assertTrue(visibleFragment(main) is KSBloodPressureFragment)
        // The start-up chain shows the VIP promotion once.
        assertEquals(1, shownDialogs().count { it is VipBenefitsDialog })

        shownDialogs().forEach { it.dismiss() }
        // A second launcher built in the same test finds the agreement already stored.
        val second = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        idle()
        // No shown dialog holds the agree button, so the agreement was not asked for again.
        assertTrue(shownDialogs().none { find(it.window!!.decorView, "llAgreeRoot") != null })
        idle(6000)
        assertNotNull(followStarted(MainActivity::class.java))
        // The launcher finishes itself once the main screen has been started.
        assertTrue(second.isFinishing)
    }

    @Test
    fun refusingTheAgreementEndsTheStart() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        idle()
        click(launcher, "btnDisagree")
        idle(6000)
        // The launcher closes and starts nothing else, so refusing ends the start at the
        // agreement.
        assertTrue(launcher.isFinishing)
        assertNull(shadowOf(AppTestSupport.app).nextStartedActivity)
    }

    @Test
    fun eachTabOpensWithItsDataAndSwitchingShowsTheInterstitial() {
        val main = agreeAndOpenMain()
        shownDialogs().forEach { it.dismiss() }
        // A new user: the blood-pressure list is empty.
        assertNotNull(find(main.window.decorView, "暂无数据"))
        // Formatted from today's date, so the sugar page is expected to open on the current month.
        val month = SimpleDateFormat("yyyy年/MM月", Locale.CHINA).format(Date())
        // The sugar tab shows this month's calendar, the aide tab its two tools, and the Mine tab
        // the tourist the start registered.
        val store = GlobalContext.get().get<UserDataStore>()
        // The tourist is registered asynchronously. Waiting until the store holds a user stops the
        // nickname lookup in the Mine triple from failing on null.
        AppTestSupport.waitFor { runBlocking { store.getUserFlow().first() } != null }
        // Each triple holds a tab title, the fragment class expected behind it, and a text that
        // the fragment's own view must contain.
        for ((title, type, shows) in listOf(
            Triple("血糖", KSBloodSugarFragment::class.java, month),
            Triple("健康助手", HealthAideFragment::class.java, "知识课堂"),
            Triple("我的", MineFragment::class.java, runBlocking { store.getUserFlow().first() }!!.nickname),
        )) {
            // The pages behind hold the same words: the tab is looked up in the bottom bar.
            var tab = find(main.findViewById<View>(com.ralterix.android.health.R.id.bottom_tab_layout)!!, title)!!
            // The title's view is text inside the tab; the loop climbs to the clickable ancestor
            // that takes the tap.
            while (!tab.isClickable) tab = tab.parent as View
            AppTestSupport.tap(tab)
            idle()
            assertTrue(title, type.isInstance(visibleFragment(main)))
            // Searches only the visible fragment's view, so the same text on another page cannot
            // satisfy the check.
            assertNotNull(title, find(visibleFragment(main)!!.requireView(), shows))
            // Its own close button: the page left behind may hold a feed ad's.
            val interstitial = find(main.window.decorView, "插屏广告")
            // Every switch in this loop, the first one included, is expected to bring up an
            // interstitial.
            assertNotNull(title, interstitial)
            AppTestSupport.tap(find(interstitial!!.parent as View, "关闭")!!)
        }
    }

    /** ViewPager2's FragmentStateAdapter tags each page's fragment "f" + its item id. */
    private fun visibleFragment(main: MainActivity): Fragment? {
        // Uses currentItem as the item id; this matches only while the adapter keeps its default
        // ids equal to positions, and otherwise the lookup returns null.
        val pager = main.findViewById<ViewPager2>(com.ralterix.android.health.R.id.view_pager)!!
        return main.supportFragmentManager.findFragmentByTag("f" + pager.currentItem)
    }
}

/** Strict mode: agreeing needs the agreement box checked first. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StrictPrivacyTest {
    @Before
    fun setUp() {
        AppTestSupport.start()
    }

    @After
    fun tearDown() {
        AppTestSupport.stop()
    }

    @Test
    fun agreeingNeedsTheCheckedBox() {
        // A bare FragmentActivity is enough as host, because the dialog is built directly rather
        // than through the launcher.
        val activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        // Counts onGranted calls from either handler; onDenied is ignored.
        var granted = 0
        val callback = object : ad.load.PermissionCallback {
            override fun onGranted(action: app.wiring.EmptyAction) { granted++ }
            override fun onDenied() = Unit
        }
        // The true argument selects strict mode, as the class comment says; both handlers share
        // the callback and differ only in 0 and 1.
        app.dialog.click.PrivacyDialog(activity, true, app.wiring.PermissionResultHandler(callback, 0), app.wiring.PermissionResultHandler(callback, 1)).dialog.show()
        idle()
        click(activity, "llAgreeRoot")
        // With the box unchecked, the click grants nothing and only shows the toast.
        assertEquals(0, granted)
        assertEquals("请先阅读并同意协议", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // Finds the checkbox in whichever shown dialog holds it; firstNotNullOf fails the test if
        // no dialog does.
        val box = shownDialogs().firstNotNullOf { find(it.window!!.decorView, "protocolCheckbox") } as android.widget.CompoundButton
        box.isChecked = true
        click(activity, "llAgreeRoot")
        // Once the box is checked, one click gives exactly one grant.
        assertEquals(1, granted)
    }
}
