/*
 * Decides whether the user may add a blood sugar record. Kinds 0 and 6 start adding at once, and
 * kinds 2 and 4 first need checkAccess. Any other kind also needs VIP status or an ad switch of 1.
 * Without either, a VipBenefitsDialog is shown instead.
 */
package app.health.handlers

import com.ralterix.android.health.dialog.VipBenefitsDialog
import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.repository.datastore.AppDataSourceImpl
import com.ralterix.android.repository.datastore.UserDataStoreImpl

class BloodSugarVipCheck(
    private val activity: BloodSugarRecordActivity,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 6 -> BloodSugarRecordActivity.startAddRecord(activity)
            2, 4 -> if (BloodSugarRecordActivity.checkAccess(activity)) {
                BloodSugarRecordActivity.startAddRecord(activity)
            }
            else -> if (BloodSugarRecordActivity.checkAccess(activity)) {
                // Only a true result counts, so null means not VIP.
                val isVip = (activity.userDataStore.value as UserDataStoreImpl).isVip() == true
                if (isVip || (activity.appDataSource.value as AppDataSourceImpl).getAdSwitch() == 1) {
                    BloodSugarRecordActivity.startAddRecord(activity)
                } else {
                    // Handler kind 15 starts the unlock, and kind 16 falls into the handler's else
                    // branch, which opens the VIP or login screen and then dismisses.
                    VipBenefitsDialog(activity,
                        BloodSugarDialogHandler(activity, 15),
                        BloodSugarDialogHandler(activity, 16)
                    ).show()
                }
            }
        }
    }
}
