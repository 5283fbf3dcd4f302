/*
 * Handles a tap on one of the blood oxygen fragment's entries, chosen by index. Index 0 opens the
 * record screen, and any other index loads the status list and shows it in the type dialog.
 */
package app.health.coroutines

import android.content.Intent
import android.view.View
import app.health.util.DialogHelper
import com.ralterix.android.health.ui.activity.BloodOxygenRecordActivity
import com.ralterix.android.health.ui.fragment.BloodOxygenFragment
import kotlinx.coroutines.runBlocking

class BloodOxygenClickListener(
    private val fragment: BloodOxygenFragment,
    private val index: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.run {
            when (index) {
                0 -> {
                    val intent = Intent(this.activity, BloodOxygenRecordActivity::class.java)
                    startActivity(intent)
                }

                else -> {
                    // requireContext throws IllegalStateException if the fragment is not attached
                    // when the tap arrives.
                    val context = requireContext()
                    // runBlocking blocks the click thread until the status load finishes; the cast
                    // throws if the result is not a List.
                    val show = runBlocking { BloodOxygenStatusLoader(fragment).load() } as List<*>
                    DialogHelper.showBloodOxygenTypeDialog(context, show)
                }
            }
        }
    }
}
