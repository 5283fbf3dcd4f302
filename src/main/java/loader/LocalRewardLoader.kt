package loader

import ad.load.AdLoader2
import ad.load.AdResult
import ad.load.ErrorResult
import ad.load.SuccessResult
import android.app.Activity
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import reward.LocalRewardAd

/** Loads one of the ad switch's local reward ads at random. */
class LocalRewardLoader : AdLoader2 {
    override suspend fun loadAd(activity: Activity): AdResult {
        // No local reward ads gives error -5 instead of a throw. Each call picks again at random.
        val bean = AdConfigCache.config.reward.randomOrNull() ?: return ErrorResult(-5, "no local reward ad")
        return SuccessResult(LocalRewardAd(bean))
    }
}
