package app.blood

import java.util.HashMap

/** One page of blood-pressure records; the map holds page, pageSize and the filters. */
class UploadBloodPressureLambda(
    private val repository: AppRepositoryHelper,
    private val params: HashMap<String, Any?>
) {
    /**
     * The caller's map is handed on here without copying or checking.
     */
    suspend operator fun invoke() = repository.bloodPressureService.value.getBloodPressureList(params)
}
