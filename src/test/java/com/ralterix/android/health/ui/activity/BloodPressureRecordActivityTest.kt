/*
 * Drives the blood pressure history page under Robolectric, against a test backend seeded with
 * twelve daily records. Each test opens the page through open(), which waits for the first load.
 * It then works the page through the shared click and waitFor helpers: paging, pull to refresh and
 * the date and level filter in one test, the export flow in the others. The export tests either
 * set the stored free-export count or pay for VIP before tapping the export icon. They then check
 * which of the export dialog, the VIP benefits gate or the login page comes up.
 */
package com.ralterix.android.health.ui.activity

import android.Manifest
import android.content.Intent
import android.view.View
import api.ApiCall
import app.blood.AppRepositoryHelper
import app.blood.BloodPressureSaveBlock
import app.di.TestBackend
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.AppTestSupport.app
import com.ralterix.android.health.AppTestSupport.click
import com.ralterix.android.health.AppTestSupport.find
import com.ralterix.android.health.AppTestSupport.idle
import com.ralterix.android.health.AppTestSupport.shownDialogs
import com.ralterix.android.health.AppTestSupport.waitFor
import com.ralterix.android.health.dialog.FileExportDialog
import com.ralterix.android.health.dialog.VipBenefitsDialog
import com.ralterix.android.repository.datastore.AppDataSource
import com.ralterix.android.repository.datastore.AppDataSourceImpl
import com.ralterix.android.repository.network.api.service.UserService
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.datastore.preferences.core.edit

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BloodPressureRecordActivityTest {
    /**
     * Milliseconds in one day, used to step the seeded record dates one day apart.
     */
    private val day = 24 * 3600 * 1000L

    @Before
    fun setUp() {
        // Order matters here: the app and its backend come up first, then privacy consent is
        // recorded in the ad cache, then a guest login gives the saved records a user to belong
        // to.
        AppTestSupport.start()
        AdLocalCache.setPrivacyAgree(true)
        TestBackend.loginTourist()
        // 12 records, one a day back from today: 110/70 (normal) and 150/95 (stage one) by turns
        val format = SimpleDateFormat("yyyy-MM-dd 08:00:00", Locale.ROOT)
        // Counting down from 11 stores the oldest record first; even i gets 150/95, so stage one
        // falls on 0, 2, 4, 6, 8 and 10 days back.
        for (i in 11 downTo 0) {
            val (sbp, dbp) = if (i % 2 == 0) "150" to "95" else "110" to "70"
            add(sbp, dbp, format.format(Date(System.currentTimeMillis() - i * day)))
        }
        // Storage permissions are granted up front so the export path can write its file without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() = AppTestSupport.stop()

    /**
     * Saves one record straight through the injected ApiCall and save block, blocking until done,
     * so the record is on the backend before the page loads.
     */
    private fun add(sbp: String, dbp: String, time: String) = runBlocking {
        val koin = GlobalContext.get()
        koin.get<ApiCall>().execute({ BloodPressureSaveBlock(koin.get<AppRepositoryHelper>(), sbp, dbp, time)() }, null, "add")
    }

    private fun open(): BloodPressureRecordActivity {
        // setup() takes the activity through create, start and resume; the dateChoose extra is
        // passed as -1.
        val activity = Robolectric.buildActivity(BloodPressureRecordActivity::class.java, Intent(app, BloodPressureRecordActivity::class.java).putExtra("dateChoose", -1)).setup().get()
        // The first page arrives asynchronously, so callers get the activity only once the adapter
        // holds rows.
        waitFor { activity.mAdapter.data.isNotEmpty() }
        return activity
    }

    @Test
    fun pagesRefreshLoadMoreAndFilter() {
        val activity = open()
        // Twelve records but ten rows, so the first page holds ten.
        assertEquals(10, activity.mAdapter.data.size)
        // load more appends the second page
        activity.mDataBinding.recyclerView.scrollToPosition(activity.mAdapter.itemCount - 1)
        // Scrolling to the last row triggers load more, and the remaining two records bring the
        // list to 12.
        waitFor { activity.mAdapter.data.size == 12 }
        // pull to refresh reloads the first page, with a record added meanwhile on top
        activity.mDataBinding.recyclerView.scrollToPosition(0)
        // Stamped 23:59:59 today, this record is later than every seeded 08:00 record, which is
        // why the wait below expects it first.
        add("130", "85", SimpleDateFormat("yyyy-MM-dd 23:59:59", Locale.ROOT).format(Date()))
        activity.mDataBinding.refreshLayout.autoRefresh()
        // Waiting for isRefreshing to clear as well ensures the reload has replaced the list, not
        // merely started.
        waitFor { activity.mAdapter.data.first().sbp_num == "130" && !activity.mDataBinding.refreshLayout.isRefreshing }
        // Refresh drops the appended page: one page of ten out of thirteen records.
        assertEquals(10, activity.mAdapter.data.size)
        // filter: the last 7 days, stage one only
        click(activity, "tv_menu_title")
        click(activity, "近7天")
        click(activity, "高血压一期")
        click(activity, "tvConfirm")
        // The filtered reload is asynchronous; the range only detects that it landed, and idle()
        // lets trailing updates settle before the exact count is checked.
        waitFor { activity.mAdapter.data.size in 1..4 }
        idle()
        // today, 2, 4 and 6 days ago are stage one and within 7 days
        assertEquals(4, activity.mAdapter.data.size)
        // The stage one records 8 and 10 days back fall outside the seven-day window, so only 150
        // readings remain.
        assertTrue(activity.mAdapter.data.all { it.sbp_num == "150" })
    }

    /**
     * The last month covers every seeded record, so the wait for the filtered first page of ten
     * confirms the reload before the export icon is tapped.
     */
    private fun export(activity: BloodPressureRecordActivity) {
        click(activity, "tv_menu_title")
        click(activity, "近1个月")
        click(activity, "tvConfirm")
        waitFor { activity.mAdapter.data.size == 10 }
        click(activity, "imageView")
    }

    @Test
    fun exportIsGatedByTheFreeCountThenAWatchedAdAndOpensTheSpreadsheet() {
        // Writes a free-export count of 1 straight into the DataStore before the page opens,
        // allowing one export without VIP or ad.
        runBlocking { (GlobalContext.get().get<AppDataSource>() as AppDataSourceImpl).dataStore.value.edit { it[AppDataSourceImpl.exportCountKey] = 1 } }
        val activity = open()
        // the free export: straight to the export dialog, and the count is used up
        export(activity)
        // single() fails the test unless exactly one export dialog is showing.
        val dialog = shownDialogs().filterIsInstance<FileExportDialog>().single()
        click(activity, "tvConfirm")
        // Writing and opening the spreadsheet run asynchronously, so the test polls until a view
        // intent has been started.
        waitFor(30) { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val view = shadowOf(app).nextStartedActivity
        // The file is handed out through the app's FileProvider authority, not as a file path.
        assertEquals("${app.packageName}.fileProvider", view.data!!.authority)
        val bytes = app.contentResolver.openInputStream(view.data!!)!!.use { it.readBytes() }
        // An xlsx spreadsheet is a zip archive, so its first two bytes are the zip signature.
        assertEquals("PK", String(bytes, 0, 2))
        // The free export consumed the stored count, 1 down to 0.
        assertEquals(0, (GlobalContext.get().get<AppDataSource>()).getExportCount())
        dialog.dismiss()
        // the next one asks for VIP or an ad; a watched ad exports
        click(activity, "imageView")
        // With the count at 0, the same icon now shows the VIP benefits gate.
        shownDialogs().filterIsInstance<VipBenefitsDialog>().single()
        click(activity, "llBenefits")
        // Choosing the ad does not export yet; no export dialog appears until the ad ends.
        assertTrue(shownDialogs().none { it is FileExportDialog })
        val content = activity.findViewById<View>(android.R.id.content)!!
        // The ad is located by its label, and the close control in the same parent is tapped;
        // closing it counts as watched and lets the export dialog open.
        AppTestSupport.tap(find(find(content, "激励视频广告")!!.parent as View, "关闭")!!)
        waitFor { shownDialogs().any { it is FileExportDialog } }
    }

    @Test
    fun theGateOffersLoginToAGuestAndAPaidVipExportsWithoutIt() {
        // No export count is written in this test, so the first export already meets the gate.
        val activity = open()
        export(activity)
        shownDialogs().filterIsInstance<VipBenefitsDialog>().single()
        // For a guest, the gate's action button starts the login page.
        click(activity, "tvAction")
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // paid (the payment notice is the test's own), the VIP state refreshed: no gate
        val order = runBlocking { GlobalContext.get().get<UserService>().orderCreate("1", "1") }.data!!.order_no
        AppTestSupport.server.confirmPayment(order)
        TestBackend.loginTourist()
        // Dialogs from the first attempt are dismissed so that shownDialogs() reflects only the
        // second tap.
        shownDialogs().forEach { it.dismiss() }
        click(activity, "imageView")
        assertTrue(shownDialogs().none { it is VipBenefitsDialog })
        shownDialogs().filterIsInstance<FileExportDialog>().single()
    }
}
