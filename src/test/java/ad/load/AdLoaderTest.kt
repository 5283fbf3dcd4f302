/*
 * Drives AdLoader's interstitial, feed and reward entry points on a Robolectric activity and
 * checks which callbacks fire and when. Each test calls host(), which restarts the ad layer
 * through AdTestSetup and then builds the activity. After a load, the test idles the main looper
 * for FRAME milliseconds so that posted ad work runs. Ads are found in the view tree by their
 * label text with findText and closed by tapping the close label. Koin is started once by
 * AdTestSetup and stopped only after the whole class.
 */
package ad.load

import com.ralterix.android.health.AppTestSupport
import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdLoaderTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * AdTestSetup.start resets the init status, the overseas flag and the ad pool before starting
     * the SDK, so it runs before the activity exists and every test begins from the same ad state.
     */
    private fun host(): Activity {
        AdTestSetup.start(app)
        return Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun interstitialReportsShownAndClosed() {
        val activity = host()
        var shown = 0
        var closed = 0
        AdLoader.loadInterstitialAd(0, activity, { shown++ }, { closed++ })
        AdTestSetup.idle(FRAME)
        assertEquals(1, shown)
        assertEquals(0, closed)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // The close label is searched in the ad view's parent rather than the whole content, so
        // the tap hits the close control that sits beside this interstitial.
        findText(content, "插屏广告")!!.let { ad -> AppTestSupport.tap(findText(ad.parent as View, "关闭")!!) }
        AdTestSetup.idle(FRAME)
        assertEquals(1, closed)
        assertNull(findText(content, "插屏广告"))
    }

    @Test
    fun feedAdLandsInItsContainerAndLeavesOnDislike() {
        val activity = host()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        var loaded: Any? = null
        var shown = 0
        var finished = 0
        AdLoader.loadFeedAd(activity, container, { ad: Any? -> loaded = ad }, { _: Any?, _: Any?, _: Any? -> shown++ }, { finished++ })
        AdTestSetup.idle(FRAME)
        assertNotNull(loaded)
        assertNotNull(findText(container, "信息流广告"))
        assertEquals(1, shown)
        AppTestSupport.tap(findText(container, "关闭")!!)
        AdTestSetup.idle(FRAME)
        assertEquals(0, container.childCount)
        assertEquals(1, finished)
    }

    @Test
    fun rewardRunsTheGatedActionOnlyAfterTheReward() {
        val activity = host()
        var gatedActionRuns = 0
        AdLoader.loadRewardAd(0, activity, { gatedActionRuns++ }, { _: Any? -> })
        AdTestSetup.idle(FRAME)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        assertNotNull(findText(content, "激励视频广告"))
        assertEquals(0, gatedActionRuns)
        AppTestSupport.tap(findText(content, "关闭")!!)
        AdTestSetup.idle(FRAME)
        assertEquals(1, gatedActionRuns)
    }

    @Test
    fun sdkNotStartedGivesNoAdsButFinishesAndReportsTheRewardInvalid() {
        val activity = host()
        // Set after host() has started the SDK, this puts the init status back to idle, so the
        // loads below see an SDK that has not started.
        AdSdkInit.initStatus.value = IdleState.INSTANCE
        var finished = 0
        var invalid: Any? = null
        AdLoader.loadInterstitialAd(4, activity, null, { finished++ })
        AdLoader.loadRewardAd(0, activity, { finished += 10 }, { code: Any? -> invalid = code })
        AdTestSetup.idle(FRAME)
        // The interstitial's finish callback adds 1, and the reward's gated action would add 10,
        // so a count of exactly 1 also shows that the gated action did not run.
        assertEquals(1, finished)
        assertEquals(0, invalid)
        assertNull(findText(activity.findViewById(android.R.id.content), "插屏广告"))
    }

    @Test
    fun vipSkipsEveryAdButStillRunsTheGatedAction() {
        val activity = host()
        // The flag is cleared again before the assertions, and the next test's AdTestSetup.start
        // clears it too.
        AdSdkInit.overseasFlag = true
        val container = FrameLayout(activity)
        var gatedActionRuns = 0
        var feedFinished = 0
        AdLoader.loadFeedAd(activity, container, { _: Any? -> }, { _: Any?, _: Any?, _: Any? -> }, { feedFinished++ })
        AdLoader.loadRewardAd(0, activity, { gatedActionRuns++ }, { _: Any? -> })
        AdTestSetup.idle(FRAME)
        AdSdkInit.overseasFlag = false
        assertEquals(0, container.childCount)
        assertEquals(1, feedFinished)
        assertEquals(1, gatedActionRuns)
    }

    companion object {
        /**
         * The looper time each test idles after a load; AdTestSetup.idle runs 100 as six 16 ms
         * frames and a last 4 ms frame.
         */
        const val FRAME = 100L

        /**
         * Searches depth-first and returns the first TextView whose whole text equals text, or
         * null when view is null or nothing matches.
         */
        fun findText(view: View?, text: String): View? {
            if (view is TextView && view.text.toString() == text) return view
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
            }
            return null
        }

        /**
         * Koin is only started when GlobalContext has none, so it stays up between tests and is
         * stopped once here.
         */
        @JvmStatic
        @AfterClass
        fun stopKoin() = AdTestSetup.stop()
    }
}
