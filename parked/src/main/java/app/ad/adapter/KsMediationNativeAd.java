/*
 * Adapts a loaded KsNativeAd to the mediation native ad interface. The call method dispatches on
 * an integer type: it binds the ad to host views, answers queries about the video, cover image,
 * logo and llsid, or relays bid win and loss reports to the ad. In asyncMode, view binding is
 * posted to TaskExecutor, and the size, URL and llsid queries are submitted there with a wait of
 * at most 500 ms. Type 8109 clears ksNativeAd, after which the synchronous queries return their
 * fallback values.
 */
package app.ad.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.log.LogUtil;
import app.picker.PickerBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.ks.R_2;
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class KsMediationNativeAd extends MediationNativeAd {
   /**
    * Set to null on release by type 8109; each use in this class checks it first or passes it to
    * BidUtils.
    */
   public KsNativeAd ksNativeAd;
   public KsInteractionListener interactionListener;
   public KsVideoListener videoListener;
   public KsBidListener bidListener;
   /**
    * Read only by types 6164 and 8267; bindToViews takes its context from its arguments instead.
    */
   public Context context;
   /**
    * Decides whether work runs on the caller's thread or is handed to TaskExecutor.
    */
   public boolean asyncMode;
   /**
    * createVideoView reads the mute flag from this without a null check, so it must be set before
    * any video view is built.
    */
   public MediationAdSlotValueSet slotValueSet;

   public ValueSet values() {
      return null;
   }

   public KsMediationNativeAd(MediationAdLoaderImpl mediationAdLoader, Bridge bridge) {
      super(mediationAdLoader, bridge);
   }

   /**
    * Merges creativeViews into clickViews, registers them for interaction, then fills the logo and
    * media slots named by viewBinder; nothing past registration happens without a viewBinder, and
    * the logo slot is filled only when a logo URL exists.
    */
   public void bindToViews(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, MediationViewBinder viewBinder) {
      // Starts with the activity and falls back to the container's context when activity is null,
      // so container must be non-null in that case.
      Context context = activity;
      if (clickViews != null && creativeViews != null) {
         // Adds to the caller's own clickViews list, which makes the creative views click targets
         // too.
         clickViews.addAll(creativeViews);
      }

      if (activity == null) {
         context = container.getContext();
      }

      if (this.ksNativeAd != null) {
         this.ksNativeAd.registerViewForInteraction(container, clickViews, this.interactionListener);
      }

      if (viewBinder != null && this.ksNativeAd != null) {
         // The logo view is looked up only when the ad gives a non-null logo URL for argument 1.
         View adLogo = this.ksNativeAd.getAdSourceLogoUrl(1) != null ? container.findViewById(viewBinder.logoLayoutId) : null;
         if (adLogo != null) {
            adLogo.setVisibility(0);
            // A ViewGroup slot is cleared and filled with a new ImageView; an ImageView slot is
            // loaded in place; any other view is only made visible.
            if (adLogo instanceof ViewGroup) {
               ViewGroup logoGroup = (ViewGroup)adLogo;
               logoGroup.removeAllViews();
               ImageView iv = new ImageView(context);
               ImageLoadTask task = new ImageLoadTask(iv);
               task.execute(new String[]{this.ksNativeAd.getAdSourceLogoUrl(1)});
               iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
               logoGroup.addView(iv, -1, -1);
            } else if (adLogo instanceof ImageView) {
               ImageView iv = (ImageView)adLogo;
               ImageLoadTask task = new ImageLoadTask(iv);
               task.execute(new String[]{this.ksNativeAd.getAdSourceLogoUrl(1)});
               iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
         }

         // A custom video with a URL is rendered by the host, so the SDK video view is skipped.
         if (!this.isUseCustomVideo() || this.ksNativeAd == null || TextUtils.isEmpty(this.ksNativeAd.getVideoUrl())) {
            FrameLayout mediaContainer = container.findViewById(viewBinder.mediaViewId);
            if (this.ksNativeAd != null && mediaContainer != null) {
               View videoView = this.createVideoView(context);
               if (videoView != null) {
                  // The video view is detached from any parent first, because addView rejects a
                  // child that already has one.
                  removeSelfFromParent(videoView);
                  mediaContainer.removeAllViews();
                  mediaContainer.addView(videoView, -1, -1);
               }
            }
         }
      }

   }

   /**
    * Returns null without a context or an ad; sound is on exactly when the slot is not muted.
    */
   public View createVideoView(Context context) {
      if (context != null && this.ksNativeAd != null) {
         KSAdVideoPlayConfigImpl config = new KSAdVideoPlayConfigImpl();
         config.setVideoSoundEnable(!this.slotValueSet.isMuted());
         return this.ksNativeAd.getVideoView(context, config);
      } else {
         return null;
      }
   }

   public Object call(int type, ValueSet valueSet, Class valueType) {
      // Type 8159 binds views using the value set entries under keys 20033, 8067, 8068, 8069 and
      // 8071; the view binder stays a Bridge until BidUtils.toViewBinder converts it.
      if (type == 8159) {
         Activity activity = valueSet.objectValue(20033, Activity.class);
         ViewGroup container = valueSet.objectValue(8067, ViewGroup.class);
         List<View> clickViews = valueSet.objectValue(8068, List.class);
         List<View> creativeViews = valueSet.objectValue(8069, List.class);
         Bridge viewBinderBridge = valueSet.objectValue(8071, Bridge.class);
         if (this.asyncMode) {
            TaskExecutor.post(new NativeVideoTask(this, activity, container, clickViews, creativeViews, viewBinderBridge, 0));
         } else {
            this.bindToViews(activity, container, clickViews, creativeViews, BidUtils.toViewBinder(viewBinderBridge));
         }
      } else {
         // In async mode the ad is queried through TaskExecutor and waited for at most 500 ms.
         Future o;
         if (type == 8161) {
            if (this.asyncMode) {
               o = TaskExecutor.submit(new FeedVideoTask(this, 0));

               try {
                  // A timeout, an interruption or a task failure is printed and the answer is 0,
                  // and a null result also gives 0.
                  Integer value = (Integer)o.get(500L, TimeUnit.MILLISECONDS);
                  if (value != null) {
                     return value;
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }

               return 0;
            } else {
               return this.ksNativeAd != null ? this.ksNativeAd.getVideoWidth() : 0;
            }
         } else if (type == 8162) {
            if (this.asyncMode) {
               o = TaskExecutor.submit(new FeedVideoTask(this, 1));

               try {
                  Integer value = (Integer)o.get(500L, TimeUnit.MILLISECONDS);
                  if (value != null) {
                     return value;
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }

               return 0;
            } else {
               return this.ksNativeAd != null ? this.ksNativeAd.getVideoHeight() : 0;
            }
         } else if (type == 8163) {
            // Stays empty in sync mode unless custom video is in use; a null from the async task
            // becomes the text "null" through String.valueOf.
            String videoUrl = "";
            if (this.asyncMode) {
               o = TaskExecutor.submit(new FeedVideoTask(this, 2));

               try {
                  videoUrl = (String)o.get(500L, TimeUnit.MILLISECONDS);
               } catch (Exception e) {
                  e.printStackTrace();
               }
            } else if (this.isUseCustomVideo() && this.ksNativeAd != null) {
               videoUrl = this.ksNativeAd.getVideoUrl();
            }

            return String.valueOf(videoUrl);
         } else if (type == 8164) {
            // In custom video mode, type 8164 returns a PickerBuilder in mode 1; otherwise it
            // returns null.
            return this.isUseCustomVideo() ? new PickerBuilder(this, 1) : null;
         } else if (type == 8320) {
            // A KsCustomVideo wrapper is returned only in custom video mode with an ad present;
            // checkClassType supplies the fallback for the requested valueType.
            return this.isUseCustomVideo() && this.ksNativeAd != null ? new KsCustomVideo(this.ksNativeAd, 0) : MediationValueUtil.checkClassType(valueType);
         } else if (type == 8109) {
            if (this.ksNativeAd != null) {
               // The play listener is removed before the ad is dropped, after which type 8120
               // answers true.
               this.ksNativeAd.setVideoPlayListener(null);
               this.ksNativeAd = null;
            }

            return MediationValueUtil.checkClassType(valueType);
         } else if (type == 8120) {
            return this.ksNativeAd == null;
         } else if (type == 8147) {
            if (this.asyncMode) {
               o = TaskExecutor.submit(new FeedVideoTask(this, 3));

               try {
                  // Unlike the size queries, a timeout or a failure here gives null rather than 0.
                  return (String)o.get(500L, TimeUnit.MILLISECONDS);
               } catch (Throwable e) {
                  e.printStackTrace();
               }

               return null;
            } else {
               return this.getLlsid();
            }
         } else if (type == 8142) {
            // A win reaches the ad only when BidUtils allows it and the value set holds a map
            // under key 8006, from which both ecpm values are read.
            if (!BidUtils.canReportWin(this.ksNativeAd)) {
               return MediationValueUtil.checkClassType(valueType);
            } else {
               Map<String, Object> wmMap = valueSet.objectValue(8006, Map.class);
               LogUtil.logValue("-------ks_bid_win --------- map = ", wmMap);
               if (wmMap != null) {
                  long bidEcpm = BidUtils.getBidEcpm(wmMap);
                  long loseBidEcpm = BidUtils.getLoseBidEcpm(wmMap);
                  MediationApiLog.i("-------ks_bid_win --------- bidEcpm = " + bidEcpm + " loseBidEcpm = " + loseBidEcpm);
                  KsNativeAd eachAd = this.ksNativeAd;
                  if (eachAd != null) {
                     eachAd.setBidEcpm(bidEcpm, loseBidEcpm);
                  }
               }

               return MediationValueUtil.checkClassType(valueType);
            }
         } else if (type == 8144) {
            if (!BidUtils.canReportLoss(this.ksNativeAd)) {
               return MediationValueUtil.checkClassType(valueType);
            } else {
               Map<String, Object> map = valueSet.objectValue(8006, Map.class);
               LogUtil.logValue("-------ks_bid_lose --------- map = ", map);
               if (map != null) {
                  // The loss report carries the winning ecpm, network type and network name along
                  // with the failure code.
                  int failureCode = BidUtils.getFailureCode(map);
                  int biddingEcpm = BidUtils.getWinEcpm(map);
                  int winAdnType = BidUtils.getWinAdnType(map);
                  String winAdnId = BidUtils.getWinAdnName(map);
                  MediationApiLog.i("-------ks_bid_lose --------- bidEcpm = " + biddingEcpm + " failureCode = " + failureCode);
                  if (this.ksNativeAd != null) {
                     AdExposureFailedReason ksLossInfo = new AdExposureFailedReason();
                     ksLossInfo.setWinEcpm(biddingEcpm);
                     ksLossInfo.setAdnType(winAdnType);
                     ksLossInfo.setAdnName(winAdnId);
                     this.ksNativeAd.reportAdExposureFailed(failureCode, ksLossInfo);
                  }
               }

               return MediationValueUtil.checkClassType(valueType);
            }
         } else {
            // The remaining types use the stored context field, not anything from the value set.
            Context con1 = this.context;
            if (type == 6164) {
               return con1 != null ? this.createVideoView(con1) : null;
            } else if (type == 8268) {
               // The video duration is widened to double before boxing; without an ad, the
               // checkClassType default is returned.
               return this.ksNativeAd != null ? (double)this.ksNativeAd.getVideoDuration() : MediationValueUtil.checkClassType(valueType);
            } else if (type == 8269) {
               if (this.ksNativeAd != null) {
                  KsImage img = this.ksNativeAd.getVideoCoverImage();
                  if (img != null) {
                     // Cover details go into a new map under four fixed keys, and only when the ad
                     // has a cover image.
                     Map<String, Object> map = new HashMap();
                     map.put("video_img_url", img.getImageUrl());
                     map.put("video_img_width", img.getWidth());
                     map.put("video_img_height", img.getHeight());
                     map.put("video_img_valid", img.isValid());
                     return map;
                  }
               }

               return MediationValueUtil.checkClassType(valueType);
            } else {
               // Type 8267 decodes the bundled tt_ks_logo drawable; any unrecognised type gets the
               // checkClassType default.
               return type == 8267 && con1 != null ? BitmapFactory.decodeResource(con1.getResources(), R_2.drawable.tt_ks_logo) : MediationValueUtil.checkClassType(valueType);
            }
         }
      }

      // Reached only after type 8159, which always answers with the default for valueType.
      return MediationValueUtil.checkClassType(valueType);
   }

   /**
    * Reads llsid from the ad's media extra info and returns its string form; a missing ad, map or
    * key, or any Throwable, gives null.
    */
   public String getLlsid() {
      try {
         if (this.ksNativeAd != null) {
            Map<String, Object> infoMap = this.ksNativeAd.getMediaExtraInfo();
            if (infoMap != null) {
               Object llsid = infoMap.get("llsid");
               if (llsid != null) {
                  return llsid.toString();
               }
            }
         }
      } catch (Throwable ignored) {
      }

      return null;
   }
}
