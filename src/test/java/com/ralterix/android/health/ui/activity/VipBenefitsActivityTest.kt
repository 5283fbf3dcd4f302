/*
 * Buys the VIP plan on the benefits screen as a logged-in user and watches two things: the orders
 * recorded by AppTestSupport.server and AdSdkInit.overseasFlag, which the tests treat as the VIP
 * marker. The flow is to pick a plan, tick the agreement box cbCheckTerm and press btnConfirm,
 * which sends an order. The user only becomes VIP once the server has confirmed payment and a
 * successful WeChat pay answer arrives. Without the ticked agreement no order is made, and an
 * Alipay order with no answer leaves everything unchanged.
 */
package com.ralterix.android.health.ui.activity

import android.widget.CheckBox
import ad.load.AdSdkInit
import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.AppTestSupport.click
import com.ralterix.android.health.AppTestSupport.find
import com.ralterix.android.health.AppTestSupport.waitFor
import com.ralterix.android.health.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class VipBenefitsActivityTest {
    @Before fun setUp() { AppTestSupport.start() }
    /**
     * overseasFlag is set on AdSdkInit itself, so it would carry over into the next test unless it
     * is reset here.
     */
    @After fun tearDown() {
        AdSdkInit.overseasFlag = false
        AppTestSupport.stop()
    }

    private fun open(): VipBenefitsActivity {
        AppTestSupport.login()
        val activity = Robolectric.buildActivity(VipBenefitsActivity::class.java).setup().get()
        // The plans appear only after an asynchronous load, so nothing is clicked until the annual
        // plan "年度会员" is on screen.
        waitFor { find(activity.window.decorView, "年度会员") != null }
        return activity
    }

    @Test
    fun paidWechatOrderMakesTheUserVip() {
        AdSdkInit.overseasFlag = false
        val activity = open()
        click(activity, "年度会员")
        (find(activity.window.decorView, "cbCheckTerm") as CheckBox).isChecked = true
        click(activity, "btnConfirm")
        waitFor { AppTestSupport.server.orders.isNotEmpty() }
        val order = AppTestSupport.server.orders.values.single()
        // The product id comes from the annual plan. pay_type is "1" on this WeChat path and "2"
        // in the Alipay test below.
        assertEquals("2", order["product_id"])
        assertEquals("1", order["pay_type"])
        // No WeChat app here: the order stays unpaid and the screen says so.
        waitFor { ShadowToast.getTextOfLatestToast() == "您尚未安装微信" }
        assertFalse(activity.isFinishing)
        // The server marks the order paid first; only then is a successful PayResp (errCode 0)
        // delivered through WXPayEntryActivity. After that the screen closes and the flag is set.
        AppTestSupport.server.confirmPayment(order["order_no"] as String)
        AppTestSupport.wechatAnswers(PayResp().apply { errCode = 0 }, WXPayEntryActivity::class.java)
        waitFor { activity.isFinishing }
        assertTrue(AdSdkInit.overseasFlag)
    }

    @Test
    fun uncheckedAgreementCreatesNoOrder() {
        val activity = open()
        click(activity, "btnConfirm")
        // Confirming without the agreement shows a dialog. Idling for 2000 ms gives a stray
        // request time to arrive, so the empty order map means something.
        assertTrue(AppTestSupport.shownDialogs().isNotEmpty())
        AppTestSupport.idle(2000)
        assertTrue(AppTestSupport.server.orders.isEmpty())
    }

    @Test
    fun alipayOrderStaysUnpaid() {
        AdSdkInit.overseasFlag = false
        val activity = open()
        click(activity, "rlPayAli")
        (find(activity.window.decorView, "cbCheckTerm") as CheckBox).isChecked = true
        click(activity, "btnConfirm")
        waitFor { AppTestSupport.server.orders.isNotEmpty() }
        assertEquals("2", AppTestSupport.server.orders.values.single()["pay_type"])
        // No payment answer ever comes, so after 5000 ms the screen is still open and the flag is
        // still false.
        AppTestSupport.idle(5000)
        assertFalse(activity.isFinishing)
        assertFalse(AdSdkInit.overseasFlag)
    }
}
