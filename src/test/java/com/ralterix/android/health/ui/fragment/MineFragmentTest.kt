/*
 * Robolectric tests drive the "我的" tab of MainActivity against the AppTestSupport server and check
 * what the tab shows and which screen each entry starts. Each test logs in as a user or a guest,
 * then reaches the tab through openMine, which clears startup dialogs and the record of started
 * activities so that opens reports only the activity started by its own click. The VIP tests
 * confirm orders on the test server, and one of them feeds a WeChat PayResp back through
 * WXPayEntryActivity. tearDown resets the static AdSdkInit.overseasFlag, which the payment test
 * expects to become true.
 */
package com.ralterix.android.health.ui.fragment

import android.Manifest
import ad.load.AdSdkInit
import android.app.Activity
import android.provider.MediaStore
import android.widget.CheckBox
import com.ralterix.android.health.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.robolectric.shadows.ShadowToast
import android.content.Intent
import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.AppTestSupport.click
import com.ralterix.android.health.AppTestSupport.find
import com.ralterix.android.health.AppTestSupport.idle
import com.ralterix.android.health.AppTestSupport.shownDialogs
import com.ralterix.android.health.AppTestSupport.waitFor
import com.ralterix.android.health.ui.MainActivity
import com.ralterix.android.health.ui.activity.AboutUsActivity
import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.FeedBackActivity
import com.ralterix.android.health.ui.activity.LoginActivity
import com.ralterix.android.health.ui.activity.SettingActivity
import com.ralterix.android.health.ui.activity.WriteOffActivity
import com.ralterix.android.repository.datastore.UserDataStore
import com.ralterix.android.repository.network.api.service.UserService
import event.TotalCountEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The qualifiers fix the screen size and density, so every test lays out the same views.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MineFragmentTest {
    @Before fun setUp() { AppTestSupport.start() }
    @After fun tearDown() {
        // overseasFlag is a static field, so a value set by one test would carry over into the
        // next test unless it is reset here.
        AdSdkInit.overseasFlag = false
        AppTestSupport.stop()
    }

    /**
     * Waits 3000 ms for startup, accepts the agreement dialog if it is showing, and dismisses any
     * other dialogs before switching tabs. Clearing the started activities afterwards keeps
     * screens launched during startup out of the results that opens reads.
     */
    private fun openMine(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(3000)
        if (shownDialogs().any { d -> find(d.window!!.decorView, "llAgreeRoot") != null }) click(main, "llAgreeRoot")
        shownDialogs().forEach { it.dismiss() }
        click(main, "我的")
        idle()
        shadowOf(AppTestSupport.app).clearNextStartedActivities()
        return main
    }

    /**
     * Returns the class name of the activity started by clicking entry, or null if the click
     * started none. Each call consumes one recorded start.
     */
    private fun opens(main: Activity, entry: String): String? {
        click(main, entry)
        return shadowOf(AppTestSupport.app).nextStartedActivity?.component?.className
    }

    @Test
    fun showsTheUserAndOpensItsEntries() {
        AppTestSupport.login("13900005678")
        val main = openMine()
        // The assertion expects the nickname to end in the last four digits of the logged-in phone
        // number.
        waitFor { find(main.window.decorView, "用户5678") != null }
        assertNotNull(find(main.window.decorView, "开通会员"))
        // The two events each fill one count and pass -1 for the other. The test expects both 7
        // and 3 to be shown afterwards, so a -1 must leave the count already shown in place.
        EventBus.getDefault().post(TotalCountEvent(7, -1, 0, 6))
        EventBus.getDefault().post(TotalCountEvent(-1, 3, 0, 5))
        idle()
        assertNotNull(find(main.window.decorView, "7"))
        assertNotNull(find(main.window.decorView, "3"))
        assertEquals(SettingActivity::class.java.name, opens(main, "tv_account_setting"))
        assertEquals(FeedBackActivity::class.java.name, opens(main, "tv_feed_back"))
        assertEquals(AboutUsActivity::class.java.name, opens(main, "tv_about_us"))
        assertEquals(BloodPressureRecordActivity::class.java.name, opens(main, "rl_blood_pressure"))
        assertEquals(BloodSugarRecordActivity::class.java.name, opens(main, "rl_blood_sugar"))
        assertEquals(WriteOffActivity::class.java.name, opens(main, "tv_circle2"))
    }

    @Test
    fun aVipSeesRenewalAndExpiry() {
        AppTestSupport.login("13900005678")
        val order = runBlocking { GlobalContext.get().get<UserService>().orderCreate("2", "1") }.data!!
        AppTestSupport.server.confirmPayment(order.order_no)
        // The second login reloads the user after the payment, so the tab sees the new VIP state.
        AppTestSupport.login("13900005678")
        val main = openMine()
        // Expiry is expected one calendar year after the day the test runs, formatted yyyy-MM-dd.
        val until = Calendar.getInstance().apply { add(Calendar.YEAR, 1) }
        waitFor { find(main.window.decorView, "续费会员") != null }
        assertNotNull(find(main.window.decorView, "有效期：" + SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(until.time)))
    }

    @Test
    fun aStartSyncThatCannotReachTheServerKeepsTheStoredTourist() {
        val id = AppTestSupport.loginGuest()
        AppTestSupport.server.stop()
        openMine()
        // A real-time sleep gives the startup sync, which cannot reach the stopped server, time to
        // fail before the looper is flushed.
        Thread.sleep(2000)
        idle()
        assertEquals(id, runBlocking { GlobalContext.get().get<UserDataStore>().getUserFlow().first() }?.id)
    }

    @Test
    fun logoutGoesOnAsTouristWhoIsSentToLogin() {
        val user = AppTestSupport.login()
        val main = openMine()
        click(main, "tv_circle")
        click(main, "tv_dialog_confirm")
        val store = GlobalContext.get().get<UserDataStore>()
        // Logout must leave both a guest flag and a stored user. The next line reads that user.
        waitFor { store.isGuest() && runBlocking { store.getUserFlow().first() } != null }
        val now = runBlocking { store.getUserFlow().first() }!!
        assertTrue(now.id != user.id && now.nickname.startsWith("游客"))
        waitFor { find(main.window.decorView, now.nickname) != null }
        // A tourist is a guest: settings and the VIP entry send it to login first.
        val dialogs = shownDialogs().size
        assertEquals(LoginActivity::class.java.name, opens(main, "tv_account_setting"))
        assertEquals(LoginActivity::class.java.name, opens(main, "btn_vip"))
        // The same dialog count shows that the guest is sent to login without any prompt dialog in
        // between.
        assertEquals(dialogs, shownDialogs().size)
    }

    @Test
    fun contactSavesTheQrImageToTheGallery() {
        AppTestSupport.login()
        // The permissions are granted first so that saving the image does not stop at a permission
        // request.
        shadowOf(AppTestSupport.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = openMine()
        click(main, "tv_contact_service")
        click(main, "btn_confirm")
        waitFor { ShadowToast.getTextOfLatestToast() == "图片已保存到相册" }
        val saved = main.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)
        // Exactly one image row is expected in the gallery after the save.
        assertTrue(saved != null && saved.count == 1)
    }

    @Test
    fun vipEntryPaysThroughTheDialogAndRefreshesTheVipState() {
        AppTestSupport.login()
        // This is set to false before the test because the final assertion expects the payment to
        // set it to true.
        AdSdkInit.overseasFlag = false
        val main = openMine()
        click(main, "btn_vip")
        val dialog = shownDialogs().last()
        waitFor { find(dialog.window!!.decorView, "月度会员") != null }
        click(main, "cl_wx_pay")
        // Unchecked agreement: a tip instead of an order.
        click(main, "pay_button")
        // The tip opens as a new dialog, and no order reaches the server.
        assertTrue(shownDialogs().last() !== dialog && AppTestSupport.server.orders.isEmpty())
        shownDialogs().last().dismiss()
        (find(dialog.window!!.decorView, "agree_box") as CheckBox).isChecked = true
        click(main, "pay_button")
        // WeChat is not installed in the test environment, so the app shows a toast, but the order
        // has already been created on the server.
        waitFor { ShadowToast.getTextOfLatestToast() == "您尚未安装微信" }
        val order = AppTestSupport.server.orders.values.single()
        assertEquals("1", order["product_id"])
        // The pay dialog stays open until a payment result comes back.
        assertTrue(dialog.isShowing)
        AppTestSupport.server.confirmPayment(order["order_no"] as String)
        // A PayResp with errCode 0 delivered to WXPayEntryActivity acts as a successful WeChat
        // payment, and the dialog is expected to close after it.
        AppTestSupport.wechatAnswers(PayResp().apply { errCode = 0 }, WXPayEntryActivity::class.java)
        waitFor { !dialog.isShowing }
        assertTrue(AdSdkInit.overseasFlag)
    }
}
