package com.ralterix.android.ad.repository.localcache

/** Whether a local splash may play on this start: only while the switch holds any. */
object AdLoopPlayCache {
    /**
     * True only while the config holds at least one local splash.
     */
    fun canLoadLocalSplash(): Boolean = AdConfigCache.config.splash.isNotEmpty()

}
