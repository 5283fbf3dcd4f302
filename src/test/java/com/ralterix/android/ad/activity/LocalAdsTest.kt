/*
 * Feeds the ad layer a switch with black set and one local feed, interstitial and reward, then
 * checks that AdLoader serves these. The feed ad is placed in the given container. The
 * interstitial and the reward start their own activities, which the tests build from the started
 * intent and drive through their lifecycle. host() also asserts the state this path starts from:
 * the ready check passes and getIsAdOpen is false.
 */
package com.ralterix.android.ad.activity

import com.ralterix.android.health.AppTestSupport
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import ad.load.AdLoader
import ad.load.AdLoaderTest.Companion.findText
import ad.load.AdSdkInit
import ad.load.AdTestSetup
import com.ralterix.android.ad.R
import com.ralterix.android.ad.repository.model.AdConfigBean
import com.ralterix.android.ad.repository.model.FeedBean
import com.ralterix.android.ad.repository.model.InsertBean
import com.ralterix.android.ad.repository.model.RewardBean
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A blacklisted device gets the ad switch's local ads instead of the SDK's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalAdsTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * One entry of each kind; the reward's duration of 2 is the countdown that the reward test
     * waits out.
     */
    private val adSwitch = AdConfigBean(
        black = true, businessId = "B-1001",
        feed = listOf(FeedBean(title = "本地信息流")),
        insert = listOf(InsertBean(title = "本地插屏", buttonText = "去看看")),
        reward = listOf(RewardBean(title = "本地激励", duration = 2)),
    )

    private fun host(): Activity {
        AdTestSetup.start(app, adSwitch)
        // These are the preconditions of the local path: the ready check passes while getIsAdOpen
        // is false.
        assertTrue(AdSdkInit.isGroMoreReady())
        assertFalse(AdSdkInit.getIsAdOpen())
        return Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun localFeedAdFillsTheContainer() {
        val activity = host()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        var shown = 0
        AdLoader.loadFeedAd(activity, container, { _: Any? -> }, { _: Any?, _: Any?, _: Any? -> shown++ }, {})
        AdTestSetup.idle(FRAME)
        assertEquals("本地信息流", container.findViewById<TextView>(R.id.titleText)!!.text.toString())
        assertEquals(1, shown)
    }

    @Test
    fun localInterstitialOpensItsScreenAndReportsClose() {
        val activity = host()
        var shown = 0
        var closed = 0
        AdLoader.loadInterstitialAd(0, activity, { shown++ }, { closed++ })
        AdTestSetup.idle(FRAME)
        // The interstitial does not draw into the host; it starts LocalInsertAdActivity, and shown
        // is already counted before that screen exists.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(LocalInsertAdActivity::class.java.name, intent.component!!.className)
        assertEquals(1, shown)
        // Robolectric does not launch the started activity, so the test builds it from the
        // captured intent.
        val controller = Robolectric.buildActivity(LocalInsertAdActivity::class.java, intent).setup()
        val screen = controller.get()
        assertEquals("本地插屏", screen.findViewById<TextView>(R.id.titleText)!!.text.toString())
        assertEquals("去看看", screen.findViewById<TextView>(R.id.actionButton)!!.text.toString())
        AppTestSupport.tap(screen.findViewById<TextView>(R.id.closeButton)!!)
        assertTrue(screen.isFinishing)
        // closed is checked only after the screen has gone through pause, stop and destroy.
        controller.pause().stop().destroy()
        assertEquals(1, closed)
    }

    @Test
    fun localRewardPaysOnlyAfterItsCountdown() {
        val activity = host()
        var gatedActionRuns = 0
        AdLoader.loadRewardAd(0, activity, { gatedActionRuns++ }, { _: Any? -> })
        AdTestSetup.idle(FRAME)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(LocalRewardActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(LocalRewardActivity::class.java, intent).setup()
        val screen = controller.get()
        // Idles one frame so that the screen's posted work runs before the close tap.
        AdTestSetup.idle(FRAME)
        val close = screen.findViewById<TextView>(R.id.closeButton)!!
        // Closing before the countdown ends opens a dialog that names the 2-second duration,
        // pauses playback and does not pay.
        AppTestSupport.tap(close)
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(findText(dialog.window!!.decorView, "观看视频2秒后即可获得奖励"))
        assertFalse(screen.viewModel.playing)
        AppTestSupport.tap(findText(dialog.window!!.decorView, "继续观看")!!)
        // 2500 ms covers the 2-second countdown, which reaches 0, but the gated action still waits
        // for the close tap.
        AdTestSetup.idle(2500)
        assertEquals(0, screen.viewModel.countdown.value)
        assertEquals(0, gatedActionRuns)
        // Only the close tap after the countdown finishes the screen and runs the gated action.
        AppTestSupport.tap(close)
        assertTrue(screen.isFinishing)
        assertEquals(1, gatedActionRuns)
        controller.pause().stop().destroy()
    }

    @Test
    fun withoutLocalAdsTheRewardIsRefusedAndNothingOpens() {
        // The black flag is the same, but there are no local ads: the reward's refusal callback
        // gets -5, the gated action never runs and no activity is started.
        AdTestSetup.start(app, AdConfigBean(black = true))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var gatedActionRuns = 0
        var refused: Any? = null
        AdLoader.loadRewardAd(0, activity, { gatedActionRuns++ }, { code: Any? -> refused = code })
        AdTestSetup.idle(FRAME)
        assertEquals(-5, refused)
        assertEquals(0, gatedActionRuns)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    companion object {
        /**
         * The looper time idled after each load.
         */
        const val FRAME = 100L

        /**
         * Stops Koin once after the class, because AdTestSetup.start reuses a running context
         * between tests.
         */
        @JvmStatic
        @AfterClass
        fun stopKoin() = AdTestSetup.stop()
    }
}
