/*
 * Fetches body data through the repository's service, with no arguments.
 */
package app.user.remote

class BodyDataFn(private val repository: DataRepository) {

    suspend operator fun invoke(): Any? {
        return repository.service.getBodyData()
    }
}
