package app.blood

import com.ralterix.android.repository.network.api.ApiResponse
import com.ralterix.android.repository.network.api.model.BloodOxygenCalendarResponse

/** The blood-oxygen records of one calendar month, date being "yyyy-MM". */
class BloodOxygenFetchBlock(
    private val repository: AppPreferences,
    private val date: String
) : suspend () -> ApiResponse<BloodOxygenCalendarResponse> {
    /**
     * date is passed on unchecked, so it must already have the yyyy-MM form.
     */
    override suspend operator fun invoke() = repository.bloodOxygenService.value.getBloodOxygenCalendar(date)
}
