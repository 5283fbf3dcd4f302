/*
 * Tracks the ads of one host activity and destroys them when that activity starts, saves its state
 * or is destroyed, but only while the SDK's overseas flag is set. Ads are keyed by their key, so
 * adding another ad with the same key replaces the earlier one. A release detaches each ad's view
 * and destroys every cached ad, then empties the cache and unregisters the lifecycle callbacks. It
 * finally hands the host to the onReleased callback, and later lifecycle events no longer reach
 * this instance.
 */
package ad.load;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import app.date.AdLog;
import app.date.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AdAutoRelease implements Application.ActivityLifecycleCallbacks {
   /**
    * Maps each ad key to its AdHandle; addAd fills it, and removeAd and releaseAll empty it.
    */
   public final HashMap adCache;
   public final Activity host;
   public final Function1 onReleased;

   public AdAutoRelease(Activity host) {
      AutoReleaseLambda onReleased = AutoReleaseLambda.Companion.getReleaseActivity();
      this.host = host;
      this.onReleased = onReleased;
      // Registering here makes the instance receive events for every activity in the application,
      // so shouldRelease has to filter them down to the host.
      host.getApplication().registerActivityLifecycleCallbacks(this);
      this.adCache = new HashMap();
   }

   public final void addAd(AdHandle ad) {
      AdLog.log("CJAdSdk.AdAutoRelease", "add ad " + ad.getKey() + " to adCache , host " + this.host.getClass().getName());
      this.adCache.put(ad.getKey(), ad);
   }

   public final void removeAd(AdHandle ad) {
      AdLog.log("CJAdSdk.AdAutoRelease", "remove ad " + ad.getKey() + " , host " + this.host.getClass().getName());
      this.adCache.remove(ad.getKey());
   }

   public final void releaseAll() {
      HashMap cache = this.adCache;
      Iterable ads = cache.values();
      Iterator iterator = ads.iterator();

      while(iterator.hasNext()) {
         AdHandle ad = (AdHandle)iterator.next();
         View adView = ad.getAdView();
         // A view is detached only when one exists; an ad without a view is still destroyed below.
         if(adView != null) {
            ViewUtils.detach(adView);
         }

         AdLog.log("CJAdSdk.AdAutoRelease", "release ad " + ad.getKey() + " , host " + this.host.getClass().getName());
         ad.destroy();
      }

      // The cache is cleared only after the loop so that the iteration over its values is not
      // disturbed.
      cache.clear();
      AdLog.log("CJAdSdk.AdAutoRelease", "all ad released, unregisterActivityLifecycleCallbacks.");
      this.host.getApplication().unregisterActivityLifecycleCallbacks(this);
      this.onReleased.invoke(this.host);
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      if(this.shouldRelease(activity)) {
         AdLog.log("CJAdSdk.AdAutoRelease", activity.getClass().getName().concat(" onActivityStarted called, start to release ad."));
         this.releaseAll();
      }

   }

   @Override
   public final void onActivityResumed(Activity activity) {
   }

   @Override
   public final void onActivityPaused(Activity activity) {
   }

   @Override
   public final void onActivityStopped(Activity activity) {
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      if(this.shouldRelease(activity)) {
         AdLog.log("CJAdSdk.AdAutoRelease", activity.getClass().getName().concat(" onActivitySaveInstanceState called, start to release ad."));
         this.releaseAll();
      }

   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      if(this.shouldRelease(activity)) {
         AdLog.log("CJAdSdk.AdAutoRelease", activity.getClass().getName().concat(" onActivityDestroyed called, start to release ad."));
         this.releaseAll();
      }

   }

   // Only the host activity triggers a release, and only while the SDK flag is set.
   public final boolean shouldRelease(Activity activity) {
      if(Intrinsics.areEqual(activity, this.host)) {
         if(AdSdkInit.overseasFlag) {
            return true;
         }
      }

      return false;
   }
}
