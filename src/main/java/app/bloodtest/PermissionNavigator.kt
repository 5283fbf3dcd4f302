/*
 * Starts the screen a fragment needs next: mode 0 opens the system settings page for this app, and
 * any other mode opens BloodPressureTestNewCameraActivity.
 */
package app.bloodtest

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewCameraActivity
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewFragment

internal class PermissionNavigator(
    private val fragment: BloodPressureTestNewFragment,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        navigate()
    }

    private fun navigate() {
        when (mode) {
            0 -> {
                val packageName = fragment.requireContext().packageName
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // The package URI built from the app's own package name tells the details
                    // screen which app to show.
                    data = Uri.fromParts("package", packageName, null)
                }
                fragment.startActivity(intent)
            }
            else -> {
                fragment.startActivity(
                    Intent(fragment.activity, BloodPressureTestNewCameraActivity::class.java)
                )
            }
        }
    }
}
