/*
 * Ad callback that accepts an AdHandle and does nothing with it.
 */
package listeners

import ad.load.AdHandle

internal object NoOpAdCallback : Function1<AdHandle, Unit> {
    override fun invoke(p1: AdHandle) {}
}
