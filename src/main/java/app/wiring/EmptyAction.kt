/*
 * Does nothing when invoked; four shared instances are kept in the companion for reuse.
 */
package app.wiring


class EmptyAction(marker: Int) : () -> Unit {
    companion object {
        val firstInstance = EmptyAction(0)
        val secondInstance = EmptyAction(1)
        val thirdInstance = EmptyAction(2)
        val fourthInstance = EmptyAction(3)
    }

    override fun invoke() = Unit
}
