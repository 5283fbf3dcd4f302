/*
 * Maps ad events to two callbacks that run on the calling thread: a loaded event runs onComplete
 * and a progress event runs onFail. Errors and shown events use the interface defaults.
 */
package ad.load;

import kotlin.jvm.functions.Function0;

public final class SimpleAdEventForwarder implements AdListener {
   public final Function0 onFail;
   public final Function0 onComplete;

   public SimpleAdEventForwarder(Function0 onFail, Function0 onComplete) {
      this.onFail = onFail;
      this.onComplete = onComplete;
   }

   @Override
   public final void onLoaded(AdHandle ad) {
      this.onComplete.invoke();
   }

   @Override
   public final void onProgress(AdHandle ad, int loaded, int total) {
      this.onFail.invoke();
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
