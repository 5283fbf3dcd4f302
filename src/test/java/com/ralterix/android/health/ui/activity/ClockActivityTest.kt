/*
 * Checks that the full-screen clock page shows a time to the second that keeps advancing, and that
 * its back image closes the page.
 */
package com.ralterix.android.health.ui.activity

import android.widget.TextClock
import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.R
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// Windows count as visible only with real graphics; a TextClock ticks only in a visible window.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ClockActivityTest {
    @Before
    fun setUp() {
        AppTestSupport.start()
    }

    @After
    fun tearDown() = AppTestSupport.stop()

    @Test
    fun theClockShowsTheTimeAndKeepsIt() {
        val activity = Robolectric.buildActivity(ClockActivity::class.java).setup().get()
        val clock = activity.findViewById<TextClock>(R.id.tc_clock_time)!!
        // A short idle lets the clock draw its first time.
        AppTestSupport.idle(100)
        val shown = clock.text.toString()
        // The shown text is passed as the assertion message, so a bad format gets printed.
        assertTrue(shown, shown.matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
        AppTestSupport.idle(1500)
        // After 1.5 seconds, at least the seconds must have moved on.
        assertNotEquals(shown, clock.text.toString())
        AppTestSupport.tap(activity.dataBinding.imageView)
        assertTrue(activity.isFinishing)
    }
}
