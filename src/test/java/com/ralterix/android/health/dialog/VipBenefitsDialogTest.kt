/*
 * Checks that a logged-in user without VIP who tries to export blood-pressure records gets the VIP
 * benefits dialog, and that the dialog's action button starts the VIP page and closes the dialog.
 * The test first adds one record through the BloodPressureService bound in Koin and grants the
 * storage permissions. It then opens the record list screen and drives it through AppTestSupport's
 * click, wait and dialog helpers.
 */
package com.ralterix.android.health.dialog

import android.Manifest
import android.content.Intent
import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.AppTestSupport.click
import com.ralterix.android.health.AppTestSupport.waitFor
import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.repository.network.api.service.BloodPressureService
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

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class VipBenefitsDialogTest {
    @Before fun setUp() { AppTestSupport.start() }
    @After fun tearDown() = AppTestSupport.stop()

    @Test
    fun exportAsNonVipOffersTheVipPage() {
        AppTestSupport.login()
        // Locale.ROOT keeps the timestamp's digits ASCII whatever the default locale is.
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date())
        runBlocking { GlobalContext.get().get<BloodPressureService>().addBloodPressureData("128", "84", now) }
        shadowOf(AppTestSupport.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val intent = Intent(AppTestSupport.app, BloodPressureRecordActivity::class.java).putExtra("dateChoose", 0)
        val activity = Robolectric.buildActivity(BloodPressureRecordActivity::class.java, intent).setup().get()
        // Waits until the added record reaches the adapter, so the export is tried on a list that
        // is not empty.
        waitFor { activity.mAdapter.data.isNotEmpty() }
        click(activity, "imageView")
        // last() takes the most recent dialog, which is the one the click just opened.
        val dialog = AppTestSupport.shownDialogs().last()
        assertTrue(dialog is VipBenefitsDialog)
        click(activity, "tvAction")
        // nextStartedActivity is the intent the click started; the !! fails the test if that
        // intent has no component.
        assertEquals(VipBenefitsActivity::class.java.name, shadowOf(AppTestSupport.app).nextStartedActivity.component!!.className)
        assertTrue(!dialog.isShowing)
    }
}
