package app.health.handlers

import com.ralterix.android.repository.Result.Failure
import com.ralterix.android.repository.Result.Success
import toast.ToastHelper
import com.ralterix.android.health.veiwmodel.MedicineViewModel
import com.ralterix.android.health.ui.activity.MedicineRecordActivity

suspend fun MedicineRecordActivity.medicineSearchCoroutine(id: String): Unit {
    when (val result = (`viewModel$delegate`.value as MedicineViewModel).medicineDeleteTask(id)) {
        is Success<*> -> {
            // After a delete, paging restarts at 1 because offsets past the removed item have
            // shifted.
            page = 1
            loadMedicineRecords()
        }

        is Failure -> ToastHelper.show(this@medicineSearchCoroutine, result.error.message)
    }
}
