/*
 * Loads a random, locally stored splash ad when the loop-play cache allows it, and wraps the
 * outcome as an AdResult. A refused load or a repository failure gives an ErrorResult, while a
 * success wraps the returned SplashBean in SplashAdData.
 */
package app.splash

import android.app.Activity
import com.ralterix.android.ad.repository.localcache.AdLoopPlayCache
import com.ralterix.android.ad.repository.model.SplashBean
import ad.load.AdLoader2
import ad.load.AdResult
import ad.load.ErrorResult
import ad.load.SuccessResult
import ad.net.LoadFailure
import ad.net.LoadSuccess
import ad.repo.LocalRandomSplash
import app.date.AdLog

class LocalSplashLoader : AdLoader2 {

    override suspend fun loadAd(context: Activity): AdResult {
        // The gate is checked before any repository call, so a refusal triggers no load and
        // returns code 200 at once.
        if (!AdLoopPlayCache.canLoadLocalSplash()) {
            AdLog.log(
                "CJAdSdk.AdLoad.Feed",
                "local splash ad can not load this time. skip."
            )
            return ErrorResult(200, "local splash ad can not load this time. skip.")
        }

        AdLog.log(
            "CJAdSdk.AdLoad.Feed",
            "start to local random splash ad."
        )
        val result = LocalRandomSplash.repository().loadRandomSplash()
        return when (result) {
            is LoadSuccess -> {
                AdLog.log(
                    "CJAdSdk.AdLoad.Feed",
                    "local random splash ad load success."
                )
                // The success value is cast to SplashBean, and any other type throws
                // ClassCastException.
                SuccessResult(SplashAdData(result.value as SplashBean))
            }
            is LoadFailure -> {
                AdLog.log(
                    "CJAdSdk.AdLoad.Feed",
                    "local random random splash ad load failed, code ${result.error.code}, message ${result.error.message}"
                )
                // The repository's own error code is logged but replaced by -5 in the result, and
                // only its message is kept.
                ErrorResult(-5, result.error.message)
            }
            else -> error("should not reached.")
        }
    }
}
