/*
 * Checks the blood-sugar add page for a guest logged in at setup, whose id keys the server's
 * records as id/bloodSugar. One test moves the value wheel and follows the status text as the
 * value and the after-meal choice change. It then picks a time, saves, and compares each stored
 * field with what was chosen. The other test opens the status list, then saves after the stored
 * user is cleared. It expects no success dialog and nothing stored.
 */
package com.ralterix.android.health.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.AppTestSupport.click
import com.ralterix.android.health.AppTestSupport.find
import com.ralterix.android.health.AppTestSupport.idle
import com.ralterix.android.health.AppTestSupport.shownDialogs
import com.ralterix.android.health.AppTestSupport.waitFor
import com.ralterix.android.health.dialog.SaveSucceedDialog
import com.ralterix.android.repository.datastore.UserDataStore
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
import wheel.WheelItem

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AddBloodSugarRecordActivityTest {
    /**
     * The guest id from setUp, used to find this user's records on the server.
     */
    private var userId = 0

    @Before
    fun setUp() {
        AppTestSupport.start()
        userId = AppTestSupport.loginGuest()
    }

    @After
    fun tearDown() = AppTestSupport.stop()

    /**
     * Reads the status label, which the page recomputes on each change.
     */
    private fun status(activity: AddBloodSugarRecordActivity) =
        (find(activity.window.decorView, "tv_add_blood_sugar_record_status_name") as TextView).text.toString()

    /** The wheel's value, the meal and diabetes choices and the picked time are what the server stores. */
    @Test
    fun savesTheChosenValue() {
        val activity = Robolectric.buildActivity(AddBloodSugarRecordActivity::class.java).setup().get()
        idle()
        assertEquals("正常血糖", status(activity))
        val wheel = activity.binding.b
        // The chosen value is read from the adapter afterwards rather than taken from position 58;
        // idle(3000) lets the smooth scroll finish and the selection settle.
        wheel.recyclerView.smoothScrollToPosition(58)
        idle(3000)
        val chosen = (wheel.adapter.items[wheel.adapter.selectedPosition] as WheelItem).value
        // The value must be above 6.5 for 高血糖 to be the expected status below.
        assertTrue(chosen, chosen.toDouble() > 6.5)
        assertEquals("高血糖", status(activity))
        click(activity, "餐后")
        // The same value counts as normal once 餐后 is chosen, so the meal choice changes how the
        // value is classed.
        assertEquals("正常血糖", status(activity))
        click(activity, "有糖尿病")
        click(activity, "tvAddBloodSugarRecordTime")
        click(activity, "确认")
        val picked = (find(activity.window.decorView, "record_time") as TextView).text.toString()
        // The time shown after the picker is confirmed is the one the activity holds for saving.
        assertEquals(picked, activity.recordDate)
        click(activity, "保存")
        waitFor { shownDialogs().any { it is SaveSucceedDialog } }
        val saved = AppTestSupport.server.records["$userId/bloodSugar"]!!.single()
        assertEquals(chosen, saved["mmol_num"])
        // Both choices are stored as the string "1".
        assertEquals("1", saved["is_after_meal"])
        assertEquals("1", saved["is_diabetes"])
        assertEquals(picked, saved["created_time"])
        // Confirming the success dialog closes the page.
        click(activity, "btnConfirm")
        assertTrue(activity.isFinishing)
    }

    /** The status box lists the sugar scale; a failed save (no login) shows no success dialog. */
    @Test
    fun statusListAndRefusedSave() {
        // Clearing the store after the guest login leaves no stored user to save for.
        runBlocking { GlobalContext.get().get<UserDataStore>().clear() }
        val activity = Robolectric.buildActivity(AddBloodSugarRecordActivity::class.java).setup().get()
        idle()
        click(activity, "ll_add_blood_sugar_record_status_name_container")
        val dialog = shownDialogs().last().window!!.decorView
        assertTrue(find(dialog, "低血糖") != null)
        // The sugar scale list has four entries, with 低血糖 among them.
        assertEquals(4, list(dialog)!!.adapter!!.itemCount)
        shownDialogs().last().dismiss()
        click(activity, "保存")
        idle(3000)
        assertTrue(shownDialogs().none { it is SaveSucceedDialog })
        // Nothing may be stored under the guest's id; both null and an empty list pass.
        assertTrue(AppTestSupport.server.records["$userId/bloodSugar"].isNullOrEmpty())
    }

    /**
     * Depth-first search for the first RecyclerView in the view tree; returns null if there is
     * none.
     */
    private fun list(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
}
