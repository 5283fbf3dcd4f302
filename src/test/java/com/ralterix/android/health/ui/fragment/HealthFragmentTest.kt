/*
 * Hosts HealthFragment in a bare FragmentActivity and taps its three entrance images in turn:
 * articles, food calories and medication reminder. After each tap it takes one started intent from
 * the shadow application's queue and checks which activity class it names.
 */
package com.ralterix.android.health.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.AppTestSupport.tap
import com.ralterix.android.health.ui.activity.DiscoverListActivity
import com.ralterix.android.health.ui.activity.FoodActivity
import com.ralterix.android.health.ui.activity.MedicineRecordActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HealthFragmentTest {
    @Before
    fun setUp() {
        AppTestSupport.start()
    }

    @After
    fun tearDown() = AppTestSupport.stop()

    @Test
    fun theEntrancesOpenTheArticlesFoodAndMedicinePages() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HealthFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        AppTestSupport.idle()
        // Each call consumes exactly one queued intent. If a tap started nothing,
        // nextStartedActivity is null and the test fails here.
        val started = { shadowOf(AppTestSupport.app).nextStartedActivity.component!!.className }
        tap(fragment.mDataBinding.ivBloodPressureSugarKnowledgeEntrance)
        assertEquals(DiscoverListActivity::class.java.name, started())
        tap(fragment.mDataBinding.ivFoodCalorieQueryEntrance)
        assertEquals(FoodActivity::class.java.name, started())
        tap(fragment.mDataBinding.ivMedicationReminderEntrance)
        assertEquals(MedicineRecordActivity::class.java.name, started())
    }
}
