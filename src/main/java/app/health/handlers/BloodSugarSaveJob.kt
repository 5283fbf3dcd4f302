/*
 * Saves a blood sugar record. The save request runs on the IO dispatcher through the activity's
 * first lazily held view model. The result then drives either a success path, which notifies
 * listeners and closes the screen, or an error toast.
 */
package app.health.handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.AddRecordActivity
import event.BloodPressureSugarEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import com.ralterix.android.repository.Result.Failure
import com.ralterix.android.repository.Result.Success
import toast.ToastHelper
import app.health.coroutine.BloodPressureSugarSaveJob
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel

class BloodSugarSaveJob(
    private val activity: AddRecordActivity,
    private val params: HashMap<String, String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** The save click launches this object as the coroutine's block. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val saveBSRecord = withContext(Dispatchers.IO) {
            BloodPressureSugarSaveJob(activity.firstLazy.value as BloodPressureSugarViewModel, params).invoke()
        }
        if (saveBSRecord is Success<*>) {
            // The event is posted before the toast, so subscribers can refresh while the success
            // message is shown. The activity finishes only from the toast's callback.
            EventBus.getDefault().post(BloodPressureSugarEvent())
            ToastHelper.showWithCallback(activity, activity.resources.getText(R.string.health_add_record_success), 2, 2000L, { activity.finish() })
        } else if (saveBSRecord is Failure) {
            ToastHelper.show(activity, saveBSRecord.error.message)
        }
    }
}
