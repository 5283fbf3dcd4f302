/*
 * Checks the feedback form. A filled question and phone are posted to the test server, and the
 * page then finishes. A missing field shows a message dialog and nothing is sent. The question is
 * checked before the phone, so each empty field raises its own message in turn. The helpers look
 * up views by id name through AppTestSupport.find.
 */
package com.ralterix.android.health.ui.activity

import android.widget.EditText
import android.widget.TextView
import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.AppTestSupport.click
import com.ralterix.android.health.AppTestSupport.find
import com.ralterix.android.health.AppTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FeedBackActivityTest {
    @Before fun setUp() { AppTestSupport.start() }
    @After fun tearDown() = AppTestSupport.stop()

    private fun open() = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
    private fun type(activity: FeedBackActivity, id: String, text: String) = (find(activity.window.decorView, id) as EditText).setText(text)
    /**
     * Reads the message of the most recently shown dialog; last() throws if no dialog has been
     * shown, which fails the test.
     */
    private fun tip() = (find(AppTestSupport.shownDialogs().last().window!!.decorView, "tv_message") as TextView).text.toString()

    @Test
    fun questionAndPhoneAreSent() {
        AppTestSupport.login()
        val activity = open()
        type(activity, "et", "血压记录能否按周汇总？")
        type(activity, "et_contact", "13900005678")
        click(activity, "rl_submit")
        // The server keeps each posted feedback as a map of its fields, so the first entry is read
        // by field name.
        waitFor { AppTestSupport.server.feedback.isNotEmpty() }
        assertEquals("血压记录能否按周汇总？", AppTestSupport.server.feedback[0]["content"])
        assertEquals("13900005678", AppTestSupport.server.feedback[0]["contact"])
        waitFor { activity.isFinishing }
    }

    @Test
    fun emptyQuestionOrPhoneIsNotSent() {
        AppTestSupport.login()
        val activity = open()
        click(activity, "rl_submit")
        assertEquals("请描述您所遇到的问题", tip())
        // Closes the question warning before the question is typed and the form is submitted again
        // with the phone still empty.
        click(activity, "tv_dialog_confirm")
        type(activity, "et", "无法导出")
        click(activity, "rl_submit")
        assertEquals("请输入您的手机号码", tip())
        // Waits two seconds of looper time, so a send that ran late would still show in the
        // server's feedback list.
        AppTestSupport.idle(2000)
        assertTrue(AppTestSupport.server.feedback.isEmpty())
    }
}
