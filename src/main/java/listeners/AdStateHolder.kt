package listeners

import ad.load.AdHandle

/** The ad slot of a list: its ad once loaded, and whether it is loading, loaded, failed or closed. */
class AdStateHolder {
    /**
     * Nothing here keeps the four flags exclusive; callers set them.
     */
    var ad: AdHandle? = null
    var loading = false
    var loaded = false
    var failed = false
    var closed = false
}
