/*
 * Sends the caller-supplied body data map to the repository's service to be saved.
 */
package app.user.remote

class SaveBodyDataFn(
    private val repository: DataRepository,
    private val bodyData: HashMap<String, Any>,
) {

    suspend operator fun invoke(): Any? {
        return repository.service.saveBodyData(bodyData)
    }
}
