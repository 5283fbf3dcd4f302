/*
 * Loads the loader's own request into the loader's target whenever invoked.
 */
package app.wiring

import ads.AdLoader
import app.util.Callback

class TabAdLoadAction(
    private val loader: AdLoader,
) : Callback {
    override operator fun invoke() {
        loader.target.load(loader.request)
    }
}
