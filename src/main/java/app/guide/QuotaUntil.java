/*
 * Wraps a single long value named until in a ResultBase, with value equality on that long alone.
 */
package app.guide;

import common.ResultBase;

public final class QuotaUntil extends ResultBase {
   public final long until;

   public QuotaUntil(long until) {
      // Every instance passes the same fixed 0 to ResultBase, so equality ignores it and compares
      // only until.
      super(0);
      this.until = until;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QuotaUntil)) {
         return false;
      } else {
         QuotaUntil that = (QuotaUntil)other;
         return this.until == that.until;
      }
   }

   public int hashCode() {
      return Long.hashCode(this.until);
   }

   public String toString() {
      return "Quota(until=" + this.until + ")";
   }
}
