package ad.load;

import app.func.Callback;
import app.func.Callback3;

/**
 * Progress adds the ad to the release cache and loaded removes it, so only ads between those
 * events are auto-released.
 */
public final class AdEventForwarder implements AdListener {
   // Selects the variant this forwarder was created for; all variants currently behave alike.
   public final int mode;
   public final Callback3 onProgress;
   public final AdAutoRelease adCache;
   public final Callback onDismissed;

   public AdEventForwarder(Callback3 onProgress, AdAutoRelease adCache, Callback onDismissed, int mode) {
      this.mode = mode;
      this.onProgress = onProgress;
      this.adCache = adCache;
      this.onDismissed = onDismissed;
   }

   @Override
   public final void onLoaded(AdHandle ad) {
      // Dismiss callback runs before the ad leaves the cache.
      this.onDismissed.invoke();
      this.adCache.removeAd(ad);
   }

   @Override
   public final void onProgress(AdHandle ad, int loaded, int total) {
      this.onProgress.invoke(ad, loaded, total);
      this.adCache.addAd(ad);
   }

   @Override
   public final void onError(int errorCode, String message) {
      com.bumptech.glide.f.n(errorCode, message);
   }

   @Override
   public final void onShown(AdHandle ad) {
      com.bumptech.glide.f.l(ad);
   }
}
