package app.blood

import com.ralterix.android.repository.network.api.ApiResponse

/** Adds one blood-oxygen record: the saturation in percent and the record time. */
class BloodOxygenSaveBlock(
    private val repository: AppPreferences,
    private val rate: String,
    private val createdTime: String
) : suspend () -> ApiResponse<Any> {
    /**
     * rate and createdTime are passed on as given; nothing here checks their range or format.
     */
    override suspend operator fun invoke() = repository.bloodOxygenService.value.addBloodOxygenData(rate, createdTime)
}
