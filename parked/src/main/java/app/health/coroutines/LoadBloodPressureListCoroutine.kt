package app.health.coroutines

import app.result.Success
import com.ralterix.android.health.ui.fragment.BloodPressureSugarFragment

suspend fun loadBloodPressureList(fragment: BloodPressureSugarFragment, params: HashMap<String, String>) {
    val result = fragment.bloodPressureViewModel.uploadBloodPressure(params)
    when (result) {
        is Success -> {
            val bloodPressureList = result.data.list
            fragment.bloodPressureAdapter?.r(bloodPressureList)
        }
        else -> {
            // Any non-Success result clears the list, so rows from an earlier load are not kept.
            fragment.bloodPressureAdapter?.r(mutableListOf())
        }
    }
}
