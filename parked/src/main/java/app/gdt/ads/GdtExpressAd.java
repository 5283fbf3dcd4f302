/*
 * Adapts a GDT template express view to the mediation native-ad bridge by answering integer call
 * codes passed to call(). Depending on the code, it renders, returns the view, destroys, reports
 * state, or sends bidding win and loss notifications. When needsMainThread is set, view work is
 * handed to the UI thread through ExpressAdTask or DispatchRunnable. Request-id lookups are then
 * submitted and awaited for at most 500 ms. Destroying sets the volatile destroyed flag, so code
 * 8120 on any thread sees it at once.
 */
package app.gdt.ads;

import android.os.Handler;
import android.os.Looper;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import callables.DispatchCallable;
import runnables.DispatchRunnable;

public final class GdtExpressAd extends MediationNativeAd {

    public NativeExpressADView expressView;

    /**
     * Its static views collection is pruned of this ad's view on destroy.
     */
    public ExpressViewCache viewCache;

    public volatile boolean destroyed;

    /**
     * When true, SDK calls on the express view go through the UI thread instead of the calling
     * thread.
     */
    public boolean needsMainThread;

    public GdtExpressAd(MediationAdLoaderImpl mediationAdLoader, Bridge originAd) {
        super(mediationAdLoader, originAd);
    }

    @Override
    public final ValueSet values() {
        // Returns null, so this ad exposes no value set of its own.
        return null;
    }

    @Override
    public final Object call(int i, ValueSet valueSet, Class cls) {

        if (i == 6083) {
            // 渲染广告
            if (needsMainThread) {
                AdUtils.runOnUiThread(
                        new ExpressAdTask(this, 0)
                );
            } else if (expressView != null) {
                expressView.render();
            }

        } else if (i == 6081) {
            // For server bidding, the view's own eCPM is set back as its bid price before the view
            // is handed out.
            if (isServerBidding()) {
                expressView.setBidECPM(expressView.getECPM());
            }
            return expressView;

        } else if (i == 8135) {
            // Code 8135 always answers true.
            return Boolean.TRUE;

        } else if (i == 8109) {

            // The flag is set before the asynchronous destroy, so code 8120 already reports true
            // while the view still exists.
            destroyed = true;
            ExpressViewCache viewCacheUtil = viewCache;
            // getClass() here only throws a NullPointerException if viewCache is null; views is
            // read as a static field.
            viewCacheUtil.getClass();

            if (ExpressViewCache.views != null) {
                viewCacheUtil.getClass();
                ExpressViewCache.views.remove(expressView);
            }
            // Destruction is always posted to the main looper, whatever needsMainThread says.
            new Handler(Looper.getMainLooper()).post(
                    new ExpressAdTask(this,1)
            );

        } else if (i == 8120) {
            // 是否销毁
            return destroyed;

        } else if (i == 8142) {
            // 竞胜时调用
            if (expressView != null) {
                // Any exception from the win notification is swallowed, so it never reaches the
                // mediation layer.
                try {
                    if (needsMainThread) {
                        AdUtils.runNotification(
                                new ExpressAdTask(this, 2)
                        );
                    } else {
                        expressView.sendWinNotification((int) getCpm());
                    }
                } catch (Exception e) {
                    // ignore
                }
            }
        } else if (i == 8144) {
            // 竞败时调用
            Map map = valueSet.objectValue(8006, Map.class);
            // The loss reason comes from key bidding_lose_reason of the map under value key 8006,
            // and GdtConverter maps it to a GDT code. Other reason types send nothing.
            if (map != null && expressView != null) {
                try {
                    Object obj = map.get("bidding_lose_reason");
                    if (obj instanceof MediationConstant.BiddingLossReason) {
                        int lossReason = GdtConverter.lossReasonCode(
                                (MediationConstant.BiddingLossReason) obj);
                        if (needsMainThread) {
                            AdUtils.runNotification(new DispatchRunnable(
                                    lossReason, 4, this));
                        } else {
                            // The first argument is passed as 0 and the third as null.
                            expressView.sendLossNotification(0, lossReason, null);
                        }
                    }
                } catch (Exception e) {
                    // ignore
                }
            }
        } else if (i == 8147) {
            // 获取广告请求id
            if (needsMainThread) {
                // Waits up to 500 ms for the id from the UI-thread task; a timeout or failure
                // returns null.
                Future<?> future = AdUtils.submit(
                        new DispatchCallable(this, 12)
                );
                String requestId = null;
                try {
                    requestId = (String) future.get(500L, TimeUnit.MILLISECONDS);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                return requestId;
            } else {
                return getRequestId();
            }
        }
        // Any code not handled above, or that returns nothing, falls through to the default answer
        // for the requested class.
        return MediationValueUtil.checkClassType(cls);
    }

    /**
     * Reports both a dislike click with an empty map and a dislike select with index -1. Both
     * carry fixed text saying the GDT template dislike interface gives no close reason.
     */
    public final void notifyDislike() {
        notifyDislikeClick("gdt信息流模板dislike接口无关闭原因", new HashMap<>());
        notifyDislikeSelect(
                -1,
                "gdt信息流模板dislike接口无关闭原因"
        );
    }

    /**
     * Reads request_id from the view's extra info. A missing view or value, or any Throwable,
     * yields null.
     */
    public final String getRequestId() {
        try {
            if (expressView != null) {
                Object requestId = expressView.getExtraInfo().get("request_id");
                if (requestId != null) {
                    return requestId.toString();
                }
            }
        } catch (Throwable throwable) {
            // ignore
        }
        return null;
    }
}
