package model

import ad.load.AdHandle

/** The feed ad of one list slot: the loaded ad, and whether its load is running, done or failed. */
class AdSlotState {
    /**
     * A new slot starts with no ad and all flags false.
     */
    var handle: AdHandle? = null
    var loading = false
    var loaded = false
    var failed = false
}
