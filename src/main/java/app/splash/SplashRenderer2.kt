/*
 * Renders one local splash ad into a container: it inflates the layout, loads up to three images,
 * starts a countdown, adds an accelerometer shake trigger when enabled, and shows a skip control.
 * Every exit path goes through one shared SplashDismissHandler, which cancels the timer,
 * unregisters the sensor listener and reports the ad. The timer and the lazy sensor manager are
 * public so that handler can reach them.
 */
package app.splash

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ralterix.android.ad.R
import ad.load.AdHandle
import ad.load.AdListener
import ad.load.AdShowable
import kotlin.jvm.internal.Ref

class SplashRenderer2(
    private val container: FrameLayout,
    val activity: Activity
) : AdShowable {

    /**
     * Replaced on each show; the dismiss handler cancels it and then sets it to null.
     */
    var timer: AdCountdownTimer? = null
    /**
     * Created on first use, so the sensor service is fetched only when a shake-enabled ad
     * registers its listener.
     */
    val sensorManagerLazy = lazy {
        activity.getSystemService(Context.SENSOR_SERVICE)
    }

    override fun show(handle: AdHandle, renderCallback: AdListener) {
        val renderData = handle as SplashAdData
        val createdView = android.view.LayoutInflater.from(activity)
            .inflate(R.layout.splash_ad_splash_layout, container, false)
        // The non-null assertions fail fast if the layout lacks any of these views.
        val img1 = createdView.findViewById<ImageView>(R.id.img1)!!
        val img2 = createdView.findViewById<ImageView>(R.id.img2)!!
        val img3 = createdView.findViewById<ImageView>(R.id.img3)!!
        val skipView = createdView.findViewById<View>(R.id.skip_view)!!

        // This holder is shared with the dismiss handler so it can unregister and clear whichever
        // listener this call registers.
        val sensorListenerRef = Ref.ObjectRef<SensorEventListener?>()
        val bean = renderData.bean
        val dismiss = SplashDismissHandler(this, sensorListenerRef, renderCallback, renderData, bean)

        // When the countdown completes it dismisses with false, so no jump link is followed.
        timer = AdCountdownTimer(CallbackInvoker(0, dismiss))

        if (bean.isShakeEnabled) {
            sensorListenerRef.element = ShakeListener(
                bean.trigger,
                bean.angle,
                CallbackInvoker(1, dismiss)
            )
            val sensorManager = sensorManagerLazy.value as SensorManager
            sensorManager.registerListener(
                sensorListenerRef.element as SensorEventListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }

        // Each image loads only if its URL is non-null; img2 and img3 also get click listeners,
        // with last arguments 0 and 1.
        bean.img1_url?.let { loadImage(it, img1) }
        bean.img2_url?.let { url ->
            loadImage(url, img2)
            img2.setOnClickListener(
                CloseClickListener(
                    renderCallback,
                    renderData,
                    dismiss,
                    0
                )
            )
        }
        bean.img3_url?.let { url ->
            loadImage(url, img3)
            img3.setOnClickListener(
                CloseClickListener(
                    renderCallback,
                    renderData,
                    dismiss,
                    1
                )
            )
        }

        skipView.visibility = View.VISIBLE
        // Skipping dismisses like the countdown does, without following the jump link.
        skipView.setOnClickListener { dismiss(false) }
        // The show is reported before the view is attached and before the timer starts.
        renderCallback.onProgress(renderData, 0, 0)
        container.addView(createdView)
        timer?.start()
    }

    companion object {
        @JvmStatic
        fun loadImage(url: String, imageView: ImageView) {
            // An empty URL leaves the view untouched, and a URL ending in ".gif" (case-sensitive)
            // is loaded as an animated GIF.
            if (url.isNotEmpty()) {
                if (url.endsWith(".gif")) {
                    Glide.with(imageView).asGif().load(url).into(imageView)
                } else {
                    Glide.with(imageView).load(url).into(imageView)
                }
            }
        }
    }
}
