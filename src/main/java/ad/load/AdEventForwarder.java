/*
 * Bridges ad events to callbacks while keeping an AdAutoRelease cache in step. A progress event
 * reports the ad and its counts, then caches the ad. A loaded event runs onDismissed, then removes
 * the ad from the cache. Errors and shown events fall back to the interface defaults.
 */
package ad.load;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class AdEventForwarder implements AdListener {
   // Selects the variant this forwarder was created for; all variants currently behave alike.
   public final int mode;
   public final Function3 onProgress;
   public final AdAutoRelease adCache;
   public final Function0 onDismissed;

   public AdEventForwarder(Function3 onProgress, AdAutoRelease adCache, Function0 onDismissed, int mode) {
      this.mode = mode;
      this.onProgress = onProgress;
      this.adCache = adCache;
      this.onDismissed = onDismissed;
   }

   @Override
   public final void onLoaded(AdHandle ad) {
      this.onDismissed.invoke();
      // Removing the ad here keeps a finished ad out of the next releaseAll of the host activity.
      this.adCache.removeAd(ad);
   }

   @Override
   public final void onProgress(AdHandle ad, int loaded, int total) {
      this.onProgress.invoke(ad, loaded, total);
      this.adCache.addAd(ad);
   }

   @Override
   public final void onError(int errorCode, String message) {
      AdListener.super.onError(errorCode, message);
   }

   @Override
   public final void onShown(AdHandle ad) {
      AdListener.super.onShown(ad);
   }
}
