/*
 * Requests the blood sugar calendar for the date fixed at construction.
 */
package app.blood

class GetBloodSugarCalendarLambda(
    private val repository: AppDataManager,
    private val date: String
) {
    suspend operator fun invoke() =
        repository.bloodSugarService.value.getBloodSugarCalendar(date = date)
}
