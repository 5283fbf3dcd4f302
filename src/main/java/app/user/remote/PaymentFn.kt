/*
 * Starts a payment by forwarding the order id and channel to the repository's service.
 */
package app.user.remote

class PaymentFn(
    private val repository: DataRepository,
    private val orderId: String,
    private val channel: String,
) {

    suspend operator fun invoke(): Any? {
        return repository.service.payment(orderId, channel)
    }
}
