/*
 * Runnable that invokes one zero-argument callback when it runs, used to post ad callbacks onto an
 * activity's UI thread. The index only records which event created the runner. Indexes 0 to 4 and
 * 7 to 9 come from the activity event forwarder, and 5 and 6 come from the activity flow listener.
 */
package ad.load;

import kotlin.jvm.functions.Function0;

public final class UiCallbackRunner implements Runnable {
   public final int index;
   public final Function0 callback;

   public UiCallbackRunner(Function0 callback, int index) {
      this.index = index;
      this.callback = callback;
   }

   @Override
   public final void run() {
      // Every branch, including the default for unknown indexes, makes the same invoke call, so
      // the index never changes what runs.
      switch(this.index) {
      case 0:
         // onAdShow
         this.callback.invoke();
         break;
      case 1:
         // onAdFinished
         this.callback.invoke();
         break;
      case 2:
         // onAdShow
         this.callback.invoke();
         break;
      case 3:
         // onAdFinished
         this.callback.invoke();
         break;
      case 4:
         // onAdFinished
         this.callback.invoke();
         break;
      case 5:
         // onAdShow
         this.callback.invoke();
         break;
      case 6:
         // onReward
         this.callback.invoke();
         break;
      case 7:
         // onAdFinished
         this.callback.invoke();
         break;
      case 8:
         // onAdShow
         this.callback.invoke();
         break;
      case 9:
         // onAdFinished
         this.callback.invoke();
         break;
      default:
         this.callback.invoke();
      }

   }
}
