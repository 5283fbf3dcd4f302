package ad.load

import android.app.Application
import ad.view.DefaultSplashAdView
import ads.AdParams
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.ad.repository.model.AdConfigBean
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider
import com.ralterix.android.health.ad.AppInfoProviderImpl
import config.AppConfig
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import android.os.Looper
import java.time.Duration

/** Starts the ad layer as the app's start-up does: Koin properties, AppConfig, ad switch, privacy. */
object AdTestSetup {
    fun start(app: Application, adSwitch: AdConfigBean = AdConfigBean(), privacyAgreed: Boolean = true): AppConfig {
        // The splash progress animation loops: frames advance the clock only as far as a test idles it.
        ShadowChoreographer.setPaused(true)
        // startKoin throws when a context is already running, so Koin is started once and kept
        // across tests.
        if (GlobalContext.getOrNull() == null) {
            startKoin { properties(mapOf("appClient" to "android", "projectId" to "1")) }
        }
        // Static ad state is reset before initialize, so each test goes through a new SDK start.
        AdSdkInit.initStatus.value = IdleState.INSTANCE
        AdSdkInit.sdkInitialized = false
        AdSdkInit.overseasFlag = false
        AdLoader.pool.clear()
        val config = AppConfig(
            AppInfoProviderImpl(app), AdParams("5001", "887001", "887002", "887003", "887004"),
            VasdollyChannelProvider(app), DefaultSplashAdView(null), null, "umeng-key"
        )
        AdSdkInit.initialize(app, config)
        AdLocalCache.init()
        // The privacy choice and the switch are stored before AdSdkInit.start, so it starts with
        // them in place.
        AdLocalCache.setPrivacyAgree(privacyAgreed)
        adSwitch.save()
        AdSdkInit.start()
        idle()
        return config
    }

    /** Runs the main looper for [millis], a frame at a time. */
    fun idle(millis: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = millis
        // The do-while means idle() with 0 still runs what is due now. 100 ms runs as six 16 ms
        // steps and one of 4.
        do {
            val step = minOf(left, 16L)
            looper.idleFor(Duration.ofMillis(step))
            left -= step
        } while (left > 0)
    }

    fun stop() {
        stopKoin()
    }
}
