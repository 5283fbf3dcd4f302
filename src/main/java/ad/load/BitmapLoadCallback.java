package ad.load;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import kotlin.coroutines.Continuation;

/**
 * Bridges the image load callback into a suspended continuation, resuming it exactly as the load
 * reports.
 */
public final class BitmapLoadCallback extends CustomTarget {
   public final Continuation continuation;

   public BitmapLoadCallback(Continuation continuation) {
      super();
      this.continuation = continuation;
   }

   @Override
   public final void onResourceReady(Object resource, Transition transition) {
      Bitmap bitmap = (Bitmap) resource;
      this.continuation.resumeWith(bitmap);
   }

   @Override
   public final void onLoadCleared(Drawable placeholder) {
      // A cleared load resumes with null, so callers must treat null as no bitmap.
      this.continuation.resumeWith(null);
   }
}
