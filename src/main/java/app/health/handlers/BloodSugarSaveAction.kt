/*
 * Posts the current lowBoundary as a string in a BloodPressureSugarEvent on the default EventBus,
 * then finishes the activity, so the post happens before the screen closes.
 */
package app.health.handlers

import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity
import event.BloodPressureSugarEvent
import org.greenrobot.eventbus.EventBus

/** 发送 BloodPressureSugarEvent 并关闭页面 */
class BloodSugarSaveAction(
    private val activity: AddBloodSugarRecordActivity,
) : () -> Unit {

    override fun invoke() {
        EventBus.getDefault().post(BloodPressureSugarEvent(bloodSugar = activity.lowBoundary.toString()))
        activity.finish()
    }
}
