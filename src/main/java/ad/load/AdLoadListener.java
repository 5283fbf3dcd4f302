/*
 * Extends the ad listener with a numeric status report and a reward notice.
 */
package ad.load;

public interface AdLoadListener extends AdListener {
   void onStatusChanged(int status);

   void onReward();
}
