package ad.load;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import app.cache.CacheStrategies;
import app.cache.CacheStrategy;
import app.continuation.Resumable;
import app.continuation.SafeResumable;
import app.image.ScaleModes;
import app.image.ScaleTransform;
import app.request.BaseOptions;
import app.request.ImageOptions;
import app.runtime.Checks;
import app.runtime.RuntimeHelpers;

public final class BitmapLoader {

   /**
    * Returns null for a null or empty url without suspending; otherwise returns the suspension
    * result of the bridged continuation.
    */
   public static Object loadBitmapSuspend(Activity activity, String url, Resumable continuation) {
      if(url != null && url.length() != 0) {
         SafeResumable result = new SafeResumable(RuntimeHelpers.intercepted(continuation));
         // Glide rejects a null activity here, so callers must pass an attached one.
         Checks.checkNotNull(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
         RequestBuilder request = Glide.get(activity).getRequestManagerRetriever().get(activity).as(Bitmap.class)
               .apply(RequestManager.DECODE_TYPE_BITMAP).load(url);
         // The callback resumes the continuation on ready or on cleared, so it resumes with either
         // a bitmap or null.
         request.A(new BitmapLoadCallback(result), request);
         return result.getResult();
      }

      return null;
   }

   /**
    * A null bitmap does nothing, leaving the view's current content.
    */
   public static void loadBitmapInto(Bitmap bitmap, ImageView imageView, boolean isGif) {
      if(bitmap == null) {
         return;
      }

      RequestManager requestManager = Glide.with(imageView);
      CacheStrategy cacheStrategy = CacheStrategies.DEFAULT;
      // Both branches share cache strategy and scale transform; only the decoded type differs.
      if(isGif) {
         BaseOptions options = (RequestBuilder) requestManager.as(GifDrawable.class).apply(RequestManager.DECODE_TYPE_GIF).load(bitmap)
               .apply((ImageOptions) new ImageOptions().cacheStrategy(cacheStrategy)).configure();
         ((RequestBuilder) options.scaleTransform(ScaleModes.DEFAULT, new ScaleTransform(), true)).into(imageView);
      } else {
         BaseOptions options = (RequestBuilder) requestManager.as(Drawable.class).load(bitmap)
               .apply((ImageOptions) new ImageOptions().cacheStrategy(cacheStrategy)).configure();
         ((RequestBuilder) options.scaleTransform(ScaleModes.DEFAULT, new ScaleTransform(), true)).into(imageView);
      }
   }
}
