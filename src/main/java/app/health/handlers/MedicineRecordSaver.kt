/*
 * Saves a medicine record from a payload map and reacts to the outcome on the launching activity.
 * The save runs on the IO dispatcher. On success, a refresh event is broadcast and a toast is
 * shown whose callback finishes the activity. On failure, the error message is shown.
 */
package app.health.handlers

import app.health.coroutine.saveMedicineRecord
import org.greenrobot.eventbus.EventBus
import messages.RefreshMedicineEvent
import com.ralterix.android.repository.Result.Failure
import com.ralterix.android.repository.Result.Success
import toast.ToastHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.AddMedicineRecordActivity
import com.ralterix.android.health.veiwmodel.MedicineViewModel

/** The job AddMedicineRecordActivity launches to save a record; the trailing continuation slot is unused. */
internal class MedicineRecordSaver(
    private val activity: AddMedicineRecordActivity,
    private val payload: HashMap<String, Any>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = save(activity, payload)

    suspend fun save(activity: AddMedicineRecordActivity, payload: HashMap<String, Any>) {
        // The lazy view model is resolved here, on the caller's context, and it must be a
        // MedicineViewModel or the cast throws.
        val medVM = activity.viewModelLazy.value as MedicineViewModel
        val result = withContext(Dispatchers.IO) {
            medVM.saveMedicineRecord(payload)
        }
        // A result that is neither Success nor Failure is ignored, which leaves the activity open
        // with no message.
        if (result is Success<*>) {
            EventBus.getDefault().post(RefreshMedicineEvent())
            val text = activity.resources.getText(R.string.save_success_txt)
            ToastHelper.showToast(activity, text, 2, 2000L) { activity.finish() }
        } else if (result is Failure) {
            ToastHelper.showToast(activity, result.error.message)
        }
    }
}
