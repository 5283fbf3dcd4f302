/*
 * Drives the combined record page, which opens the pressure and sugar add pages and takes their
 * readings back. Setup marks the agreement and VIP dialog as handled and logs in a guest whose id
 * keys the server's records. Both sub-pages are saved with their default readings, 119 over 79 and
 * 4.5. A pulse is then typed in and the combined page is saved.
 */
package com.ralterix.android.health.ui.activity

import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.AppTestSupport.click
import com.ralterix.android.health.AppTestSupport.followStarted
import com.ralterix.android.health.AppTestSupport.idle
import com.ralterix.android.health.AppTestSupport.shownDialogs
import com.ralterix.android.health.AppTestSupport.waitFor
import com.ralterix.android.health.dialog.SaveSucceedDialog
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
class AddRecordActivityTest {
    private var userId = 0

    @Before
    fun setUp() {
        AppTestSupport.start()
        AdLocalCache.setVipDialogShowed(true)
        AdLocalCache.setPrivacyAgree(true)
        userId = AppTestSupport.loginGuest()
    }

    @After
    fun tearDown() = AppTestSupport.stop()

    /** The readings entered on the pages the combined screen opens come back to it and are saved with the pulse. */
    @Test
    fun readingsFromTheAddPagesAreSavedWithThePulse() {
        val add = Robolectric.buildActivity(AddRecordActivity::class.java).setup().get()
        idle()
        val binding = add.mDataBinding
        click(add, "tv_add_record_systolic_pressure")
        val pressure = followStarted(AddBloodPressureRecordActivity::class.java)
        click(pressure, "tv_add_blood_pressure_record_save")
        waitFor { shownDialogs().any { it is SaveSucceedDialog } }
        shownDialogs().forEach { it.dismiss() }
        // The combined page shows the values the pressure page saved, along with its status label.
        assertEquals("119" to "79", binding.sbpTv.text.toString() to binding.dbpTv.text.toString())
        assertEquals("正常血压", binding.tvBloodPressureStatus.text.toString())
        click(add, "tv_add_record_blood_sugar")
        val sugar = followStarted(AddBloodSugarRecordActivity::class.java)
        idle()
        click(sugar, "保存")
        waitFor { shownDialogs().any { it is SaveSucceedDialog } }
        // Confirming the success dialog closes the sugar page, and the test then expects its
        // reading back on the combined page.
        click(sugar, "btnConfirm")
        assertEquals("4.5", binding.mmolTv.text.toString())
        assertEquals("正常血糖", binding.tvBloodSugarStatus.text.toString())
        binding.pulseEt.setText("72")
        click(add, "tv_add_record_save")
        val records = AppTestSupport.server.records
        // The pulse is stored only by the combined save, so waiting for it means that save has
        // reached the server.
        waitFor { records["$userId/pulse"] != null }
        assertEquals("72", records["$userId/pulse"]!!.single()["pulse"])
        // Uses all() rather than single(): the sub-page saves and the combined save may each store
        // a reading, and every stored reading must match.
        assertTrue(records["$userId/bloodPressure"]!!.all { it["sbp_num"] == "119" && it["dbp_num"] == "79" })
        assertTrue(records["$userId/bloodSugar"]!!.all { it["mmol_num"] == "4.5" })
    }
}
