package app.blood

/** The blood-pressure records of one calendar month, date being "yyyy-MM". */
class BloodPressureFetchBlock(
    private val repository: AppRepositoryHelper,
    private val date: String
) {
    /**
     * date must already have the yyyy-MM form; it is passed on unchecked.
     */
    suspend operator fun invoke() = repository.bloodPressureService.value.getBloodPressureCalendar(date)
}
