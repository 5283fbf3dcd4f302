package ad.load

import android.app.Activity

/**
 * Loads one ad and returns a SuccessResult with it, or an ErrorResult.
 */
interface AdLoader2 {
    /**
     * A suspend function, so it must be called from a coroutine.
     */
    suspend fun loadAd(activity: Activity): AdResult
}
