package app.blood

/** The banners shown above the blood-pressure records. */
class BloodPressureListBlock(private val repository: AppRepositoryHelper) {
    /**
     * Asks for the banners with no parameters.
     */
    suspend operator fun invoke() = repository.bloodPressureService.value.getBannerList()
}
