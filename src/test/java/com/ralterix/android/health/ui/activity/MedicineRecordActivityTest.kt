package com.ralterix.android.health.ui.activity

import android.widget.TextView
import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.AppTestSupport.find
import com.ralterix.android.health.AppTestSupport.idle
import com.ralterix.android.health.AppTestSupport.waitFor
import com.ralterix.android.repository.network.api.service.MedicineService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MedicineRecordActivityTest {
    @Before
    fun setUp() {
        AppTestSupport.start()
        AppTestSupport.loginGuest()
    }

    @After
    fun tearDown() = AppTestSupport.stop()

    /** A row shows the medicine's name as its title, its form beside it, then the dose and the time of day. */
    @Test
    fun rowShowsTheNameAsItsTitle() {
        val medicine = hashMapOf("name" to "阿司匹林", "cate" to "口服", "weight" to "1片", "service_time" to "08:30")
        runBlocking { GlobalContext.get().get<MedicineService>().saveMedicine(medicine) }
        val activity = Robolectric.buildActivity(MedicineRecordActivity::class.java).setup().get()
        waitFor { find(activity.window.decorView, "1片") != null }
        idle()
        val root = activity.window.decorView
        val name = find(root, "阿司匹林") as TextView
        val form = find(root, "口服") as TextView
        val dose = find(root, "1片") as TextView
        assertTrue(name.textSize > form.textSize && name.textSize > dose.textSize)
        assertTrue(name.bottom <= dose.top)
        assertTrue(form.bottom <= dose.top)
        assertTrue(find(root, "上午08:30") != null)
    }
}
