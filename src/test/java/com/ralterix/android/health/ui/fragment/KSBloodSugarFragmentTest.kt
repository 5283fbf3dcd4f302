/*
 * Checks the blood-sugar tab of MainActivity as a guest, with records saved through
 * bloodSugarRecordSaver before the screen opens. openTab clears the startup dialogs and reaches
 * the tab through the bottom bar. The tests then check today's card, the record list, the reading
 * dialog behind today's calendar cell, the month arrows, the buttons that start other screens and
 * the status dialog. A record from another day must leave the card's time blank. A third test
 * packs a temporary APK whose zip comment is "003" and binds ChannelHolder to
 * VasdollyChannelProvider, so that the tab shows no test entry.
 */
package com.ralterix.android.health.ui.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import app.health.coroutine.bloodSugarRecordSaver
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider
import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.AppTestSupport.click
import com.ralterix.android.health.AppTestSupport.find
import com.ralterix.android.health.AppTestSupport.followStarted
import com.ralterix.android.health.AppTestSupport.idle
import com.ralterix.android.health.AppTestSupport.shownDialogs
import com.ralterix.android.health.AppTestSupport.waitFor
import com.ralterix.android.health.ui.MainActivity
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.BloodSugarTestActivity
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import config.ChannelHolder
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class KSBloodSugarFragmentTest {
    @Before
    fun setUp() {
        AppTestSupport.start()
        AppTestSupport.loginGuest()
    }

    @After
    fun tearDown() = AppTestSupport.stop()

    private fun openTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Startup dialogs are dismissed so that shownDialogs().last() later refers to a dialog
        // opened from the tab.
        shownDialogs().forEach { it.dismiss() }
        // The tab in the bottom bar: the sugar page's own title reads the same.
        var tab = find(activity.findViewById<View>(com.ralterix.android.health.R.id.bottom_tab_layout)!!, "血糖")!!
        // find returns the text view itself; climbing to the first clickable parent reaches the
        // view that switches tabs. If no ancestor is clickable, the cast fails once the parent is
        // no longer a View.
        while (!tab.isClickable) tab = tab.parent as View
        AppTestSupport.tap(tab)
        return activity
    }

    /**
     * single() fails if the sugar fragment was never added or was added twice.
     */
    private fun tab(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<KSBloodSugarFragment>().single()

    /** Today's record marks the calendar, fills today's card and the list; the arrows page the month; the buttons open add, test, history and the scale. */
    @Test
    fun showsTodayAndOpensTheSugarScreens() {
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        // Saves one reading of 5.2 at 08:30 today, before the tab loads its data.
        runBlocking { BloodSugarViewModel().bloodSugarRecordSaver("5.2", "0", "0", "$today 08:30:00") }
        val activity = openTab()
        val binding = tab(activity).mDataBinding
        // With the one saved record the list shows two rows.
        waitFor { binding.rvBloodSugarRecords.adapter!!.itemCount == 2 }
        idle()
        assertNotNull(find(binding.rvBloodSugarRecords, "空腹5.2mmol/L"))
        assertEquals("5.2", binding.tvValue.text.toString())
        assertEquals("正常血糖", binding.dateSelector.text.toString())
        // Today's record shows its time as "今日 HH:mm".
        assertEquals("记录时间：今日 08:30", binding.tvRecordTime.text.toString())
        tapToday(binding.cvBloodSugarCalendar.getChildAt(0))
        val day = shownDialogs().last().window!!.decorView
        assertNotNull(find(day, "5.2"))
        shownDialogs().last().dismiss()
        // The label is kept so the test can check that the next-month arrow returns exactly to it.
        val month = binding.tvBloodSugarDate.text.toString()
        click(activity, "iv_blood_sugar_last_month")
        val before = java.util.Calendar.getInstance().apply { add(java.util.Calendar.MONTH, -1) }
        // This SimpleDateFormat uses the default locale, unlike the Locale.ROOT one in the
        // pressure test.
        assertEquals(SimpleDateFormat("yyyy年/MM月").format(before.time), binding.tvBloodSugarDate.text.toString())
        click(activity, "iv_blood_sugar_next_month")
        assertEquals(month, binding.tvBloodSugarDate.text.toString())

        click(activity, "记录血糖")
        followStarted(AddBloodSugarRecordActivity::class.java)
        click(activity, "血糖测试")
        followStarted(BloodSugarTestActivity::class.java)
        click(activity, "tv_blood_sugar_view_details")
        followStarted(BloodSugarRecordActivity::class.java)
        // The status box opens a dialog that lists "高血糖" (high blood sugar).
        AppTestSupport.tap(binding.llBloodPressureTypeContainer)
        idle()
        assertNotNull(find(shownDialogs().last().window!!.decorView, "高血糖"))
    }

    /** With records but none of today's, the card's time line shows no time, not "null". */
    @Test
    fun recordsOfOtherDaysLeaveTheTimeBlank() {
        // The record is dated on a fixed past day, so nothing is from today unless the test runs
        // on that date.
        runBlocking { BloodSugarViewModel().bloodSugarRecordSaver("5.2", "0", "0", "2024-05-01 08:30:00") }
        val binding = tab(openTab()).mDataBinding
        waitFor { binding.rvBloodSugarRecords.adapter!!.itemCount == 2 }
        idle()
        // The expected text ends with a space after "今日": the time part is empty.
        assertEquals("记录时间：今日 ", binding.tvRecordTime.text.toString())
    }

    /** Taps today's cell of the drawn month, as a finger would. */
    private fun tapToday(month: View) {
        month.draw(Canvas(Bitmap.createBitmap(month.width, month.height, Bitmap.Config.ARGB_8888)))
        val now = java.util.Calendar.getInstance()
        // The number of leading blank cells in a Sunday-first grid is the DAY_OF_WEEK of the 1st
        // minus 1.
        val lead = (now.clone() as java.util.Calendar).apply { set(java.util.Calendar.DAY_OF_MONTH, 1) }.get(java.util.Calendar.DAY_OF_WEEK) - 1
        val cell = lead + now.get(java.util.Calendar.DAY_OF_MONTH) - 1
        // The row count is the number of cells rounded up to whole weeks; the +6 makes the integer
        // division round up. For example, with the 1st on a Saturday there are 6 blanks and a
        // 31-day month, so (6+31+6)/7 = 6 rows. Day 20 is then cell 25: column 4 of row 3.
        val rowHeight = month.height / ((lead + now.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7)
        val x = (cell % 7) * (month.width / 7) + month.width / 14f
        val y = (cell / 7) * rowHeight + rowHeight / 2f
        // A DOWN and an UP at the same point act as one tap; idle() then lets the day dialog show.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) month.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        idle()
    }

    /** An install packed for channel "003" shows no blood-sugar test entries. */
    @Test
    fun channel003HidesTheTestButtons() {
        val apk = File.createTempFile("channel", ".apk")
        // The temporary file holds only an empty zip archive whose comment is "003". Pointing
        // sourceDir at it makes the provider read the channel from the app's own package path.
        ZipOutputStream(apk.outputStream()).use { it.setComment("003") }
        RuntimeEnvironment.getApplication().applicationInfo.sourceDir = apk.path
        // ChannelHolder is bound here so that MainActivity, built after this line, gets the
        // provider that reads the file above.
        loadKoinModules(module { single<ChannelHolder> { VasdollyChannelProvider(RuntimeEnvironment.getApplication()) } })
        val activity = openTab()
        // The test entry "血糖测试" is gone, while the record button "记录血糖" stays.
        assertNull(find(activity.window.decorView, "血糖测试"))
        assertNotNull(find(activity.window.decorView, "记录血糖"))
    }
}
