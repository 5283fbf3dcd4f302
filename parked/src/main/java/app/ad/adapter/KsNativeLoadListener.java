/*
 * Handles native ad load results for a FeedAdSlotHolder. The first non-null ad is wrapped in a
 * NativeAdWrapper and reported to the holder's loader as a success at once, with no render step in
 * between. SDK errors and null or empty lists go to the same loader as failures.
 */
package app.ad.adapter;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.Iterator;
import java.util.List;

public final class KsNativeLoadListener implements KsLoadManager.NativeAdListener {
   public final FeedAdSlotHolder holder;

   public KsNativeLoadListener(FeedAdSlotHolder holder) {
      this.holder = holder;
   }

   public void onNativeAdLoad(List<KsNativeAd> list) {
      if (list != null) {
         if (!list.isEmpty()) {
            Iterator iterator = list.iterator();

            // Only the first non-null ad is used.
            while(iterator.hasNext()) {
               KsNativeAd ad = (KsNativeAd)iterator.next();
               if (ad != null) {
                  NativeAdWrapper adWrapper = new NativeAdWrapper(this.holder, ad, this.holder.slotValueSet, this.holder.bridge);
                  this.holder.loader.notifyAdSuccess(adWrapper, this.holder.bridge);
                  break;
               }
            }
            // A list holding only nulls returns here without any report.
            return;
         }
      }

      // Code 80001 covers both a null and an empty list.
      this.holder.loader.notifyAdFailed(80001, "load成功，list为空");
   }

   public void onError(int code, String msg) {
      this.holder.loader.notifyAdFailed(code, msg);
   }
}
