/*
 * Runs the simulated blood pressure measurement page from start to finish. The test opens and
 * closes the description dialog and then starts the measurement, which swaps the start view for
 * the result view. It follows the per-second countdown until the status reads complete, and checks
 * the readings only against ranges, not exact values.
 */
package com.ralterix.android.health.ui.activity

import android.view.View
import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.AppTestSupport.click
import com.ralterix.android.health.AppTestSupport.shownDialogs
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
class BloodPressureTestActivityTest {
    @Before
    fun setUp() {
        AppTestSupport.start()
    }

    @After
    fun tearDown() = AppTestSupport.stop()

    @Test
    fun theTestCountsDownThroughItsStagesAndShowsItsResult() {
        val activity = Robolectric.buildActivity(BloodPressureTestActivity::class.java).setup().get()
        val binding = activity.binding
        // the description opens in a dialog that its close icon dismisses
        click(activity, "must_desc_any")
        // The description button adds exactly one dialog, and its close icon removes it again.
        assertEquals(1, shownDialogs().size)
        click(activity, "iv_close")
        assertTrue(shownDialogs().isEmpty())
        // Starting swaps the start panel for the result panel at once, before any tick.
        click(activity, "must_start_any")
        assertEquals(View.GONE, binding.mustStartViewAny.visibility)
        assertEquals(View.VISIBLE, binding.mustResultViewAny.visibility)
        // a tick a second: the systolic engine starts on the second
        waitFor { binding.tvCountdown.text.toString() == "检测倒计时58s" }
        assertEquals("收缩压引擎已启动.....", binding.tvSystolicStatus.text.toString())
        assertEquals("舒张压引擎启动中.....", binding.tvDiastolicStatus.text.toString())
        // The whole countdown has to run out, so this wait gets a larger bound than the others.
        waitFor(75) { binding.statusText.text.toString() == "检测完成" }
        assertEquals("检测倒计时：已结束", binding.countdownText.text.toString())
        // Only ranges are asserted, so any reading the page produces inside them passes.
        assertTrue(binding.systolicText.text.toString().toInt() in 85..139)
        assertTrue(binding.diastolicText.text.toString().toInt() in 55..90)
        assertTrue(binding.decimalText.text.toString().toFloat() in 3.5f..7.8f)
    }
}
