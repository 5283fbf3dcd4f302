/*
 * Cancels a Retrofit call when it is given an error, so it can serve as a plain (Throwable) ->
 * Unit callback.
 */
package app.cancel

import retrofit2.Call

internal class CancelOnError(
    private val job: Call<*>,
    private val kind: Int,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Every kind value, unknown ones included, leads to cancel. The throwable is never read.
        when (kind) {
            0 -> job.cancel()
            1 -> job.cancel()
            else -> job.cancel()
        }
    }
}
