/*
 * A fetch result that carries one failure reason and is compared and hashed by that reason alone.
 */
package app.guide;

import fetch.FetchResult;

public final class FailedMessage extends FetchResult {
   public final String reason;

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FailedMessage)) {
         return false;
      } else {
         FailedMessage that = (FailedMessage)other;
         return java.util.Objects.equals(this.reason, that.reason);
      }
   }

   public int hashCode() {
      return this.reason.hashCode();
   }

   /**
    * Prints as "Failed(why=...)", the same prefix RefusedFailure uses, so the printed text alone
    * does not tell the two types apart.
    */
   public String toString() {
      return new StringBuilder("Failed(why=").append(this.reason).append(")").toString();
   }

   public FailedMessage(String why) {
      this.reason = why;
   }
}
