package ad.load;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.continuation.Resumable;
import app.continuation.SafeResumable;
import app.target.ImageTarget;

/**
 * Bridges the image load callback into a suspended continuation, resuming it exactly as the load
 * reports.
 */
public final class BitmapLoadCallback extends ImageTarget {
   public final Resumable continuation;

   public BitmapLoadCallback(SafeResumable continuation) {
      super();
      this.continuation = continuation;
   }

   @Override
   public final void onResourceReady(Object resource) {
      Bitmap bitmap = (Bitmap) resource;
      this.continuation.resumeWith(bitmap);
   }

   @Override
   public final void onLoadCleared(Drawable placeholder) {
      // A cleared load resumes with null, so callers must treat null as no bitmap.
      this.continuation.resumeWith(null);
   }
}
