/*
 * Handles feed ad load results from the Ks SDK for a FeedAdSlotHolder. The first non-null ad is
 * wrapped in a FeedAdWrapper together with the holder's slot and bridge and then rendered. In
 * async mode that render is posted through TaskExecutor; otherwise it runs on the calling thread.
 * SDK errors and empty results go to the holder's loader as failures.
 */
package app.ad.adapter;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.Iterator;
import java.util.List;

public final class KsFeedLoadListener implements KsLoadManager.FeedAdListener {
   public final FeedAdSlotHolder holder;

   public KsFeedLoadListener(FeedAdSlotHolder holder) {
      this.holder = holder;
   }

   public void onFeedAdLoad(List<KsFeedAd> list) {
      if (list != null) {
         if (!list.isEmpty()) {
            Iterator iterator = list.iterator();

            // Only the first non-null ad is used.
            while(iterator.hasNext()) {
               KsFeedAd ad = (KsFeedAd)iterator.next();
               if (ad != null) {
                  FeedAdWrapper adWrapper = new FeedAdWrapper(this.holder, ad, this.holder.slotValueSet, this.holder.bridge);
                  if (this.holder.asyncMode) {
                     // In async mode the wrapper is posted as an AdRunnable with mode 2 instead of
                     // being rendered here.
                     TaskExecutor.post(new AdRunnable(adWrapper, 2));
                  } else {
                     adWrapper.render();
                  }
                  break;
               }
            }
            // Returns even when every entry was null, so such a list reports neither success nor
            // failure.
            return;
         }
      }

      // A null list and an empty list both end here with code 80001.
      this.holder.loader.notifyAdFailed(80001, "load成功，list为空");
   }

   public void onError(int code, String msg) {
      this.holder.loader.notifyAdFailed(code, msg);
   }
}
