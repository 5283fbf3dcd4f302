/*
 * Checks the body measurements page against what the test backend stores for a guest. setUp writes
 * six measurements through the repository. open() waits until the first field shows them, and
 * stored() reads them back from the server in the page's field order. Each test therefore compares
 * the fields before saving with the server after saving. A VIP saves directly and the page then
 * closes; a non-VIP's save waits behind a rewarded ad.
 */
package com.ralterix.android.health.ui.activity

import android.view.View
import app.di.TestBackend
import app.user.remote.DataRepository
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.AppTestSupport.click
import com.ralterix.android.health.AppTestSupport.find
import com.ralterix.android.health.AppTestSupport.tap
import com.ralterix.android.health.AppTestSupport.waitFor
import com.ralterix.android.health.databinding.ActivityBodyDataBinding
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BodyDataActivityTest {
    /**
     * Resolved from the global Koin context on every access instead of being captured once.
     */
    private val repository get() = GlobalContext.get().get<DataRepository>()

    @Before
    fun setUp() {
        AppTestSupport.start()
        TestBackend.loginTourist()
        runBlocking {
            // Seeds the six values the page shows; the fields and stored() both follow the same
            // order.
            repository.updateBodyMetrics(
                hashMapOf("height" to "170", "weight" to "65", "chest_w" to "90", "hip_w" to "95", "thigh_w" to "55", "leg_w" to "35")
            )
        }
    }

    @After
    fun tearDown() = AppTestSupport.stop()

    /** What the server holds for the user, in the page's order. */
    private fun stored() = runBlocking { repository.refreshUserInfo().data!! }.let {
        listOf(it.height, it.weight, it.waist, it.hip, it.thigh, it.leg)
    }

    /**
     * The six inputs, in the order that stored() returns and the seeded values appear.
     */
    private fun fields(binding: ActivityBodyDataBinding) = listOf(
        binding.etBellyCircumference, binding.etLeftArmCircumference, binding.etChestCircumference,
        binding.etHipCircumference, binding.etLeftThighCircumference, binding.etRightThighCircumference,
    )

    private fun open(): BodyDataActivity {
        val activity = Robolectric.buildActivity(BodyDataActivity::class.java).setup().get()
        // The page loads from the server asynchronously; 170 in the first field means the data has
        // been bound.
        waitFor { fields(activity.dataBinding).first().text.toString() == "170" }
        return activity
    }

    @Test
    fun showsWhatTheServerHoldsAndSavesWhatIsEntered() {
        // a VIP (paid, the payment notice is the test's own) saves without an ad
        val order = runBlocking { GlobalContext.get().get<UserService>().orderCreate("1", "1") }.data!!.order_no
        AppTestSupport.server.confirmPayment(order)
        TestBackend.loginTourist()
        val activity = open()
        // A VIP gets no play icon, so no ad stands before the save.
        assertEquals(View.GONE, activity.dataBinding.ivPlayIcon.visibility)
        assertEquals(listOf("170", "65", "90", "95", "55", "35"), fields(activity.dataBinding).map { it.text.toString() })
        // Writes 180 to 185, so each field's new value is distinct and its position can be traced
        // in stored().
        fields(activity.dataBinding).forEachIndexed { i, field -> field.setText((180 + i).toString()) }
        click(activity, "保存")
        waitFor { ShadowToast.getTextOfLatestToast() == "保存成功" }
        assertEquals(listOf("180", "181", "182", "183", "184", "185"), stored())
        // After the success toast the page finishes after a delay, so time is advanced before the
        // check.
        AppTestSupport.idle(1500)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aNonVipSavesAfterTheAdAndABlankFieldKeepsItsValue() {
        // Privacy consent is recorded so the ad can be shown to this non-VIP.
        AdLocalCache.setPrivacyAgree(true)
        val activity = open()
        assertEquals(View.VISIBLE, activity.dataBinding.ivPlayIcon.visibility)
        // One field is blanked and another edited, to cover both cases in one save.
        fields(activity.dataBinding)[0].setText("")
        fields(activity.dataBinding)[1].setText("70")
        click(activity, "保存")
        val content = activity.findViewById<View>(android.R.id.content)!!
        waitFor { find(content, "激励视频广告") != null }
        // While the ad is open nothing has been saved yet; the server still holds the old weight.
        assertEquals("65", stored()[1])
        // Closing the ad, found by its label and the close control in the same parent, lets the
        // save go ahead.
        tap(find(find(content, "激励视频广告")!!.parent as View, "关闭")!!)
        waitFor { ShadowToast.getTextOfLatestToast() == "保存成功" }
        // The blank field left the height at 170, and only the edited weight changed.
        assertEquals(listOf("170", "70", "90", "95", "55", "35"), stored())
    }
}
