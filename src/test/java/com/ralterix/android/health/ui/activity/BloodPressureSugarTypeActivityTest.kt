/*
 * Opens the level reference page once for blood pressure and once for blood sugar, chosen by the
 * isBloodSugar intent extra. It reads the rendered rows. open() waits for the adapter to fill, and
 * row() scrolls a position into view and reads its two text views, so the assertions check what is
 * on screen rather than the adapter alone. The test also checks the title, which description block
 * shows, and that the back control finishes the page.
 */
package com.ralterix.android.health.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.di.TestBackend
import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.R
import com.ralterix.android.repository.network.api.model.BloodStatusBean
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
class BloodPressureSugarTypeActivityTest {
    @Before
    fun setUp() {
        AppTestSupport.start()
        TestBackend.loginTourist()
    }

    @After
    fun tearDown() = AppTestSupport.stop()

    private fun open(isBloodSugar: Boolean): BloodPressureSugarTypeActivity {
        // The isBloodSugar extra selects which set of levels, title and description the page
        // loads.
        val intent = Intent(AppTestSupport.app, BloodPressureSugarTypeActivity::class.java).putExtra("isBloodSugar", isBloodSugar)
        val activity = Robolectric.buildActivity(BloodPressureSugarTypeActivity::class.java, intent).setup().get()
        AppTestSupport.waitFor { activity.adapter.data.isNotEmpty() }
        return activity
    }

    /** The name and range that row [position] shows. */
    private fun row(activity: BloodPressureSugarTypeActivity, position: Int): Pair<String, String> {
        val list = activity.binding.mustRecyclerAny
        // Rows are bound only once laid out; scrolling and then idling gives RecyclerView time to
        // create the holder, which findViewHolderForAdapterPosition would otherwise return as
        // null.
        list.scrollToPosition(position)
        AppTestSupport.idle(100)
        val item = list.findViewHolderForAdapterPosition(position)!!.itemView
        return item.findViewById<TextView>(R.id.tv_desc)!!.text.toString() to item.findViewById<TextView>(R.id.tv_value)!!.text.toString()
    }

    @Test
    fun eachKindListsItsLevelsWithTheirRanges() {
        val pressure = open(false)
        assertEquals("血压类型", pressure.binding.mustTitleAny.text.toString())
        // Each kind shows its own description block and hides the other one.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(pressure.binding.mustBpDescAny.visibility, pressure.binding.mustBsDescAny.visibility))
        assertEquals("低血压" to "收缩压<90mmHg 或 舒张压<60mmHg", row(pressure, 0))
        assertEquals("正常血压" to "收缩压90~119mmHg 或 舒张压60~79mmHg", row(pressure, 1))
        // Position 5 is the sixth row, so the pressure list needs at least six levels for this
        // lookup to succeed.
        assertEquals("高血压三期" to "收缩压>=180mmHg 或 舒张压>=110mmHg", row(pressure, 5))
        AppTestSupport.tap(pressure.binding.mustBackAny)
        // Back finishes the page, so a second activity can be opened in the same test.
        assertTrue(pressure.isFinishing)

        // Blood sugar leaves out the "flat" level.
        val sugar = open(true)
        assertEquals("血糖类型", sugar.binding.mustTitleAny.text.toString())
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(sugar.binding.mustBpDescAny.visibility, sugar.binding.mustBsDescAny.visibility))
        // Reads the adapter data directly to pin down the whole list: three levels, in this order.
        assertEquals(listOf("低血糖", "正常血糖", "高血糖"), sugar.adapter.data.map { (it as BloodStatusBean).desc })
        assertEquals("低血糖" to "正常成人空腹血糖<2.8mmol/L，糖尿病患者<3.9mmol/L", row(sugar, 0))
        assertEquals("正常血糖" to "空腹血糖3.9~6.1mmol/L，餐后两小时低于7.8mmol/L", row(sugar, 1))
    }
}
