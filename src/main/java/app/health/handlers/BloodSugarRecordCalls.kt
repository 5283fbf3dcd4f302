package app.health.handlers

import app.health.coroutine.loadBloodStatusList
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.Result

/** The sugar status tables' request (loadBloodStatusList) under the name the status loader uses. */
@Suppress("UNCHECKED_CAST")
suspend fun BloodSugarViewModel.getBloodSugarStatus(): Result<Any?> = loadBloodStatusList() as Result<Any?>
