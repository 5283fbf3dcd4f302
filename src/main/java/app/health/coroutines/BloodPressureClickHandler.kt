/*
 * Routes a click on the blood-pressure fragment by the type fixed at construction. Type 2 opens a
 * type-list dialog, types 3 and 4 open the add-record screen, and 5 opens the record list. Type 7,
 * or any value not listed, opens the test screen.
 */
package app.health.coroutines

import android.content.Intent
import android.view.View
import app.health.util.DialogHelper
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewActivity
import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment
import kotlinx.coroutines.runBlocking

class BloodPressureClickHandler(private val fragment: KSBloodPressureFragment, private val type: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (type) {
            2 -> {
                val context = fragment.requireContext()
                // runBlocking holds the click thread until KSBloodPressureStatusLoader.load()
                // returns, so the dialog opens only with the loaded list.
                DialogHelper.showTypeListDialog(context, runBlocking { KSBloodPressureStatusLoader(fragment).load() })
            }

            3 -> fragment.startActivity(Intent(fragment.activity, AddBloodPressureRecordActivity::class.java))

            4 -> fragment.startActivity(Intent(fragment.activity, AddBloodPressureRecordActivity::class.java))

            5 -> {
                val context = fragment.requireContext()
                BloodPressureRecordActivity.start(-1, context)
            }

            7 -> fragment.startActivity(Intent(fragment.activity, BloodPressureTestNewActivity::class.java))

            else -> fragment.startActivity(Intent(fragment.activity, BloodPressureTestNewActivity::class.java))
        }
    }
}
