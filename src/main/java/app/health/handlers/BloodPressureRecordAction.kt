/*
 * Zero-argument action that decides whether the blood pressure record screen may export now. Types
 * 0 and 6 export at once, and types 2 and 4 export only when canExport passes. Any other type also
 * needs canExport, and then either VIP status or an export count of exactly 1. Failing that, it
 * shows a VIP dialog whose two choices run record handlers 9 and 10.
 */
package app.health.handlers

import com.ralterix.android.health.dialog.VipBenefitsDialog
import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity
import com.ralterix.android.repository.datastore.AppDataSourceImpl
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlin.jvm.internal.Lambda

class BloodPressureRecordAction(
    val activity: BloodPressureRecordActivity,
    val type: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit = perform()

    fun perform(): Unit {
        when (type) {
            0 -> activity.exportFile()
            2 -> if (activity.canExport()) {
                activity.exportFile()
            }

            4 -> if (activity.canExport()) {
                activity.exportFile()
            }

            6 -> activity.exportFile()
            else -> {
                if (activity.canExport()) {
                    val userDataStore = activity.filterViewModel as UserDataStoreImpl
                    // isVip may be null, and the comparison with true below treats null the same
                    // as false.
                    val isVip = userDataStore.isVip()
                    // Non-VIP users may export when the export count is exactly 1; otherwise the VIP
                    // dialog offers the ad (9) or the upgrade path (10).
                    if (isVip == true || (activity.recordViewModel as AppDataSourceImpl).getExportCount() == 1) {
                        activity.exportFile()
                    } else {
                        VipBenefitsDialog(
                            activity,
                            BloodPressureRecordHandler(activity, 9),
                            BloodPressureRecordHandler(activity, 10)
                        ).show()
                    }
                }
            }
        }
    }
}
