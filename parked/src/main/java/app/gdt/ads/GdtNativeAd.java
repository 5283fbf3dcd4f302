/*
 * Adapts a GDT unified native ad to the mediation native-ad bridge, driven by integer codes passed
 * to call(). The codes cover view binding, video and download control, bidding notifications,
 * readiness, app status and request id. When needsMainThread is set, SDK work is posted to the UI
 * thread through NativeBiddingTask, NativeAdTask or DispatchRunnable. Queries are submitted
 * through AdUtils and awaited for at most 500 ms, falling back to a default. bindAd wraps the host
 * container in a NativeAdContainer, then binds clicks, CTA views and, if it exists, the MediaView
 * that getMediaView builds lazily from context.
 */
package app.gdt.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.R;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant.AdIsReadyStatus;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import listeners.PickerBuilder;
import runnables.DispatchRunnable;

public final class GdtNativeAd extends MediationNativeAd {
    
    public NativeUnifiedADData unifiedAd;
    /**
     * Volatile so code 8120 on any thread sees the write made by code 8109.
     */
    public volatile boolean destroyed;
    /**
     * Required for both the media view and the logo bitmap; while null, codes 6164 and 8267 return
     * nothing useful.
     */
    public Context context;
    public boolean needsMainThread;
    /**
     * Cached across calls; created only by getMediaView.
     */
    public MediaView mediaView;

    /**
     * May be null; bindAd then builds a default VideoOption.
     */
    public VideoOption videoOption;

    public FrameLayout.LayoutParams layoutParams;

    /**
     * Passed as the media listener when the video is bound to the media view.
     */
    public FeedAdHolder mediaListener;

    public GdtNativeAd(MediationAdLoaderImpl mediationAdLoader, Bridge originAd) {
        super(mediationAdLoader, originAd);
    }

    @Override
    public final Object call(int i, ValueSet valueSet, Class cls) {
        // Code 8159: the host's container, click, creative and custom view lists and binder arrive
        // under value keys 20033 and 8067 to 8071.
        if (i == 8159) {
            // 绑定广告视图
            Activity activity = valueSet.objectValue(20033, Activity.class);
            ViewGroup viewGroup = valueSet.objectValue(8067, ViewGroup.class);
            List<View> clickViews = valueSet.objectValue(8068, List.class);
            List<View> creativeViews = valueSet.objectValue(8069, List.class);
            List<View> logoViews = valueSet.objectValue(8070, List.class);
            Bridge viewBinder = valueSet.objectValue(8071, Bridge.class);

            // The UI-thread path passes the raw Bridge binder along. The direct path converts it
            // to a MediationViewBinder first.
            if (needsMainThread) {
                AdUtils.runOnUiThread(new NativeBiddingTask(
                        this, activity, viewGroup, clickViews, creativeViews, logoViews, viewBinder, 1)
                );
            } else {
                bindAd(activity, viewGroup, clickViews, creativeViews, logoViews, GdtConverter.toViewBinder(viewBinder));
            }
        } else if (i == 8147) {
            // 获取广告请求id
            if (needsMainThread) {
                // Waits up to 500 ms; a timeout, failure or missing id returns null.
                Future<?> future = AdUtils.submit(new UserRepository(this, 0));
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
        } else if (i == 8109) {
            destroyed = true;
            // The flag is set at once, while the SDK destroy is always posted to the main looper.
            new Handler(Looper.getMainLooper()).post(new NativeAdTask(this, 2));
        } else if (i == 8148) {
            // 继续视频播放
            if (needsMainThread) {
                AdUtils.runOnUiThread(new NativeAdTask(this, 0));
            } else if (unifiedAd != null) {
                unifiedAd.resume();
            }
        } else if (i == 8149) {
            // 暂停视频播放
            if (needsMainThread) {
                AdUtils.runOnUiThread(new NativeAdTask(this, 1));
            } else if (unifiedAd != null) {
                unifiedAd.pauseVideo();
            }
        } else if (i == 8191) {
            // 暂停下载
            if (needsMainThread) {
                AdUtils.runOnUiThread(new NativeAdTask(this, 3));
            } else if (unifiedAd != null) {
                unifiedAd.pauseAppDownload();
            }
        } else if (i == 8192) {
            // 继续下载
            if (needsMainThread) {
                AdUtils.runOnUiThread(new NativeAdTask(this, 4));
            } else if (unifiedAd != null) {
                unifiedAd.resumeAppDownload();
            }
        } else if (i == 8142) {
            // 竞胜时调用
            if (unifiedAd != null) {
                try {
                    if (needsMainThread) {
                        AdUtils.runNotification(new NativeAdTask(this, 5));
                    } else {
                        // The CPM double is truncated to int, so 12.9 is sent as 12.
                        unifiedAd.sendWinNotification((int) getCpm());
                    }
                } catch (Exception e) {
                    // ignore
                }
            }
        } else if (i == 8144) {
            // 竞败时调用
            Map map = valueSet.objectValue(8006, Map.class);
            if (map != null && unifiedAd != null) {
                try {
                    // The reason is read from key bidding_lose_reason of the map under value key
                    // 8006. Other reason types send nothing, and exceptions are swallowed.
                    Object obj = map.get("bidding_lose_reason");
                    if (obj instanceof MediationConstant.BiddingLossReason) {
                        int lossReason = GdtConverter.lossReasonCode((MediationConstant.BiddingLossReason) obj);
                        if (needsMainThread) {
                            AdUtils.runNotification(new DispatchRunnable(
                                    lossReason, 3,this));
                        } else {
                            unifiedAd.sendLossNotification(0, lossReason, null);
                        }
                    }
                } catch (Exception e) {
                    // ignore
                }
            }
        } else if (i == 6164) {
            // 获取mediaView
            if (context != null) {
                // Returns the same cached MediaView, detached from any parent, on each call.
                return getMediaView();
            } else {
                return null;
            }
        } else if (i == 8120) {
            // 是否销毁
            return destroyed;
        } else if (i == 8268) {
            // 视频时长
            if (unifiedAd != null) {
                // Returned as a double. With no ad, this falls through to the default answer
                // below.
                long videoDuration = unifiedAd.getVideoDuration();
                return (double) videoDuration;
            }
        } else if (i == 8269) {
            // 视频当前播放进度：不处理

        } else if (i == 8193) {
            // 返回当前应用状态
            int result = 1;
            if (needsMainThread) {
                Future<?> future = AdUtils.submit(new UserRepository(this, 1));
                try {
                    // A null result, timeout or error keeps the default of 1.
                    Integer status = (Integer) future.get(500L, TimeUnit.MILLISECONDS);
                    if (status != null) {
                        result = status;
                    }
                } catch (Exception e) {
                    // ignore
                    e.printStackTrace();
                }
            } else {
                result = getAppStatusCode();
            }
            return result;

        } else if (i == 8194) {
            // 负反馈
            if (needsMainThread) {
                AdUtils.runOnUiThread(new NativeAdTask(this, 6));
            } else if (unifiedAd != null) {
                unifiedAd.negativeFeedback();
            }
        } else if (i == 8267) {
            // 广告logo
            if (context != null) {
                // Decodes the logo bitmap anew on each call. With no context, this falls through
                // to the default answer.
                Resources r = context.getResources();
                return BitmapFactory.decodeResource(r, R.drawable.tt_gdt_logo);
            }
        } else if (i == 8121) {
            // 广告是否准备好了
            AdIsReadyStatus result = AdIsReadyStatus.AD_IS_NOT_READY;
            if (needsMainThread) {
                // 同步等待结果，500ms超时
                Future<?> future = AdUtils.submit(new IsReadyTask(this));
                try {
                    // A null result or a timeout leaves the status as not ready.
                    result = (AdIsReadyStatus) future.get(500L, TimeUnit.MILLISECONDS);
                    if (result == null) {
                        result = AdIsReadyStatus.AD_IS_NOT_READY;
                    }
                } catch (Exception e) {
                    // ignore
                    e.printStackTrace();
                }
            } else if (unifiedAd != null && unifiedAd.isValid()) {
                result = AdIsReadyStatus.AD_IS_READY;
            }
            return result;

        }
        // Unhandled codes, such as 8269, and codes that return nothing get the default value for
        // the requested class.
        return MediationValueUtil.checkClassType(cls);
    }

    /**
     * 绑定广告视图
     */
    public final void bindAd(Activity activity, ViewGroup containerView, List<View> clickViews,
                        List<View> creativeViewList, List<View> customViewList, MediationViewBinder viewBinder) {

        // Custom views are appended to the creative list, which changes the caller's list; a new
        // list is made only when the creative list is null.
        if (customViewList != null) {
            if (creativeViewList == null) {
                creativeViewList = new ArrayList<>();
            }
            creativeViewList.addAll(customViewList);
        }

        NativeUnifiedADData adData = unifiedAd;
        // For server bidding, the ad's own eCPM is echoed back as its bid before binding.
        if (isServerBidding() && adData != null) {
            adData.setBidECPM(adData.getECPM());
        }

        if (null == adData) {
            return;
        }

        // Uses the activity when one is given, otherwise the container's context, so containerView
        // must not be null.
        Context ctx = activity == null ? containerView.getContext() : activity;
        NativeAdContainer nativeAdContainer = null;
        // On a repeat bind, the existing ad container is reused. Children not tagged as developer
        // views are removed, which keeps the host's original views. Because removal shifts
        // indexes, i is stepped back. Example: [dev, ad1, ad2]: dev is kept at 0, ad1 is removed
        // at 1 and i returns to 0, ad2 now sits at 1 and is removed, leaving [dev].
        if (containerView.getChildCount() != 0 &&
                containerView.getChildAt(0) instanceof NativeAdContainer) {
            nativeAdContainer = (NativeAdContainer) containerView.getChildAt(0);
            for (int i = 0; i < nativeAdContainer.getChildCount(); i++) {
                View childView = nativeAdContainer.getChildAt(i);
                if (null != childView) {
                    Object object = childView.getTag(R.id.tt_mediation_gdt_developer_view_tag_key);
                    if (object != null && object instanceof String && object.equals(
                            "tt_gdt_developer_view")) {
                        continue;
                    }
                    nativeAdContainer.removeView(childView);
                    i--;
                }
            }
        } else {
            // On the first bind, each existing child is tagged as a developer view and moved into
            // a new root-tagged ad container with its own layout params. The container then holds
            // only the ad container, filling it.
            nativeAdContainer = new NativeAdContainer(ctx);
            nativeAdContainer.setTag(R.id.tt_mediation_gdt_developer_view_root_tag_key,
                    "tt_gdt_developer_view_root");
            while (containerView.getChildCount() > 0) {
                View childView = containerView.getChildAt(0);
                childView.setTag(R.id.tt_mediation_gdt_developer_view_tag_key,
                        "tt_gdt_developer_view");
                containerView.removeViewInLayout(childView);
                // 将原容器中的所有View移入广告容器
                nativeAdContainer.addView(childView, childView.getLayoutParams());
            }
            containerView.removeAllViews();
            containerView.addView(nativeAdContainer, -1, -1);
        }

        if (viewBinder != null) {
            final FrameLayout mediaViewContainer = containerView.findViewById(viewBinder.mediaViewId);

            // Image mode 5 gets the media view, created if needed, placed to fill the binder's
            // media container.
            if (mediaViewContainer != null && getImageMode() == 5) {
                MediaView mediaView = getMediaView();
                mediaViewContainer.removeAllViews();
                mediaViewContainer.addView(mediaView, -1, -1);
            }

            // CTA views are bound only when the ad has CTA text. With a binder, the single view
            // under callToActionId is used; without one, the whole creative list.
            if (!TextUtils.isEmpty(adData.getCTAText())) {
                View callToActionView = containerView.findViewById(viewBinder.callToActionId);
                List<View> ctaAction = new ArrayList<>();
                ctaAction.add(callToActionView);
                adData.bindCTAViews(ctaAction);
            }
        } else if (creativeViewList != null && !TextUtils.isEmpty(adData.getCTAText())) {
            adData.bindCTAViews(creativeViewList);
        }

        adData.bindAdToView(ctx, nativeAdContainer, layoutParams, clickViews, creativeViewList);
        // mediaView is non-null only if getMediaView already ran, through code 6164 or the image
        // mode 5 step above.
        if (mediaView != null) {
            adData.bindMediaView(mediaView, videoOption == null ?
                    new VideoOption.Builder().build() : videoOption, mediaListener);
        }
        adData.setNativeAdEventListener(new PickerBuilder(this, 23));
    }


    /**
     * Maps the SDK app status to the mediation status code. The pairs are 0→0, 4→2, 32→3, 16→4,
     * 8→5, 1→6, 64→7 and 2→8; any other value, or no ad, gives 1. Example: a status of 16 returns
     * 4.
     */
    public final int getAppStatusCode() {
        if (unifiedAd == null) {
            return 1;
        }
        switch (unifiedAd.getAppStatus()) {
            case 1:
                return 6;
            case 2:
                return 8;
            case 4:
                return 2;
            case 8:
                return 5;
            case 16:
                return 4;
            case 32:
                return 3;
            case 64:
                return 7;
            case 0:
                return 0;
        }
        return 1;
    }

    /**
     * Creates the view once to match its parent, then detaches it from any current parent so the
     * caller can add it. With no context, returns null.
     */
    public final MediaView getMediaView() {
        if (context != null) {
            if (mediaView == null) {

                mediaView = new MediaView(context);
                mediaView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            }
            if (mediaView != null && mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            return mediaView;
        }
        return null;
    }

    public final String getRequestId() {
        try {
            if (unifiedAd != null) {
                // A missing ad or value, or any Throwable such as a null extra-info map, yields
                // null.
                Object requestId = unifiedAd.getExtraInfo().get("request_id");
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
