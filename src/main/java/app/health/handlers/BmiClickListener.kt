/*
 * Acts as both the BMI page action and the unlock dialog's callback. A non-zero index shows the
 * result at once for VIP users. For other users it opens UnlockDialog with a new index-0 listener,
 * which shows the result only when the number it receives is below zero.
 */
package app.health.handlers

import net.dralafen.AdapterFactory
import com.ralterix.android.health.ui.activity.BmiActivity
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import shared.UnlockDialog

/**
 * BMI 页回调
 *
 * index=0: 收到的结果小于 0 时显示 BMI 结果
 * 其他: VIP 用户直接显示 BMI 结果，非 VIP 弹出解锁弹窗
 */
class BmiClickListener(
    private val activity: BmiActivity,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        when (index) {
            0 -> {
                // p must be a Number, and null or any other type throws here.
                if ((p as Number).toInt() < 0) {
                    BmiActivity.showBmiResult(activity)
                }
            }

            else -> {
                // Only a true result counts as VIP.
                if ((activity.userStore.value as UserDataStoreImpl).isVip() == true) {
                    BmiActivity.showBmiResult(activity)
                } else {
                    // 显示
                    UnlockDialog.show(
                        2,
                        activity,
                        AdapterFactory(activity, 10),
                        BmiClickListener(activity, 0)
                    )
                }
            }
        }
    }
}
