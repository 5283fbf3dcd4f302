/*
 * Does nothing when invoked; kind is ignored, and INSTANCE gives one shared copy.
 */
package app.dialog.click

class NoOpAction(kind: Int) : () -> Unit {

    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpAction(0)
    }
}
