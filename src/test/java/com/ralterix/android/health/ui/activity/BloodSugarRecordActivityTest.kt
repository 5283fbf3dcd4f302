/*
 * Checks the blood sugar history page against three records saved through the view model before
 * each test: two today and one sixty days back. open() starts the page with its static start()
 * helper and follows the started intent, and shown() reads the values held by the list's adapter.
 * One test narrows the list with the filter sheet and then widens it to three months. The other
 * spends the single stored free export, reads the written spreadsheet back out of its zip, and
 * then meets the VIP gate.
 */
package com.ralterix.android.health.ui.activity

import android.content.Intent
import androidx.datastore.preferences.core.edit
import app.health.coroutine.bloodSugarRecordSaver
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.AppTestSupport.click
import com.ralterix.android.health.AppTestSupport.followStarted
import com.ralterix.android.health.AppTestSupport.idle
import com.ralterix.android.health.AppTestSupport.shownDialogs
import com.ralterix.android.health.AppTestSupport.waitFor
import com.ralterix.android.health.dialog.FileExportDialog
import com.ralterix.android.health.dialog.VipBenefitsDialog
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.datastore.AppDataSource
import com.ralterix.android.repository.datastore.AppDataSourceImpl
import com.ralterix.android.repository.network.api.model.BloodSugarBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.zip.ZipInputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BloodSugarRecordActivityTest {
    /**
     * Date-only pattern in the default locale; each record time is this date with a clock time
     * appended.
     */
    private val day = SimpleDateFormat("yyyy-MM-dd")

    @Before
    fun setUp() {
        AppTestSupport.start()
        AppTestSupport.loginGuest()
        // The saver runs straight on a fresh view model, so the records are on the backend before
        // any page loads.
        val vm = BloodSugarViewModel()
        val today = day.format(Date())
        // Sixty days back lies outside the week shown on opening but inside the three-month range
        // chosen later.
        val old = day.format(Date(System.currentTimeMillis() - 60L * 86400000))
        runBlocking {
            vm.bloodSugarRecordSaver("5.0", "0", "0", "$today 07:00")
            vm.bloodSugarRecordSaver("9.0", "1", "0", "$today 12:00")
            vm.bloodSugarRecordSaver("8.5", "1", "0", "$old 12:00")
        }
    }

    @After
    fun tearDown() = AppTestSupport.stop()

    private fun open(): BloodSugarRecordActivity {
        // start() is given the application context and only sends an intent; followStarted builds
        // the activity from that intent.
        BloodSugarRecordActivity.start(0, RuntimeEnvironment.getApplication())
        val activity = followStarted(BloodSugarRecordActivity::class.java)
        // Records load asynchronously, so the page is returned only once its list has rows.
        waitFor { shown(activity).isNotEmpty() }
        return activity
    }

    @Suppress("UNCHECKED_CAST")
    private fun shown(activity: BloodSugarRecordActivity) =
        (activity.findViewById<androidx.recyclerview.widget.RecyclerView>(com.ralterix.android.health.R.id.recyclerView)!!.adapter as BaseQuickAdapter<BloodSugarBean, *>).data.map { it.mmol_num.toString() }

    /** The last week's records show; the filter narrows them to after-meal highs. */
    @Test
    fun listsAndFilters() {
        val activity = open()
        // Sorted because only today's two values matter here, not their display order; the
        // 60-day-old 8.5 is not shown on opening.
        assertEquals(listOf("5.0", "9.0"), shown(activity).sorted())
        click(activity, "筛选")
        click(activity, "饭后两小时")
        click(activity, "高血糖")
        click(activity, "tvConfirm")
        // Of the two records shown, only 9.0 matches both choices.
        waitFor { shown(activity) == listOf("9.0") }
        click(activity, "筛选")
        // Reset clears the meal and level choices first, so only the three-month range applies and
        // all three records come back.
        click(activity, "resetButton")
        click(activity, "近3个月")
        click(activity, "tvConfirm")
        waitFor { shown(activity).size == 3 }
    }

    /** A non-VIP user's one free export saves the filtered records as a spreadsheet and opens it; the next asks for VIP or an ad. */
    @Test
    fun freeExportThenVipGate() {
        val store = GlobalContext.get().get<AppDataSource>() as AppDataSourceImpl
        // One free export is granted by writing the count directly into the DataStore.
        runBlocking { store.dataStore.value.edit { it[AppDataSourceImpl.exportCountKey] = 1 } }
        val activity = open()
        click(activity, "筛选")
        click(activity, "高血糖")
        click(activity, "tvConfirm")
        click(activity, "imageView")
        // With a free export left, the export icon opens the export dialog rather than the gate.
        assertTrue(shownDialogs().last() is FileExportDialog)
        // The dialog's type line follows the active filter and fills asynchronously, so the test
        // waits until it names the high level.
        waitFor(30) { AppTestSupport.find(shownDialogs().last().window!!.decorView, "导出类型：高血糖") != null }
        click(activity, "tvConfirm")
        waitFor(30) { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val view = shadowOf(activity).nextStartedActivity
        assertEquals("com.ralterix.android.health.fileProvider", view.data!!.authority)
        // The spreadsheet is an xlsx zip; entries are skipped up to the first sheet, and readBytes
        // then reads only that entry.
        val rows = activity.contentResolver.openInputStream(view.data!!)!!.use { input ->
            ZipInputStream(input).let { zip ->
                generateSequence { zip.nextEntry }.first { it.name == "xl/worksheets/sheet1.xml" }
                zip.readBytes().toString(Charsets.UTF_8)
            }
        }
        // Only the filtered record is exported: 5.0 is not high, and 8.5 lies outside the week.
        assertTrue(rows.contains("9.0") && !rows.contains("5.0") && !rows.contains("8.5"))
        // The export used up the count, 1 down to 0.
        assertEquals(0, store.getExportCount())
        click(activity, "imageView")
        assertTrue(shownDialogs().last() is VipBenefitsDialog)
        // For this guest, the gate's membership button leads to the login page.
        click(activity, "开通会员")
        followStarted(LoginActivity::class.java)
    }
}
