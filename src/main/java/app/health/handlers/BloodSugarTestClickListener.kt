/*
 * Handles clicks on the blood sugar test page by the constructor int. 0 closes the page. 1 opens
 * the device page only when Bluetooth is on. Any other value opens the glucometer page.
 */
package app.health.handlers

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.view.View
import net.dralafen.AdapterFactory
import com.ralterix.android.health.ui.activity.BloodSugarDeviceActivity
import com.ralterix.android.health.ui.activity.BloodSugarTestActivity
import com.ralterix.android.health.ui.activity.GlucometerActivity
import app.health.util.DialogHelper

/**
 * 血糖测试页点击监听器
 *
 * - view(0): finish()
 * - view(1): 蓝牙已开启时启动 BloodSugarDeviceActivity，否则弹出开启蓝牙提示
 * - 其他: 启动 GlucometerActivity
 */
class BloodSugarTestClickListener(
    private val activity: BloodSugarTestActivity,
    private val view: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (this.view) {
            0 -> activity.finish()
            1 -> {
                // 检查蓝牙可用性
                val adapter = BluetoothAdapter.getDefaultAdapter()
                // getDefaultAdapter returns null on a device without Bluetooth. The null check
                // runs first, so isEnabled is never read on null, and a missing or disabled
                // adapter both lead to the tip dialog.
                if (adapter != null && adapter.isEnabled) {
                    activity.startActivity(Intent(activity, BloodSugarDeviceActivity::class.java))
                } else {
                    DialogHelper.showBluetoothTipDialog(activity, AdapterFactory(activity, 9))
                }
            }
            else -> {
                activity.startActivity(Intent(activity, GlucometerActivity::class.java))
            }
        }
    }
}
