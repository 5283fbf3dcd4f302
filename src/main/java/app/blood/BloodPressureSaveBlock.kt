package app.blood

import com.ralterix.android.repository.network.api.ApiResponse

/** Adds one blood-pressure record: systolic, diastolic, and the record time "yyyy-MM-dd HH:mm:ss". */
class BloodPressureSaveBlock(
    private val repository: AppRepositoryHelper,
    private val sbpNum: String,
    private val dbpNum: String,
    private val createdTime: String
) : suspend () -> ApiResponse<Any> {
    /**
     * All three values are passed on unchecked; createdTime may be empty when the caller had none.
     */
    override suspend operator fun invoke() =
        repository.bloodPressureService.value.addBloodPressureData(sbpNum, dbpNum, createdTime)
}
