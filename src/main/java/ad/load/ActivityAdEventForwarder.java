/*
 * Forwards ad listener events to Kotlin callbacks on an activity's UI thread, with the behavior
 * picked by the mode given at construction. Loaded events run onFinished and progress events run
 * onShow in every mode. Errors run onFinished except in mode 0, which only passes the error to the
 * interface default. Each posted callback is wrapped in a UiCallbackRunner whose index records the
 * mode and event that created it.
 */
package ad.load;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class ActivityAdEventForwarder implements AdListener {
   // Selects the variant: they differ in the reported size and in the UI callback index.
   public final int mode;
   public final Activity activity;
   public final Function0 onShow;
   public final Function0 onFinished;

   public ActivityAdEventForwarder(Activity activity, Function0 onShow, Function0 onFinished, int mode) {
      this.mode = mode;
      this.activity = activity;
      this.onShow = onShow;
      this.onFinished = onFinished;
   }

   @Override
   public final void onLoaded(AdHandle ad) {
      // Every mode posts onFinished; mode 0, mode 1 and any other value use runner indexes 1, 4
      // and 7.
      switch(this.mode) {
      case 0:
         this.activity.runOnUiThread(new UiCallbackRunner(this.onFinished, 1));
         return;
      case 1:
         this.activity.runOnUiThread(new UiCallbackRunner(this.onFinished, 4));
         return;
      default:
         this.activity.runOnUiThread(new UiCallbackRunner(this.onFinished, 7));
         return;
      }
   }

   @Override
   public final void onProgress(AdHandle ad, int loaded, int total) {
      // Modes 0 and 1 pass zero counts to the interface default, while any other mode passes the
      // real loaded and total values on; all then post onShow.
      switch(this.mode) {
      case 0:
         AdListener.super.onProgress(ad, 0, 0);
         this.activity.runOnUiThread(new UiCallbackRunner(this.onShow, 0));
         return;
      case 1:
         AdListener.super.onProgress(ad, 0, 0);
         this.activity.runOnUiThread(new UiCallbackRunner(this.onShow, 2));
         return;
      default:
         AdListener.super.onProgress(ad, loaded, total);
         this.activity.runOnUiThread(new UiCallbackRunner(this.onShow, 8));
         return;
      }
   }

   @Override
   public final void onError(int errorCode, String message) {
      // A mode 0 error posts nothing, so onFinished does not run for it; the other modes post
      // onFinished after the default handling.
      switch(this.mode) {
      case 0:
         AdListener.super.onError(errorCode, message);
         return;
      case 1:
         AdListener.super.onError(errorCode, message);
         this.activity.runOnUiThread(new UiCallbackRunner(this.onFinished, 3));
         return;
      default:
         AdListener.super.onError(errorCode, message);
         this.activity.runOnUiThread(new UiCallbackRunner(this.onFinished, 9));
         return;
      }
   }

   @Override
   public final void onShown(AdHandle ad) {
      AdListener.super.onShown(ad);
   }
}
