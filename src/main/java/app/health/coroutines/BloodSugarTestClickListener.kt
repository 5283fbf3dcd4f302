/*
 * Handles taps in the blood sugar test fragment. Index 0 starts the device screen only when
 * Bluetooth is present and enabled, and otherwise shows the Bluetooth tip dialog. Every other
 * index opens the glucometer screen directly, with no Bluetooth check.
 */
package app.health.coroutines

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.view.View
import app.health.util.DialogHelper
import com.ralterix.android.health.ui.activity.BloodSugarDeviceActivity
import com.ralterix.android.health.ui.activity.GlucometerActivity
import com.ralterix.android.health.ui.fragment.BloodSugarTestFragment
import net.dralafen.AdapterFactory

class BloodSugarTestClickListener(
    private val fragment: BloodSugarTestFragment,
    private val index: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (index) {
            0 -> {
                with(fragment) {
                    // getDefaultAdapter returns null on a device without Bluetooth, so the null
                    // check comes before isEnabled. A present but disabled adapter takes the same
                    // dialog path.
                    val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                    if (bluetoothAdapter != null && bluetoothAdapter.isEnabled) {
                        val intent = Intent(activity, BloodSugarDeviceActivity::class.java)
                        startActivity(intent)
                    } else {
                        // Bluetooth is unavailable or off: the tip dialog's confirm runs AdapterFactory
                        // kind 16, which opens the system Bluetooth settings.
                        DialogHelper.showBluetoothTipDialog(requireContext(), AdapterFactory(fragment, 16))
                    }
                }
            }

            else -> {
                with(fragment) {
                    val intent = Intent(activity, GlucometerActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }
}
