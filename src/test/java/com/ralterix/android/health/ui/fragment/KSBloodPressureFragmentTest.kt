/*
 * Checks the blood-pressure tab of MainActivity around one reading of 150/95 saved for the current
 * time before the screen opens. The test checks today's card, the reading dialog behind today's
 * mark in the calendar, the month switcher, the status list dialog, and the three screens the
 * tab's buttons open. setUp records the VIP dialog as shown and the privacy terms as agreed in
 * AdLocalCache, and logs in as a tourist, all before MainActivity is built. tapDay turns a day of
 * the current month into touch coordinates on the drawn MonthView grid.
 */
package com.ralterix.android.health.ui.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.ApiCall
import app.blood.AppRepositoryHelper
import app.blood.BloodPressureSaveBlock
import app.di.TestBackend
import com.haibin.calendarview.MonthView
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.AppTestSupport.click
import com.ralterix.android.health.AppTestSupport.find
import com.ralterix.android.health.AppTestSupport.followStarted
import com.ralterix.android.health.AppTestSupport.shownDialogs
import com.ralterix.android.health.AppTestSupport.waitFor
import com.ralterix.android.health.ui.MainActivity
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class KSBloodPressureFragmentTest {
    @Before
    fun setUp() {
        AppTestSupport.start()
        AdLocalCache.setVipDialogShowed(true)
        AdLocalCache.setPrivacyAgree(true)
        TestBackend.loginTourist()
    }

    @After
    fun tearDown() = AppTestSupport.stop()

    @Test
    fun tabMarksTheMonthShowsTodayAndRecordsMovesMonthsAndOpensItsScreens() {
        val today = Date()
        // The reading is saved under runBlocking, so it exists before MainActivity is built and
        // loads its data.
        runBlocking {
            val koin = GlobalContext.get()
            // The time uses the "yyyy-MM-dd HH:mm:ss" pattern with Locale.ROOT, so the digits
            // don't depend on the device locale.
            val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(today)
            koin.get<ApiCall>().execute({ BloodPressureSaveBlock(koin.get<AppRepositoryHelper>(), "150", "95", time)() }, null, "add")
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppTestSupport.idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<KSBloodPressureFragment>().single()
        // The adapter must hold exactly the one saved reading.
        waitFor { fragment.mAdapter.data.size == 1 }
        val binding = fragment.mDataBinding
        // today card
        waitFor { binding.tvSystolic.text.toString() == "150" }
        assertEquals("95", binding.tvDiastolic.text.toString())
        // 150/95 must be labelled "高血压一期" (stage-one hypertension) on the card.
        assertEquals("高血压一期", binding.tvBpStatus.text.toString())
        // today's mark: tapping the day shows its reading
        tapDay(fragment, Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
        val reading = shownDialogs().last().window!!.decorView
        // The dialog is accepted if it shows either the systolic value or the status text.
        assertTrue(find(reading, "150") != null || find(reading, "高血压一期") != null)
        shownDialogs().last().dismiss()
        // the month switcher shows this month from the start; the arrows move it
        val month = Calendar.getInstance()
        // The label must match the switcher text exactly, e.g. "2024年/03月". One month back, then
        // two forward, ends a month after today: from March to February, then to April.
        fun label(c: Calendar) = SimpleDateFormat("yyyy年/MM月", Locale.ROOT).format(c.time)
        assertEquals(label(month), binding.tvYearMonth.text.toString())
        click(activity, "iv_blood_pressure_last_month")
        month.add(Calendar.MONTH, -1)
        assertEquals(label(month), binding.tvYearMonth.text.toString())
        click(activity, "iv_blood_pressure_next_month")
        click(activity, "iv_blood_pressure_next_month")
        month.add(Calendar.MONTH, 2)
        assertEquals(label(month), binding.tvYearMonth.text.toString())
        // the type box lists the blood-pressure statuses
        click(activity, "ll_blood_pressure_type_container")
        val list = shownDialogs().last().window!!.decorView.findViewById<RecyclerView>(com.ralterix.android.health.R.id.rv_type_list)!!
        // The status list must offer at least six entries.
        assertTrue(list.adapter!!.itemCount >= 6)
        shownDialogs().last().dismiss()
        // buttons
        click(activity, "stv_add_blood_pressure2")
        followStarted(AddBloodPressureRecordActivity::class.java)
        click(activity, "tv_blood_pressure_view_details")
        followStarted(BloodPressureRecordActivity::class.java)
        click(activity, "must_bp_test_any")
        followStarted(BloodPressureTestNewActivity::class.java)
    }

    /**
     * Draws the month view into an off-screen bitmap before reading its cell sizes and sending the
     * touch. The grid starts on Sunday, so the weekday of the 1st minus SUNDAY gives the number of
     * leading blank cells. For example, with the 1st on a Wednesday (DAY_OF_WEEK 4) there are 3
     * blanks, and day 15 is cell 17, which is column 3 of row 2. The touch lands in the middle of
     * that cell.
     */
    private fun tapDay(fragment: KSBloodPressureFragment, day: Int) {
        val monthView = fragment.mDataBinding.calendarView.getChildAt(0) as MonthView
        monthView.draw(Canvas(Bitmap.createBitmap(monthView.width, monthView.height, Bitmap.Config.ARGB_8888)))
        val first = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
        val cell = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day - 1
        val x = (cell % 7) * monthView.itemWidth + monthView.itemWidth / 2f
        val y = (cell / 7) * monthView.itemHeight + monthView.itemHeight / 2f
        val now = SystemClock.uptimeMillis()
        // A DOWN and an UP at the same point and time make a tap; idle() then lets the resulting
        // dialog show.
        monthView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        monthView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
        AppTestSupport.idle()
    }
}
