/*
 * Turns a one-argument callback into a no-argument function: kind 0 passes false, kind 1 passes
 * true, and any other kind passes 200.
 */
package app.splash

class CallbackInvoker(
    private val kind: Int,
    private val callback: (Any?) -> Unit
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                callback(false)
            }
            1 -> {
                callback(true)
            }
            else -> {
                callback(200)
            }
        }
    }
}
