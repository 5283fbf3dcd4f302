package app.blood

/** Counts of the blood-pressure records from beginDate to endDate, per status. */
class BloodPressureQueryBlock(
    private val repository: AppRepositoryHelper,
    private val beginDate: String,
    private val endDate: String
) {
    /**
     * beginDate and endDate go out as given; their order and format are not checked here.
     */
    suspend operator fun invoke() = repository.bloodPressureService.value.getBloodPressureInfo(beginDate, endDate)
}
