package ad.load;

import android.app.Activity;

import app.continuation.Resumable;

/**
 * Returns the result or a suspension marker, per the continuation it receives.
 */
public interface AdLoader2 {
   Object loadAd(Activity activity, Resumable continuation);
}
