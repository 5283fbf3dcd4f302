/*
 * Opens the glow stick page and checks that the stick image is shown taller than half the root
 * layout, then that tapping back finishes the activity.
 */
package com.ralterix.android.health.ui.activity

import android.view.View
import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GlowStickActivityTest {
    @Before
    fun setUp() {
        AppTestSupport.start()
    }

    @After
    fun tearDown() = AppTestSupport.stop()

    @Test
    fun theStickLightsUpTheScreen() {
        val activity = Robolectric.buildActivity(GlowStickActivity::class.java).setup().get()
        // Gives the page 100 ms of looper time so layout has run before heights are compared.
        AppTestSupport.idle(100)
        val stick = activity.findViewById<View>(R.id.iv_glow_stick)!!
        // The stick must be visible and more than half as tall as the root, so it fills most of
        // the screen.
        assertTrue(stick.isShown && stick.height > activity.binding.clRoot.height / 2)
        AppTestSupport.tap(activity.binding.ivBack)
        assertTrue(activity.isFinishing)
    }
}
