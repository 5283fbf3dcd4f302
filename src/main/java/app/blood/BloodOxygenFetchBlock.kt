package app.blood

/** The blood-oxygen records of one calendar month, date being "yyyy-MM". */
class BloodOxygenFetchBlock(
    private val repository: AppPreferences,
    private val date: String
) {
    suspend operator fun invoke() = repository.bloodOxygenService.value.getBloodOxygenCalendar(date)
}
