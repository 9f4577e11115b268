/*
 * A fetch result carrying one long value named until, compared and hashed by that value.
 */
package app.guide;

import fetch.FetchResult;

public final class QuotaExpiry extends FetchResult {
   public final long until;

   public QuotaExpiry(long until) {
      this.until = until;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QuotaExpiry)) {
         return false;
      } else {
         QuotaExpiry that = (QuotaExpiry)other;
         return this.until == that.until;
      }
   }

   public int hashCode() {
      return Long.hashCode(this.until);
   }

   /**
    * Prints the same text as QuotaUntil, but the two types are unrelated and are never equal to
    * each other.
    */
   public String toString() {
      return "Quota(until=" + this.until + ")";
   }
}
