/*
 * Turns load-flow results into two callbacks: status 200 and reward events run onSuccess, and any
 * other status runs onError with the boxed status code. Callbacks run on whatever thread delivers
 * the event, without posting to a UI thread. Loaded events are ignored.
 */
package ad.load;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class AdFlowListener implements AdLoadListener {
   public final Function1 onError;
   public final Function0 onSuccess;

   public AdFlowListener(Function1 onError, Function0 onSuccess) {
      this.onError = onError;
      this.onSuccess = onSuccess;
   }

   @Override
   public final void onStatusChanged(int status) {
      if(status == 200) {
         this.onSuccess.invoke();
      } else {
         Integer boxedStatus = Integer.valueOf(status);
         this.onError.invoke(boxedStatus);
      }
   }

   @Override
   public final void onLoaded(AdHandle ad) {
   }

   @Override
   public final void onReward() {
      this.onSuccess.invoke();
   }

   @Override
   public final void onProgress(AdHandle ad, int loaded, int total) {
      AdLoadListener.super.onProgress(ad, loaded, total);
   }

   @Override
   public final void onError(int errorCode, String message) {
      AdLoadListener.super.onError(errorCode, message);
   }

   @Override
   public final void onShown(AdHandle ad) {
      AdLoadListener.super.onShown(ad);
   }
}
