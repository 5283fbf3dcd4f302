/*
 * Value type for a successful ad result that wraps one ad handle; equality, hashing and text all
 * delegate to that handle.
 */
package ad.load;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult implements AdResult {
   public final AdHandle ad;

   public SuccessResult(AdHandle ad) {
      this.ad = ad;
   }

   @Override
   public final String toString() {
      return "Success(ad=" + this.ad + ')';
   }

   @Override
   public final int hashCode() {
      // The ad must not be null here, because its hashCode is called directly.
      return this.ad.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof SuccessResult) {
            SuccessResult that = (SuccessResult)other;
            if(Intrinsics.areEqual(this.ad, that.ad)) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }
}
