/*
 * Runs the launcher end to end from two starting states. On a clean install the user agrees to the
 * privacy terms and waits out the start-up. The add page's default reading is then saved and
 * checked on the server under the stored user's id. The test also checks that the guest's Mine
 * header leads to login. In the other case the user pays for an order and logs in again, and the
 * agreement and VIP dialog are marked as done. Neither the launcher nor the main screen's tabs may
 * then show any of the three ad labels.
 */
package com.ralterix.android.health.ui

import ad.load.AdSdkInit
import android.view.View
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.AppTestSupport.click
import com.ralterix.android.health.AppTestSupport.find
import com.ralterix.android.health.AppTestSupport.followStarted
import com.ralterix.android.health.AppTestSupport.idle
import com.ralterix.android.health.AppTestSupport.shownDialogs
import com.ralterix.android.health.AppTestSupport.tap
import com.ralterix.android.health.AppTestSupport.waitFor
import com.ralterix.android.health.R
import com.ralterix.android.health.dialog.SaveSucceedDialog
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.LoginActivity
import com.ralterix.android.repository.datastore.UserDataStore
import com.ralterix.android.repository.network.api.service.UserService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast

/** What the start does for the user: a new install gets a tourist's session, a stored VIP no ads. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FreshStartTest {
    @Before
    fun setUp() {
        AppTestSupport.start()
    }

    @After
    fun tearDown() {
        // overseasFlag is static state; resetting it stops one test's value from reaching the next
        // test in the same process.
        AdSdkInit.overseasFlag = false
        AppTestSupport.stop()
    }

    /**
     * Taps a bottom-bar tab by its title. The matched view is text inside the tab, so the loop
     * climbs to the first clickable ancestor. If no ancestor is clickable, the parent cast fails
     * once it leaves the view tree.
     */
    private fun tab(main: MainActivity, title: String) {
        var view = find(main.findViewById<View>(R.id.bottom_tab_layout)!!, title)!!
        while (!view.isClickable) view = view.parent as View
        tap(view)
    }

    @Test
    fun aNewInstallSavesABloodPressureRecordFromTheFirstTabAndItsGuestIsSentToLogin() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        idle()
        click(launcher, "llAgreeRoot")
        // idle(6000) lets the start-up steps queued after agreeing run before the started
        // MainActivity is looked for.
        idle(6000)
        val main = followStarted(MainActivity::class.java)
        idle()
        // UMeng's start finds its asms module.
        assertFalse(ShadowToast.showedToast("SDK 初始化失败，请检查是否集成umeng-asms-1.2.X.aar库。"))
        // Closes the start-up dialogs, so the dialogs checked after the save are only the ones the
        // save opened.
        shownDialogs().forEach { it.dismiss() }
        click(main, "stv_add_blood_pressure")
        val add = followStarted(AddBloodPressureRecordActivity::class.java)
        click(add, "tv_add_blood_pressure_record_save")
        waitFor { shownDialogs().any { it is SaveSucceedDialog } }
        // Reads back the tourist session the start created; its id keys the server's records as
        // id/bloodPressure.
        val user = runBlocking { GlobalContext.get().get<UserDataStore>().getUserFlow().first() }!!
        val saved = AppTestSupport.server.records["${user.id}/bloodPressure"]!!.single()
        // The add page was saved without touching its wheels, so 119 over 79 is the reading they
        // start at.
        assertEquals("119" to "79", saved["sbp_num"] to saved["dbp_num"])
        // The tourist is a guest: its header on the Mine tab opens the login page.
        shownDialogs().forEach { it.dismiss() }
        tab(main, "我的")
        // Clears the starts recorded earlier (main screen, add page), so the next started activity
        // can only come from the header click.
        shadowOf(AppTestSupport.app).clearNextStartedActivities()
        click(main, "ll_info")
        assertEquals(LoginActivity::class.java.name, shadowOf(AppTestSupport.app).nextStartedActivity?.component?.className)
    }

    @Test
    fun aStoredVipStartsWithoutSplashInterstitialOrFeedAds() {
        AppTestSupport.login()
        // Creates an order for the logged-in user and confirms its payment on the server; the
        // second login then loads the user again after the payment.
        val order = runBlocking { GlobalContext.get().get<UserService>().orderCreate("2", "1") }.data!!
        AppTestSupport.server.confirmPayment(order.order_no)
        AppTestSupport.login()
        // Marks the agreement and the VIP dialog as already handled, so the launcher goes on
        // without any clicks.
        AdLocalCache.setPrivacyAgree(true)
        AdLocalCache.setVipDialogShowed(true)
        // A new process: the ad flag lives in memory only.
        AdSdkInit.overseasFlag = false
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        idle()
        // The splash ad label must be absent while the launcher is still showing, not only after
        // the move to the main screen.
        assertNull(find(launcher.window.decorView, "开屏广告"))
        val main = followStarted(MainActivity::class.java)
        idle()
        // Visits the sugar and Mine tabs so that any interstitial or feed ad has a chance to
        // appear before the check.
        tab(main, "血糖")
        tab(main, "我的")
        for (ad in listOf("开屏广告", "插屏广告", "信息流广告")) assertNull(ad, find(main.window.decorView, ad))
        // The flag was set to false before the launcher was built, so it was this start that set
        // it.
        assertTrue(AdSdkInit.overseasFlag)
    }
}
