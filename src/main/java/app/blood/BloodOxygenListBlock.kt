package app.blood

/** One page of blood-oxygen records; the map holds page, pageSize and the filters. */
class BloodOxygenListBlock(
    private val repository: AppPreferences,
    private val filters: HashMap<String, Any?>
) {
    /**
     * The caller's map is handed on here without copying or checking.
     */
    suspend operator fun invoke() = repository.bloodOxygenService.value.getBloodOxygenList(filters)
}
