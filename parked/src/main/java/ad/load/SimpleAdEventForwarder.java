package ad.load;

import app.func.Callback;

/**
 * Progress triggers the fail callback and loaded triggers complete.
 */
public final class SimpleAdEventForwarder implements AdListener {
   public final Callback onFail;
   public final Callback onComplete;

   public SimpleAdEventForwarder(Callback onFail, Callback onComplete) {
      this.onFail = onFail;
      this.onComplete = onComplete;
   }

   @Override
   public final void onLoaded(AdHandle ad) {
      this.onComplete.invoke();
   }

   @Override
   public final void onProgress(AdHandle ad, int loaded, int total) {
      // Runs on any progress event, regardless of its counts.
      this.onFail.invoke();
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
