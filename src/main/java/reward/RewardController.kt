/*
 * Loads one reward video ad through TTAdSdk and suspends until the SDK reports either an error or
 * a cached video, turning that callback into an AdResult. A random request id ties the log lines,
 * the AdReporter events and the returned RewardAdImpl together.
 */
package reward

import ad.load.AdLoader2
import ad.load.AdResult
import ad.load.AdSdkInit
import ad.load.ErrorResult
import ad.load.SuccessResult
import ad.report.AdEventType
import ad.report.AdReporter
import ad.report.AdType
import android.app.Activity
import app.date.AdLog
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Loads a reward video ad of the reward slot; it resumes once the video is cached. */
class RewardController : AdLoader2 {
    override suspend fun loadAd(activity: Activity): AdResult = suspendCoroutine { continuation ->
        val requestId = UUID.randomUUID().toString()
        AdLog.log("CJAdSdk.AdLoad.Reward", "start to load reward ad, requestId $requestId")
        // The slot's code id is the reward ad id from AdSdkInit's ad config.
        val slot = AdSlot.Builder().setCodeId(AdSdkInit.getAdConfig().adParamsProvider.rewardAdId).setOrientation(1).build()
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(slot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {
                AdLog.logError("CJAdSdk.AdLoad.Reward", "reward ad load failed, requestId $requestId, code $code, message $message")
                AdReporter.report(requestId, AdEventType.AdError, null, AdType.Reward, 0, code.toString())
                // An error resumes with code -6 and the SDK's message; the SDK's own code goes
                // only into the report.
                continuation.resume(ErrorResult(-6, message))
            }

            // The load callback and the argument-less cached callback are ignored, so the
            // coroutine resumes only on an error or on the cached callback that carries the ad.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {}

            override fun onRewardVideoCached() {}

            override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                AdReporter.report(requestId, AdEventType.AdLoaded, "", AdType.Reward, 0, null)
                continuation.resume(SuccessResult(RewardAdImpl(ad, requestId)))
            }
        })
    }
}
