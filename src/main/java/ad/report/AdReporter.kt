package ad.report

import app.date.AdLog

enum class AdType { Splash, ReSplash, Interstitial, Full, Feed, Reward }

enum class AdEventType { AdShowed, AdLoaded, AdError }

/**
 * Ad events (request id, event, network, ad type, eCPM in cents, error code). The reporting
 * service is not part of this app, so the events go to the log.
 */
object AdReporter {
    private const val TAG = "CJAdSdk.Report"

    /** The SDK gives the eCPM as a decimal string; an unreadable one counts as 0. */
    @JvmStatic
    fun parseEcpm(ecpm: String?): Int = ecpm?.toDoubleOrNull()?.toInt() ?: 0

    /**
     * Logs only. ecpm arrives already parsed, e.g. parseEcpm("12.7") gives 12 since toInt
     * truncates; a null sdk or err prints as "null".
     */
    @JvmStatic
    fun report(reqId: String, type: AdEventType, sdk: String?, adType: AdType, ecpm: Int, err: String?) {
        AdLog.d(TAG, "event $type, requestId $reqId, sdk $sdk, adType $adType, ecpm $ecpm, error $err")
    }

    @JvmStatic
    fun recordShow(sdk: String, adType: AdType, ecpm: Int) {
        AdLog.d(TAG, "show $adType from $sdk, ecpm $ecpm")
    }
}
