/*
 * Loads medicine data through ApiCall, passing the caller's query parameters unchanged to
 * loadMedicine with the load handlers.
 */
package app.health.coroutine

import app.health.medicine.MedicineHandlers
import api.ApiCall
import com.ralterix.android.health.veiwmodel.MedicineViewModel

internal class MedicineLoadTask(
    private val model: MedicineViewModel,
    private val params: HashMap<String, String>,
) {
    suspend fun run() = with(model.medicineDeps.value) {
        // The map is the caller's own instance. It is not copied before the request reads it.
        ApiCall.call(apiCall.value, { loadMedicine(params) }, null, MedicineHandlers.load)
    }
}
