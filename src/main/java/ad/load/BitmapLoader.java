/*
 * Loads images with Glide. One helper suspends a coroutine until the bitmap for a URL arrives. The
 * other shows an already decoded bitmap in an ImageView, scaled with fitCenter.
 */
package ad.load;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class BitmapLoader {

   public static Object loadBitmapSuspend(Activity activity, String url, Continuation continuation) {
      // A null or empty URL returns null at once without starting a request, which is the same
      // value a failed or cleared load resumes with.
      if(url != null && url.length() != 0) {
         SafeContinuation result = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
         kotlin.jvm.internal.Intrinsics.checkNotNull(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
         RequestBuilder request = Glide.with(activity).asBitmap().load(url);
         request.into(new BitmapLoadCallback(result));
         // getOrThrow returns the bitmap if the callback has already resumed; otherwise it returns
         // the suspension marker, and the caller waits until BitmapLoadCallback resumes it.
         return result.getOrThrow();
      }

      return null;
   }

   public static void loadBitmapInto(Bitmap bitmap, ImageView imageView, boolean isGif) {
      // A null bitmap leaves the ImageView untouched.
      if(bitmap == null) {
         return;
      }

      RequestManager requestManager = Glide.with(imageView);
      DiskCacheStrategy cacheStrategy = DiskCacheStrategy.AUTOMATIC;
      // With isGif set, the request is decoded as a bitmap; otherwise Glide uses its default
      // drawable request type.
      if(isGif) {
         requestManager.asBitmap().load(bitmap).diskCacheStrategy(cacheStrategy).fitCenter().into(imageView);
      } else {
         requestManager.load(bitmap).diskCacheStrategy(cacheStrategy).fitCenter().into(imageView);
      }
   }
}
