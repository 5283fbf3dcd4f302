/*
 * Shared function objects picked by kind. SPLASH_TICK receives the countdown's remaining
 * milliseconds and logs them as whole seconds.
 */
package app.splash

import androidx.activity.OnBackPressedCallback
import app.date.AdLog

class SplashLambda(private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            TICK_LOGGER -> {
                // Integer division drops the fraction, so 4999 ms is logged as 4 s.
                val millis = (p1 as Number).toLong()
                AdLog.log(
                    "CJAdSdk.AdLoad.Splash",
                    "Splash tick left ${millis / 1000} s."
                )
            }
            else -> {
                val callback = p1 as OnBackPressedCallback
            }
        }
    }

    companion object {
        const val TICK_LOGGER = 1

        @JvmField
        val BACK_CALLBACK = SplashLambda(0)

        @JvmField
        val SPLASH_TICK = SplashLambda(TICK_LOGGER)

        @JvmField
        val BACK_CALLBACK_ALT = SplashLambda(2)
    }
}
