/*
 * Submits feedback by forwarding the content and contact strings to the repository's service.
 */
package app.user.remote

class SubmitFeedbackFn(
    private val repository: DataRepository,
    private val content: String,
    private val contact: String,
) {

    suspend operator fun invoke(): Any? {
        return repository.service.feedback(content, contact)
    }
}
