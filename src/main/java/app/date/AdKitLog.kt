package app.date

import timber.log.Timber

/** Log of the ad kit: its Timber tree, planted at start-up, and a tagged debug line. */
object AdKitLog {
    @JvmField
    val tree: Timber.Tree = Timber.DebugTree()

    /**
     * Timber.tag applies to one log call only, so keep the two chained.
     */
    @JvmStatic
    fun d(tag: String, message: String) = Timber.tag(tag).d(message)
}
