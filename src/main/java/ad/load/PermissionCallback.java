/*
 * Reports the outcome of a permission request: granted, with an action to run, or denied.
 */
package ad.load;

import app.wiring.EmptyAction;

public interface PermissionCallback {
   void onGranted(EmptyAction action);

   void onDenied();
}
