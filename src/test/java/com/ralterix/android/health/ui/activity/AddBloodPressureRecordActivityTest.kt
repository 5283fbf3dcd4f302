/*
 * Exercises the blood-pressure add page as opened from the first tab of MainActivity. Setup marks
 * the agreement and VIP dialog as handled and logs in a tourist, so MainActivity can be built
 * directly. One test turns both wheels and checks the status text, the time picker and the status
 * list. It then saves and waits for the tab's list to show the new record. The other test sets a
 * diastolic above the systolic and checks that saving is refused and the list stays empty.
 */
package com.ralterix.android.health.ui.activity

import androidx.recyclerview.widget.RecyclerView
import app.di.TestBackend
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.AppTestSupport.click
import com.ralterix.android.health.AppTestSupport.followStarted
import com.ralterix.android.health.AppTestSupport.idle
import com.ralterix.android.health.AppTestSupport.shownDialogs
import com.ralterix.android.health.AppTestSupport.waitFor
import com.ralterix.android.health.R
import com.ralterix.android.health.dialog.SaveSucceedDialog
import com.ralterix.android.health.ui.MainActivity
import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment
import com.ralterix.android.health.views.wheelpicker.custom.CustomWheelPickerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AddBloodPressureRecordActivityTest {
    @Before
    fun setUp() {
        AppTestSupport.start()
        AdLocalCache.setVipDialogShowed(true)
        AdLocalCache.setPrivacyAgree(true)
        TestBackend.loginTourist()
    }

    @After
    fun tearDown() = AppTestSupport.stop()

    /**
     * Returns the tab's fragment together with the add page, so a test can check that saving
     * refreshes that fragment's list.
     */
    private fun openFromTab(): Pair<KSBloodPressureFragment, AddBloodPressureRecordActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // single() fails if the pressure fragment is missing or attached more than once.
        val tab = main.supportFragmentManager.fragments.filterIsInstance<KSBloodPressureFragment>().single()
        click(main, "stv_add_blood_pressure")
        return tab to followStarted(AddBloodPressureRecordActivity::class.java)
    }

    private fun turn(wheel: CustomWheelPickerView, value: Int) {
        // Scrolls to position value − 20, so the item at position p is taken to read p + 20. For
        // example, 145 goes to position 125 and 92 goes to position 72.
        wheel.recyclerView.scrollToPositionWithCallback(null, value - 20)
        // Idles so that work queued by the scroll runs before any values are read.
        idle()
    }

    @Test
    fun wheelsClassifyAndSaveRefreshesTheTab() {
        val (tab, add) = openFromTab()
        val binding = add.mDataBinding
        turn(binding.mainWheelPvAddBloodPressureRecordSbp, 145)
        turn(binding.mainWheelPvAddBloodPressureRecordDbp, 92)
        // The page's fields follow the wheels, so 145 and 92 read back exactly as set.
        assertEquals(145 to 92, add.systolic to add.diastolic)
        // The page labels 145 over 92 as 高血压一期.
        assertEquals("高血压一期", binding.tvAddBloodPressureRecordStatusA.text.toString())
        // date-time picker
        click(add, "rl_add_blood_pressure_record_status_container")
        click(add, "确认")
        // After the picker's defaults are confirmed, recordTime starts with today's date.
        val picked = add.recordTime
        assertTrue(picked, picked.startsWith(SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date())))
        // status list dialog
        click(add, "ll_add_blood_pressure_record_status_name_container")
        val list = shownDialogs().last().window!!.decorView.findViewById<RecyclerView>(R.id.rv_type_list)!!
        // Requires at least six status entries; the exact count is left open.
        assertTrue(list.adapter!!.itemCount >= 6)
        shownDialogs().last().dismiss()
        // save: server, refresh event, dialog
        click(add, "tv_add_blood_pressure_record_save")
        waitFor { shownDialogs().any { it is SaveSucceedDialog } }
        waitFor { tab.mAdapter.data.size == 1 }
        val saved = tab.mAdapter.data.single()
        // take(16) keeps the date, hour and minute of both times, so seconds that differ between
        // the picker and the server do not matter.
        assertEquals(Triple("145", "92", picked.take(16)), Triple(saved.sbp_num, saved.dbp_num, saved.created_time!!.take(16)))
    }

    @Test
    fun aDiastolicAboveTheSystolicIsClassifiedAndRefused() {
        val (tab, add) = openFromTab()
        val binding = add.mDataBinding
        turn(binding.mainWheelPvAddBloodPressureRecordSbp, 80)
        turn(binding.mainWheelPvAddBloodPressureRecordDbp, 95)
        // 80 over 95 is labelled 及时就医 while still on the wheels, before any save.
        assertEquals("及时就医", binding.tvAddBloodPressureRecordStatusA.text.toString())
        click(add, "tv_add_blood_pressure_record_save")
        waitFor { ShadowToast.getTextOfLatestToast() == "血压数值错误" }
        assertTrue(shownDialogs().none { it is SaveSucceedDialog })
        // The idle lets any refresh that a save would send arrive before the list size is checked.
        idle()
        assertEquals(0, tab.mAdapter.data.size)
    }
}
