package app.date

import action.Callback

class DelegatingAction(val block: Callback, val mode: Int) : Callback {
    /**
     * Every mode runs block once and discards its result; the return value is always Unit.
     */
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
