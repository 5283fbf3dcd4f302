/*
 * Value type for a failed ad result that holds a code and a message which may be null; equality,
 * hashing and text all depend on both fields.
 */
package ad.load;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult implements AdResult {
   public final int code;
   public final String message;

   public ErrorResult(int code, String message) {
      this.code = code;
      this.message = message;
   }

   @Override
   public final String toString() {
      return new StringBuilder("Error(code=").append(this.code).append(", message=").append(this.message).append(')').toString();
   }

   @Override
   public final int hashCode() {
      // Computes 31 times the code hash plus the message hash, with a null message counting as 0;
      // for example, code 2 with a null message hashes to 62.
      int codeHash = Integer.hashCode(this.code) * 31;
      String text = this.message;
      return codeHash + (text == null ? 0 : text.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ErrorResult) {
            ErrorResult that = (ErrorResult)other;
            // Messages are compared in a null-aware way, so two results with the same code and
            // null messages are equal.
            if(this.code == that.code && Intrinsics.areEqual(this.message, that.message)) {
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
