/*
 * Tears down one rendered splash ad and reports it to the listener through onLoaded. The Boolean
 * argument says whether to follow the ad's jump link; the countdown and the skip view pass false,
 * and a shake passes true.
 */
package app.splash

import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.ralterix.android.ad.repository.model.SplashBean
import ad.load.AdListener
import app.jump.SplashJump
import kotlin.jvm.internal.Ref

class SplashDismissHandler(
    private val renderer: SplashRenderer2,
    private val sensorListenerRef: Ref.ObjectRef<SensorEventListener?>,
    private val renderCallback: AdListener,
    private val renderData: SplashAdData,
    private val bean: SplashBean
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // A non-Boolean argument throws here, before any cleanup runs.
        val clicked = p1 as Boolean
        renderer.timer?.cancel()
        renderer.timer = null
        // The listener is unregistered only when one exists, and clearing the reference afterwards
        // makes a second dismissal skip this step.
        sensorListenerRef.element?.let { listener ->
            (renderer.sensorManagerLazy.value as SensorManager).unregisterListener(listener)
        }
        sensorListenerRef.element = null
        renderCallback.onLoaded(renderData)
        if (clicked) {
            val jumpUrl = bean.jump_url
            // With no jump URL, a true argument still cleans up but opens nothing.
            if (!jumpUrl.isNullOrEmpty()) {
                SplashJump.jump(
                    renderer.activity,
                    bean.jump_type.orEmpty(),
                    bean.jump_url.orEmpty()
                )
            }
        }
    }
}
