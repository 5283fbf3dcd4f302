/*
 * Builds a string map of page, page size (default "10") and an optional type, then sends it to the
 * service's article-list call.
 */
package app.user.remote

class ArticleListFn(
    private val page: String,
    private val pageSize: String?,
    private val type: String?,
    private val repository: DataRepository,
) {

    suspend operator fun invoke(): Any? {
        val bodyData = hashMapOf<String, String>()
        bodyData["page"] = page
        bodyData["pageSize"] = pageSize ?: "10"
        // A null or blank type is left out of the map.
        if (!type.isNullOrBlank()) {
            bodyData["type"] = type ?: "0"
        }
        return repository.service.getArticleList(bodyData)
    }
}
