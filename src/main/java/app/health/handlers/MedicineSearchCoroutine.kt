/*
 * Deletes one medicine record by id through the view model; the DeleteCallback of kind 6 launches
 * it after the user confirms. On success it resets to the first page and reloads the list, and on
 * failure it shows the error message as a toast.
 */
package app.health.handlers

import app.health.coroutine.medicineDeleteTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.ralterix.android.repository.Result.Failure
import com.ralterix.android.repository.Result.Success
import toast.ToastHelper
import com.ralterix.android.health.veiwmodel.MedicineViewModel
import com.ralterix.android.health.ui.activity.MedicineRecordActivity

/** The job DeleteCallback (kind 6) launches to delete a record; the trailing continuation slot is unused. */
class MedicineSearchCoroutine(
    private val activity: MedicineRecordActivity,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.medicineSearchCoroutine(id)
}

suspend fun MedicineRecordActivity.medicineSearchCoroutine(id: String): Unit {
    // Only Success and Failure are handled; any other result leaves the list and page untouched.
    when (val result = (viewModel.value as MedicineViewModel).medicineDeleteTask(id)) {
        is Success<*> -> {
            // page must be reset before loading, or the reload would continue from a later page
            // and the removed record could stay visible above it.
            page = 1
            loadMedicineRecords()
        }

        is Failure -> ToastHelper.show(this@medicineSearchCoroutine, result.error.message)
    }
}
