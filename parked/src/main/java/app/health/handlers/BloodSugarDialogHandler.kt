/*
 * Runs one of several actions on the blood sugar record screen, chosen by the kind number fixed at
 * construction. The single argument means something different per kind: it is ignored, an Int code
 * or a dismiss function. Kind 3 creates the filter dialog once, wires it to a
 * BloodSugarFilterCallback and shows it again on later calls. Kind 14 goes through ActionHelper to
 * a BloodSugarVipCheck, kind 15 starts an unlock, and any other kind opens the VIP benefits or
 * login screen.
 */
package app.health.handlers

import android.content.Intent
import callbacks.DialogCallback
import com.ralterix.android.health.dialog.BloodSugarFilterDialog
import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.LoginActivity
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import common.UnlockHelper
import app.health.handlers.SettingFinishLambda
import util.ActionHelper

class BloodSugarDialogHandler(
    private val activity: BloodSugarRecordActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            3 -> {
                // The dialog is stored on the activity, so later opens reuse it.
                if (activity.filterDialog == null) {
                    activity.filterDialog = BloodSugarFilterDialog(
                        activity,
                        activity.year,
                        activity.statuses,
                        activity.month,
                        BloodSugarFilterCallback(activity, 2)
                    )
                }
                // The status list is pushed on every show, since BloodSugarStatusLoader may fill
                // it after the dialog was built.
                activity.filterDialog!!.setStatusList(activity.statusList)
                activity.filterDialog?.show()
            }
            11, 13 -> {
                // The cast throws if p1 is not an Int, and only -100 starts adding a record.
                if ((p1 as Int) == -100) {
                    BloodSugarRecordActivity.startAddRecord(activity)
                }
            }
            14 -> {
                ActionHelper.perform(activity, BloodSugarVipCheck(activity, 9))
            }
            15 -> {
                val dismiss = p1 as () -> Unit
                UnlockHelper.unlock(2, activity, SettingFinishLambda(5, activity, dismiss), DialogCallback(6, activity, dismiss))
            }
            else -> {
                val dismiss = p1 as () -> Unit
                // Comparing with false sends a null guest result to the login branch.
                if ((activity.userDataStore.value as UserDataStoreImpl).isGuest() == false){
                    activity.startActivity(Intent(activity,VipBenefitsActivity::class.java))
                }else{
                    activity.startActivity(Intent(activity,LoginActivity::class.java))
                }
                // The dismiss function runs after either screen is started.
                dismiss()
            }
        }
    }
}
