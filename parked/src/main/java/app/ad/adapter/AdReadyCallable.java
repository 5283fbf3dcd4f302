/*
 * Answers a readiness query for the owning full-screen video loader: it logs the check, then
 * returns the mediation SDK's ready or not-ready status depending on the ad the loader has stored.
 */
package app.ad.adapter;

import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.kwad.sdk.api.KsFullScreenVideoAd;

import java.util.concurrent.Callable;

public final class AdReadyCallable implements Callable {
    public final KsFullVideoLoader owner;


    public AdReadyCallable(KsFullVideoLoader ksFullScreenLoader) {
        this.owner = ksFullScreenLoader;
    }

    @Override
    public final Object call() {
        KsFullVideoLoader ksFullScreenLoader = this.owner;
        ksFullScreenLoader.getClass();
        MediationApiLog.i("TMe", "ks_KsFullVideoLoader isReadyStatus");
        KsFullScreenVideoAd ksFullScreenVideoAd = ksFullScreenLoader.ad;
        // A null ad and an ad whose isAdEnable() is false both count as not ready.
        if (ksFullScreenVideoAd == null || !ksFullScreenVideoAd.isAdEnable()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }
}
