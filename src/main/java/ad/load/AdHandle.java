/*
 * Contract for one ad: a cache key, a view that may be null, and a destroy step.
 */
package ad.load;

import android.view.View;

public interface AdHandle {
   String getKey();

   View getAdView();

   void destroy();
}
