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
   private boolean resumed;

   public BitmapLoadCallback(Continuation continuation) {
      super();
      this.continuation = continuation;
   }

   @Override
   public final void onResourceReady(Object resource, Transition transition) {
      Bitmap bitmap = (Bitmap) resource;
      resumeOnce(bitmap);
   }

   @Override
   public final void onLoadFailed(Drawable errorDrawable) {
      resumeOnce(null);
   }

   @Override
   public final void onLoadCleared(Drawable placeholder) {
      // A cleared load resumes with null if not yet resumed, so callers must treat null as no bitmap.
      resumeOnce(null);
   }

   /** Resumes the load with its outcome once; a later callback of the same load changes nothing. */
   private void resumeOnce(Bitmap bitmap) {
      if (this.resumed) {
         return;
      }
      this.resumed = true;
      this.continuation.resumeWith(bitmap);
   }
}
