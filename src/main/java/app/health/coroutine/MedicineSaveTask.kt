/*
 * Saves a medicine record through ApiCall, passing the caller's field map unchanged to
 * saveMedicine with the save handlers.
 */
package app.health.coroutine

import app.health.medicine.MedicineHandlers
import api.ApiCall
import com.ralterix.android.health.veiwmodel.MedicineViewModel

internal class MedicineSaveTask(
    private val model: MedicineViewModel,
    private val params: HashMap<String, String>,
) {
    suspend fun run() = with(model.medicineDeps.value) {
        // As in the load task, the caller's map goes in directly and no error lambda is given.
        ApiCall.call(apiCall.value, { saveMedicine(params) }, null, MedicineHandlers.save)
    }
}
