/*
 * Callback that only drops the held ad and leaves the other flags unchanged.
 */
package listeners

internal class AdStateReset(private val state: AdStateHolder) : () -> Unit {
    override fun invoke() {
        state.ad = null
    }
}
