/*
 * Serves as the click listener for three actions on the Whxm blood pressure page, chosen by the
 * index given at construction. Index 0 shows a list dialog and index 1 opens the add record
 * screen. Any other index opens the test screen.
 */
package app.health.coroutines

import android.content.Intent
import android.view.View
import app.health.util.DialogHelper
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewActivity
import com.ralterix.android.health.ui.fragment.WhxmBloodPressureFragment
import kotlinx.coroutines.runBlocking

/**
 * WhxmBloodPressureFragment 的点击回调，index 决定执行的操作。
 */
class WhxmBloodPressureClickHandler(
    private val fragment: WhxmBloodPressureFragment,
    private val index: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (index) {
            0 -> {
                val context = fragment.requireContext()
                // runBlocking blocks the tapping thread until WhxmBloodPressureItemsCoroutine
                // returns, and its result goes straight into the dialog.
                val result = runBlocking(block = WhxmBloodPressureItemsCoroutine(fragment))
                DialogHelper.showListDialog(context, result)
            }
            1 -> fragment.startActivity(Intent(fragment.activity, AddBloodPressureRecordActivity::class.java))
            else -> fragment.startActivity(Intent(fragment.activity, BloodPressureTestNewActivity::class.java))
        }
    }
}
