/*
 * Listener that ignores the AdHandle it receives, so invoking it has no effect.
 */
package listeners

import ad.load.AdHandle

internal object NoOpAdListener : Function1<AdHandle, Unit> {
    override fun invoke(p1: AdHandle) {}
}
