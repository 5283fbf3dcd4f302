/*
 * Creates an order by forwarding the goods id and channel to the repository's service.
 */
package app.user.remote

class OrderCreateFn(
    private val repository: DataRepository,
    private val goodsId: String,
    private val channel: String,
) {

    suspend operator fun invoke(): Any? {
        return repository.service.orderCreate(goodsId, channel)
    }
}
