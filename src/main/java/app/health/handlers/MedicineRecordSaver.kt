package app.health.handlers

import org.greenrobot.eventbus.EventBus
import app.health.event.MedicineRecordAddedEvent
import com.ralterix.android.repository.Result.Failure
import com.ralterix.android.repository.Result.Success
import app.util.toast.showTip
import app.util.toast.showToast
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.AddMedicineRecordActivity
import com.ralterix.android.health.veiwmodel.MedicineViewModel

internal object MedicineRecordSaver {
    suspend inline fun save(activity: AddMedicineRecordActivity, payload: HashMap<String, Any>) {
        // The lazy holder is typed loosely, so the cast fails at runtime if it was built with a
        // resolver code for another class.
        val medVM = activity.medicineViewModelLazy.value as MedicineViewModel
        // The save runs on the dispatcher passed as the second argument, and the result is handled
        // back in this coroutine.
        val result = S.a_2.V({
            medVM.saveMedicineRecord(payload)
        }, L4.L_2.b)
        if (result is Success) {
            // The event is posted before the tip so listeners can refresh while the activity is
            // still alive.
            EventBus.getDefault().post(MedicineRecordAddedEvent())
            val text = activity.resources.getText(R.string.save_success_txt)
            // The activity finishes only after the tip's 2000 ms display ends.
            activity.showTip(text, 2, 2000L) { activity.finish() }
        } else if (result is Failure) {
            // Failure shows the error message and keeps the activity open for another attempt.
            activity.showToast(result.error.message)
        }
    }
}
