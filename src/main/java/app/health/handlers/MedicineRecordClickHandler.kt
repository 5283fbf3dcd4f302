/*
 * One-argument click callback for the medicine record screen. Type 0 asks the user to confirm
 * deleting the record whose id it receives, type 1 opens the add-record screen, and any other type
 * closes the screen.
 */
package app.health.handlers

import android.content.Intent
import app.date.DeleteCallback
import app.health.util.DialogHelper
import com.ralterix.android.health.ui.activity.AddMedicineRecordActivity
import com.ralterix.android.health.ui.activity.MedicineRecordActivity
import kotlin.jvm.internal.Lambda

class MedicineRecordClickHandler(val activity: MedicineRecordActivity, val type: Int) :
    Lambda<Unit>(1), (Any?) -> Unit {
    override operator fun invoke(p1: Any?): Unit {
        when (type) {
            0 -> {
                // Type 0 receives a record id and only deletes after confirmation through callback
                // kind 6.
                val id = p1 as String
                DialogHelper.showMessageDialog(
                    activity,
                    "是否删除用药提醒？",
                    DeleteCallback(6, activity, id)
                )
            }

            // For types 1 and above, p1 is ignored.
            1 -> activity.startActivity(Intent(activity, AddMedicineRecordActivity::class.java))
            else -> activity.finish()
        }
    }
}
