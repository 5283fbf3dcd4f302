package app.feed

import ad.load.AdLoader2
import ad.load.AdResult
import ad.load.ErrorResult
import ad.load.SuccessResult
import android.app.Activity
import com.ralterix.android.ad.repository.localcache.AdConfigCache

/** Loads one of the ad switch's local feed ads at random. */
class LocalFeedLoader : AdLoader2 {
    override suspend fun loadAd(activity: Activity): AdResult {
        // randomOrNull gives null for an empty list, which becomes ErrorResult -5 instead of an
        // exception.
        val bean = AdConfigCache.config.feed.randomOrNull() ?: return ErrorResult(-5, "no local feed ad")
        return SuccessResult(AdData(bean))
    }
}
