/*
 * Calls the wrapped block exactly once per invocation, since every mode branch reaches the same
 * call, then drops the block's result and returns Unit.
 */
package app.date

class DelegatingAction(val block: () -> Any?, val mode: Int) : () -> Any {
    override fun invoke(): Any {
        val result = Unit
        when (mode) {
            0 -> {
                when (mode) {
                    0 -> block.invoke()
                    else -> block.invoke()
                }
            }
            else -> {
                when (mode) {
                    0 -> block.invoke()
                    else -> block.invoke()
                }
            }
        }
        return result
    }
}
