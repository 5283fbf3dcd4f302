/*
 * Starts a draw-ad request: it turns the mediation slot into a scene with the slot's id, size and
 * ad count, wraps the draw loader in a holder for a new listener, and sends the request through
 * the SDK's load manager. Both setup failures are reported back to the draw loader with code
 * 80001.
 */
package app.ad.adapter;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsDrawLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

public final class DrawAdLoader {
    /**
     * Read once per loadAd call and copied into that call's listener, so changing it later does
     * not affect a request already sent.
     */
    public boolean mute;
    public final KsDrawLoader drawLoader;

    public DrawAdLoader(KsDrawLoader drawLoader) {
        this.drawLoader = drawLoader;
    }

    public final void loadAd(Context context, MediationAdSlotValueSet mediationAdSlotValueSet) {
        KsDrawLoader ksDrawLoader = this.drawLoader;
        long longValue;
        try {
            // The slot's id must parse as a long; any exception here, such as a non-numeric id,
            // reports a failure and returns before a scene is built.
            longValue = Long.valueOf(mediationAdSlotValueSet.getADNId()).longValue();
        } catch (Exception unused) {
            ksDrawLoader.notifyAdFailed(80001, "代码位ID不合法");
            return;
        }
        KsScene build = new KsScene.Builder(longValue).height(mediationAdSlotValueSet.getHeight()).width(mediationAdSlotValueSet.getWidth()).adNum(mediationAdSlotValueSet.getAdCount()).build();

        // The listener reaches the loader through this holder, and also gets the context, the slot
        // and the mute flag.
        DrawLoaderHolder holder = new DrawLoaderHolder();
        holder.loader = ksDrawLoader;
        DrawAdListener drawAdListener = new DrawAdListener(holder, context, mediationAdSlotValueSet, this.mute);
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // Without a load manager no request is sent, and the failure is reported only when a draw
        // loader is present.
        if (loadManager != null) {
            loadManager.loadDrawAd(build, drawAdListener);
            return;
        }
        if (ksDrawLoader != null) {
            ksDrawLoader.notifyAdFailed(80001, "loadManager is null can not load ads");
        }
    }
}
