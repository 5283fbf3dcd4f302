package ad.repo

import ad.net.LoadError
import ad.net.LoadFailure
import ad.net.LoadSuccess
import com.ralterix.android.ad.repository.localcache.AdConfigCache

/** Picks one of the local splash ads of the ad switch at random. */
object LocalRandomSplash {
    fun repository() = this

    fun loadRandomSplash(): Any {
        // An empty splash list yields LoadFailure with code -1; the declared return type is Any.
        val splash = AdConfigCache.config.splash.randomOrNull()
            ?: return LoadFailure(LoadError(-1, "no local splash ad"))
        return LoadSuccess(splash)
    }
}
