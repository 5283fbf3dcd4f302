/*
 * Loads blood-sugar records with the given params and passes the returned list to the adapter's r.
 * On any non-Success result it passes an empty list instead, so the rows shown before are dropped.
 * If the adapter is null, nothing happens in either case.
 */
package app.health.coroutines

import com.ralterix.android.repository.Result.Success
import com.ralterix.android.health.ui.fragment.BloodPressureSugarFragment
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.network.api.model.BloodSugarResponse

class BloodSugarLoadTask(
    private val fragment: BloodPressureSugarFragment,
    private val params: HashMap<String, Any>
) {
    suspend fun run() {
        val vm = fragment.bloodSugarViewModel.value as BloodSugarViewModel
        val result = vm.uploadBloodSugar(params)
        if (result is Success<*>) {
            val response = result.data as BloodSugarResponse
            fragment.bloodSugarAdapter?.r(response.list)
        } else {
            fragment.bloodSugarAdapter?.r(ArrayList())
        }
    }
}
