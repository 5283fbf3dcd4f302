/*
 * Looks up one blood sugar record by the date and id given at construction.
 */
package app.blood

class GetBloodSugarInfoLambda(
    private val repository: AppDataManager,
    private val date: String,
    private val id: String
) {
    suspend operator fun invoke() =
        repository.bloodSugarService.value.getBloodSugarInfo(date = date,id = id)
}
