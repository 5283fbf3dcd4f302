/*
 * Forwards Ks feed render callbacks to a FeedAdHolder. On success it builds the feed view with the
 * holder's stored context, or with the rendered view's context when that reference is gone, and
 * then reports success.
 */
package app.ad.adapter;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.KsFeedAd;

public final class KsFeedRenderListener implements KsFeedAd.AdRenderListener {
   public final FeedAdHolder holder;

   public KsFeedRenderListener(FeedAdHolder holder) {
      this.holder = holder;
   }

   public void onAdRenderSuccess(View view) {
      Context context = (Context) holder.contextRef.get();
      if (context == null && view != null) {
         context = view.getContext();
      }

      if (this.holder.feedAd != null && context != null) {
         // Without an ad or a context, feedView keeps its earlier value, yet success is still
         // reported below.
         this.holder.feedView = this.holder.feedAd.getFeedView(context);
      }

      this.holder.notifyRenderSuccess(-1.0F, -2.0F);
   }

   public void onAdRenderFailed(int code, String msg) {
      // A failed render forwards the SDK's code and message, passing null as the first argument.
      this.holder.notifyRenderFail(null, code, msg);
   }
}
