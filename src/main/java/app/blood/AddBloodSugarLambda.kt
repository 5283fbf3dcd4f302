/*
 * Keeps four blood sugar fields from construction and passes them, in the same order, to the
 * service's add call each time it is invoked.
 */
package app.blood

class AddBloodSugarLambda(
    private val repository: AppDataManager,
    private val bloodSugarTime: String,
    private val bloodSugarValue: String,
    private val lunchTime: String,
    private val createTime: String
) {
    suspend operator fun invoke() =

        repository.bloodSugarService.value.addBloodSugarData(
            bloodSugarTime,
            bloodSugarValue,
            lunchTime,
            createTime
        )
}
