/*
 * Starts one interstitial load and suspends until InterstitialLoadListener resumes it. A fresh
 * UUID tags the logs and reports for that request. The slot is built from the configured insert ad
 * id.
 */
package ad.interstitial;

import android.app.Activity;

import app.date.AdLog;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import ad.load.AdLoader2;
import ad.load.AdSdkInit;

import java.util.UUID;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class InterstitialLoader implements AdLoader2 {

    @Override
    public Object loadAd(Activity activity, Continuation continuation) {
        // A new id per call keeps each request's load, show and error reports tied together.
        var requestId = UUID.randomUUID().toString();

        AdLog.log("CJAdSdk.AdLoad.Insert", "start to load interstitialAd , requestId " + requestId + ".");
        // intercepted makes the later resume go through the caller's dispatcher, and
        // SafeContinuation allows only one resume.
        var continuation1 = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        var adNative = TTAdSdk.getAdManager().createAdNative(activity);
        String codeId = AdSdkInit.getAdConfig().adParamsProvider.insertAdId;
        // Orientation 1 is passed as is. Mediation is set unmuted at full volume, with bid
        // notification on.
        AdSlot build = new AdSlot.Builder().setCodeId(codeId).setOrientation(1).setMediationAdSlot(new MediationAdSlot.Builder().setMuted(false).setVolume(1.0f).setBidNotify(true).build()).build();
        adNative.loadFullScreenVideoAd(build, new InterstitialLoadListener("CJAdSdk.AdLoad.Insert", requestId, this, continuation1));
        // Returns COROUTINE_SUSPENDED while the load is pending, or the result directly if the
        // listener already resumed during the call.
        return continuation1.getOrThrow();
    }
}
