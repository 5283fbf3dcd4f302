/*
 * Deletes one medicine by id through ApiCall, using the medicine dependencies and the delete
 * handlers, with no error lambda.
 */
package app.health.coroutine

import app.health.medicine.MedicineHandlers
import api.ApiCall
import com.ralterix.android.health.veiwmodel.MedicineViewModel

internal class MedicineDeleteTask(
    private val model: MedicineViewModel,
    private val medicineId: String,
) {
    suspend fun run() = with(model.medicineDeps.value) {
        // The id is passed through as given. Nothing here checks for an empty value.
        ApiCall.call(apiCall.value, { deleteMedicine(medicineId) }, null, MedicineHandlers.delete)
    }
}
