/*
 * Handles clicks on the blood sugar device screen by a fixed action code: 0 closes it, 1 asks the
 * activity to check permissions and search Bluetooth, and any other value opens
 * GlucometerActivity.
 */
package app.health.handlers

import android.content.Intent
import android.view.View
import com.ralterix.android.health.ui.activity.BloodSugarDeviceActivity
import com.ralterix.android.health.ui.activity.GlucometerActivity

class BloodSugarDeviceClickListener(
    val activity: BloodSugarDeviceActivity,
    val action: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (action) {
            // Back button
            0 -> {
                activity.finish()
            }

            1 -> {
                activity.checkPermissionsAndSearchBluetooth()
            }

            else -> {
                activity.startActivity(
                    Intent(activity, GlucometerActivity::class.java)
                )
            }
        }
    }
}
