/*
 * Turns load-flow events into UI-thread callbacks for an activity. Status 200 and reward events
 * run onReward, any other status goes to onError with its code, and progress runs onShow. Loaded
 * events are ignored, and errors and shown events use the interface defaults.
 */
package ad.load;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class ActivityAdFlowListener implements AdLoadListener {
   public final Activity activity;
   public final Function0 onShow;
   public final Function0 onReward;
   public final Function1 onError;

   public ActivityAdFlowListener(Activity activity, Function0 onShow, Function0 onReward, Function1 onError) {
      this.activity = activity;
      this.onShow = onShow;
      this.onReward = onReward;
      this.onError = onError;
   }

   @Override
   public final void onStatusChanged(int status) {
      // The status is checked inside the runnable, so the choice is made on the UI thread; for
      // example, status 404 calls onError with 404.
      Runnable statusRunner = () -> {
         if (status == 200) {
            this.onReward.invoke();
         } else {
            this.onError.invoke(status);
         }
      };
      this.activity.runOnUiThread(statusRunner);
   }

   @Override
   public final void onLoaded(AdHandle ad) {
   }

   @Override
   public final void onProgress(AdHandle ad, int loaded, int total) {
      UiCallbackRunner showRunner = new UiCallbackRunner(this.onShow, 5);
      this.activity.runOnUiThread(showRunner);
   }

   @Override
   public final void onError(int errorCode, String message) {
      AdLoadListener.super.onError(errorCode, message);
   }

   @Override
   public final void onReward() {
      UiCallbackRunner rewardRunner = new UiCallbackRunner(this.onReward, 6);
      this.activity.runOnUiThread(rewardRunner);
   }

   @Override
   public final void onShown(AdHandle ad) {
      AdLoadListener.super.onShown(ad);
   }
}
