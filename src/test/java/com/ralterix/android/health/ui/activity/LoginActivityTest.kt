/*
 * Covers the login page: state restore after recreation, phone and SMS code login, the resend
 * countdown, a wrong code, the agreement gate, and WeChat missing, accepted or cancelled. sendCode
 * fills in the phone, ticks the agreement and taps send. It then returns the code the test server
 * recorded for that number. A login counts as done when the activity finishes and UserDataStore
 * holds the user.
 */
package com.ralterix.android.health.ui.activity

import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.AppTestSupport.click
import com.ralterix.android.health.AppTestSupport.find
import com.ralterix.android.health.AppTestSupport.waitFor
import com.ralterix.android.health.ui.fragment.LoginMainFragment
import com.ralterix.android.health.wxapi.WXEntryActivity
import com.ralterix.android.repository.datastore.UserDataStore
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LoginActivityTest {
    /**
     * The test server's smsCodes map is keyed by this number, so every test reads the code back
     * with it.
     */
    private val phone = "13800001234"

    @Before fun setUp() { AppTestSupport.start() }
    @After fun tearDown() = AppTestSupport.stop()

    private fun open(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    private fun view(activity: LoginActivity, id: String) = find(activity.window.decorView, id)!!

    private fun sendCode(activity: LoginActivity): String {
        (view(activity, "edit_phone") as EditText).setText(phone)
        (view(activity, "cb_agreement") as CheckBox).isChecked = true
        click(activity, "btn_send_code")
        // Sending is asynchronous, so the test waits until the server has stored a code for the
        // phone.
        waitFor { AppTestSupport.server.smsCodes[phone] != null }
        return AppTestSupport.server.smsCodes[phone]!!
    }

    /** A page rebuilt after turning the phone holds one login form, not a second one over the restored one. */
    @Test
    fun recreatedPageHoldsOneLoginForm() {
        val state = Bundle()
        // Saves a first instance's state into the bundle; setup(state) then rebuilds from it, as
        // after a rotation.
        Robolectric.buildActivity(LoginActivity::class.java).setup().saveInstanceState(state)
        val rebuilt = Robolectric.buildActivity(LoginActivity::class.java).setup(state).get()
        // Exactly one LoginMainFragment is required: a duplicate would mean the activity added a
        // new form on top of the restored one.
        assertEquals(1, rebuilt.supportFragmentManager.fragments.count { it is LoginMainFragment })
    }

    @Test
    fun phoneAndSmsCodeLogIn() {
        val activity = open()
        val code = sendCode(activity)
        val button = view(activity, "btn_send_code") as Button
        // Once the code is sent, the button shows its 重新获取 countdown label and stays disabled
        // until it ends.
        waitFor { button.text.startsWith("重新获取") }
        assertFalse(button.isEnabled)
        (view(activity, "edit_verify_code") as EditText).setText(code)
        click(activity, "btn_phone_login")
        waitFor { activity.isFinishing }
        val store = GlobalContext.get().get<UserDataStore>()
        // first() reads the user stored right now; the !! fails the test if login saved none.
        val user = runBlocking { store.getUserFlow().first() }!!
        assertEquals(phone, user.mobile)
        assertFalse(store.isGuest())
    }

    @Test
    fun codeButtonFreesAfterTheCountdown() {
        val activity = open()
        sendCode(activity)
        val button = view(activity, "btn_send_code") as Button
        waitFor { !button.isEnabled }
        // Advances 61 seconds of looper time, enough to run the countdown out and restore the
        // button.
        AppTestSupport.idle(61_000)
        assertTrue(button.isEnabled)
        assertEquals("获取验证码", button.text.toString())
    }

    @Test
    fun wrongCodeIsRefused() {
        val activity = open()
        val code = sendCode(activity)
        (view(activity, "edit_verify_code") as EditText).setText(if (code == "000000") "111111" else "000000")
        click(activity, "btn_phone_login")
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(activity.isFinishing)
        // A refused code saves no user, so the store's user flow still gives null.
        assertNull(runBlocking { GlobalContext.get().get<UserDataStore>().getUserFlow().first() })
    }

    @Test
    fun uncheckedAgreementAsksFirst() {
        val activity = open()
        (view(activity, "edit_phone") as EditText).setText(phone)
        click(activity, "btn_send_code")
        // Without the agreement ticked, a dialog appears and no code reaches the server.
        assertTrue(AppTestSupport.shownDialogs().isNotEmpty())
        assertNull(AppTestSupport.server.smsCodes[phone])
        click(activity, "tv_agreement_agree")
        // Agreeing in the dialog ticks the checkbox, so the next send goes through.
        assertTrue((view(activity, "cb_agreement") as CheckBox).isChecked)
        click(activity, "btn_send_code")
        waitFor { AppTestSupport.server.smsCodes[phone] != null }
    }

    @Test
    fun wechatLoginSaysWhenWechatIsMissing() {
        val activity = open()
        click(activity, "btn_wechat_login")
        // The Robolectric device has no WeChat installed, so the page reports that instead of
        // starting authorisation.
        waitFor { ShadowToast.getTextOfLatestToast() == "您尚未安装微信" }
    }

    @Test
    fun wechatAuthorisationLogsIn() {
        val activity = open()
        // Delivers the response to WXEntryActivity: errCode 0 means success, and the code is what
        // the server exchanges for a login.
        val entry = AppTestSupport.wechatAnswers(SendAuth.Resp().apply { errCode = 0; code = "wx-auth-7" }, WXEntryActivity::class.java)
        assertTrue(entry.isFinishing)
        waitFor { activity.isFinishing }
        val user = runBlocking { GlobalContext.get().get<UserDataStore>().getUserFlow().first() }!!
        // The test server names WeChat users with the 微信用户 prefix, which shows this user came from
        // the WeChat flow.
        assertTrue(user.nickname.startsWith("微信用户"))
    }

    @Test
    fun cancelledWechatAuthorisationStaysOnLogin() {
        val activity = open()
        AppTestSupport.wechatAnswers(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }, WXEntryActivity::class.java)
        waitFor { ShadowToast.getTextOfLatestToast() == "操作取消" }
        // Waits three seconds after the cancel toast to show that the login page does not close
        // later.
        AppTestSupport.idle(3000)
        assertFalse(activity.isFinishing)
    }
}
