/*
 * Drives the splash ad launcher under Robolectric through six paths: a cold start, skipped ads,
 * held-back privacy consent, the local splash's skip and shake, and a return from background. Each
 * test calls AdTestSetup.start, builds a TestLauncher (or NextScreen for the hot start), then
 * advances simulated time in FRAME steps. It then checks the splash container, the view model's
 * showIndex and the next started activity. TestLauncher makes the hand-off and the privacy dialog
 * observable: goToMain starts NextScreen, and privacy requests are only recorded.
 */
package com.ralterix.android.ad.core.splash

import com.ralterix.android.health.AppTestSupport
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.TextView
import ad.load.AdSdkInit
import ad.load.AdTestSetup
import ad.load.PermissionCallback
import app.wiring.EmptyAction
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.ralterix.android.ad.R
import com.ralterix.android.ad.repository.model.AdConfigBean
import com.ralterix.android.ad.repository.model.SplashBean
import android.view.View
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import ad.load.AdLoaderTest.Companion.findText
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * goToMain starts this class, so a test knows the launcher handed off when the next started
 * activity names it.
 */
class NextScreen : Activity()

class TestLauncher : SplashAdLauncherActivity() {
    /**
     * Each showPrivacyDialog call is kept with its flag instead of showing a dialog. A test can
     * then check that consent was asked for exactly once, and grant it later through the stored
     * callback.
     */
    var privacyRequests = mutableListOf<Pair<PermissionCallback, Boolean>>()

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        // Set before super.onCreate so that any views created there see an AppCompat theme.
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }

    /**
     * With this mode, coldStartShowsTwoSplashAdsThenHandsOn expects two splash ads in a row before
     * the hand-off.
     */
    override fun getSplashMode() = 2

    override fun goToMain() {
        startActivity(Intent(this, NextScreen::class.java))
    }

    override fun showPrivacyDialog(callback: PermissionCallback, isPrivacyAgree: Boolean) {
        privacyRequests.add(callback to isPrivacyAgree)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashAdLauncherActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        // overseasFlag lives on the AdSdkInit object and outlives a test. vipSkipsSplashAds sets
        // it to true, so leaving it set would skip the ads in whichever test runs next.
        AdSdkInit.overseasFlag = false
    }

    /**
     * Returns the text of the TextView first in the container's first child. It is null when the
     * container is empty or the views have another shape.
     */
    private fun adText(activity: TestLauncher): String? =
        (activity.splashContainer.getChildAt(0) as? android.view.ViewGroup)?.let { (it.getChildAt(0) as? TextView)?.text?.toString() }

    /**
     * With FRAME at 100 ms, the first ad is up after 100 ms. After SHOW_MILLIS + 100 more,
     * showIndex is 1 and the second ad shows, with nothing started yet. After another SHOW_MILLIS
     * + 100, NextScreen is started and the launcher is finishing.
     */
    @Test
    fun coldStartShowsTwoSplashAdsThenHandsOn() {
        AdTestSetup.start(app)
        val activity = Robolectric.buildActivity(TestLauncher::class.java).setup().get()
        AdTestSetup.idle(FRAME)
        assertEquals("开屏广告", adText(activity))
        AdTestSetup.idle(CSJSplashAd.SHOW_MILLIS + FRAME)
        assertEquals(1, activity.viewModel.showIndex)
        assertEquals("开屏广告", adText(activity))
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        AdTestSetup.idle(CSJSplashAd.SHOW_MILLIS + FRAME)
        assertEquals(NextScreen::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun vipSkipsSplashAds() {
        AdTestSetup.start(app)
        // Set before the activity is built. With it, the launcher adds no view to the container
        // and hands off within one frame.
        AdSdkInit.overseasFlag = true
        val activity = Robolectric.buildActivity(TestLauncher::class.java).setup().get()
        AdTestSetup.idle(FRAME)
        assertEquals(0, activity.splashContainer.childCount)
        assertEquals(NextScreen::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun privacyAgreementBlocksSdkStartUntilGranted() {
        // With consent withheld, the SDK must not start: GroMore stays not ready, the launcher
        // asks once with false, and no ad is shown.
        AdTestSetup.start(app, privacyAgreed = false)
        assertFalse(AdSdkInit.isGroMoreReady())
        val activity = Robolectric.buildActivity(TestLauncher::class.java).setup().get()
        AdTestSetup.idle(FRAME)
        assertEquals(1, activity.privacyRequests.size)
        assertFalse(activity.privacyRequests[0].second)
        assertEquals(0, activity.splashContainer.childCount)

        // Granting through the recorded callback is what starts the SDK. One frame later GroMore
        // is ready and the first ad is shown.
        activity.privacyRequests[0].first.onGranted(EmptyAction.firstInstance)
        AdTestSetup.idle(FRAME)
        assertTrue(AdSdkInit.isGroMoreReady())
        assertEquals("开屏广告", adText(activity))
    }

    @Test
    fun blacklistShowsTheLocalSplashUntilSkipped() {
        // With black = true the launcher shows the config's local SplashBean with a skip view
        // rather than an SDK ad.
        AdTestSetup.start(app, AdConfigBean(black = true, splash = listOf(SplashBean(jump_url = "https://example.org/a"))))
        val activity = Robolectric.buildActivity(TestLauncher::class.java).setup().get()
        AdTestSetup.idle(FRAME)
        val skip = activity.splashContainer.findViewById<TextView>(R.id.skip_view)!!
        assertEquals(View.VISIBLE, skip.visibility)
        // tap fails unless the skip view is shown with a size inside the window; it then clicks
        // and runs the looper.
        AppTestSupport.tap(skip)
        AdTestSetup.idle(FRAME)
        // Skipping moves on to the next splash rather than handing off at once.
        assertEquals(1, activity.viewModel.showIndex)
        // The second local splash runs out its countdown.
        AdTestSetup.idle(5000 + FRAME)
        assertEquals(NextScreen::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun shakingTheLocalSplashOpensItsLink() {
        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        // The accelerometer is added before the launcher is built, so the listener registered by
        // the local splash has a sensor to hear.
        shadowOf(sensorManager).addSensor(accelerometer)
        AdTestSetup.start(app, AdConfigBean(black = true, splash = listOf(SplashBean(jump_url = "https://example.org/a", isShakeEnabled = true))))
        val activity = Robolectric.buildActivity(TestLauncher::class.java).setup().get()
        AdTestSetup.idle(FRAME)
        // A tilt past the bean's angle and acceleration counts as a shake.
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(20f, 20f, 0f)).build())
        AdTestSetup.idle(FRAME)
        // The shake starts a view of the bean's jump_url and moves showIndex on to 1.
        assertEquals("https://example.org/a", shadowOf(activity).nextStartedActivity.dataString)
        assertEquals(1, activity.viewModel.showIndex)
    }

    @Test
    fun returnFromBackgroundShowsTheHotSplashThenAnInterstitial() {
        // The manifest's start-up provider makes the process lifecycle follow the activities.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java)
        AdTestSetup.start(app)
        // splashAdManager watches activity lifecycles, which is what turns a return to NextScreen
        // into a hot splash. It is unregistered at the end so that later tests do not carry it.
        app.registerActivityLifecycleCallbacks(AdSdkInit.splashAdManager)
        val controller = Robolectric.buildActivity(NextScreen::class.java).setup()
        // NextScreen is stopped, 1000 ms pass in the background, then it comes back; the return
        // makes it start HotSplashAdLauncherActivity.
        controller.pause().stop()
        AdTestSetup.idle(1000)
        controller.start().resume()
        AdTestSetup.idle(FRAME)
        val intent = shadowOf(controller.get()).nextStartedActivity
        assertEquals(HotSplashAdLauncherActivity::class.java.name, intent.component!!.className)
        // Robolectric only records the started intent, so the hot splash activity is built from it
        // by hand.
        val hot = Robolectric.buildActivity(HotSplashAdLauncherActivity::class.java, intent).setup().get()
        AdTestSetup.idle(FRAME)
        val content = hot.findViewById<View>(android.R.id.content)
        assertNotNull(findText(content, "开屏广告"))
        // After SHOW_MILLIS the hot splash finishes, and an interstitial is then shown in its
        // content view.
        AdTestSetup.idle(CSJSplashAd.SHOW_MILLIS + FRAME)
        assertTrue(hot.isFinishing)
        assertNotNull(findText(content, "插屏广告"))
        app.unregisterActivityLifecycleCallbacks(AdSdkInit.splashAdManager)
    }

    companion object {
        /**
         * Extra 100 ms of simulated time added to waits, so that work posted at the end of a phase
         * also runs.
         */
        const val FRAME = 100L

        /**
         * Runs once after all tests of the class, through AdTestSetup.stop.
         */
        @JvmStatic
        @AfterClass
        fun stopKoin() = AdTestSetup.stop()
    }
}
