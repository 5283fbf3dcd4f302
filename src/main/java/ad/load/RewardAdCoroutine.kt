/*
 * Loads one RewardAdImpl when invoked and shows it through showFun with adListener, never calling
 * onLoaded on success; ErrorResult codes decide which callback fires.
 */
package ad.load

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import reward.RewardAdImpl

internal class RewardAdCoroutine(
    private val activity: Activity,
    private val loader: AdLoader2,
    private val adListener: AdListener,
    private val showFun: AdShowable,
    private val onError: () -> Unit,
    private val onLoaded: (errorCode: Int) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = loader.loadAd(activity)
        if (result is SuccessResult) {
            val ad = result.ad as RewardAdImpl
            showFun.show(ad, adListener)
        } else if (result is ErrorResult) {
            // Only code 200 reaches onError; other codes, such as 500, go to onLoaded.
            if (result.code == 200) {
                onError()
            } else {
                onLoaded(result.code)
            }
        }
    }
}
