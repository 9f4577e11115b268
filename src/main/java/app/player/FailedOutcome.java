/*
 * Value type wrapping a non-null failure reason; equality, hash and text form all derive from that
 * reason alone.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;

public final class FailedOutcome extends AbstractHandler {
   public final String reason;

   public FailedOutcome(String why) {
      super();
      // A null reason throws here, which is why hashCode can call reason.hashCode() without a null
      // check.
      Intrinsics.checkNotNullParameter(why, "why");
      this.reason = why;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FailedOutcome)) {
         return false;
      } else {
         FailedOutcome that = (FailedOutcome)other;
         // XOR with true negates areEqual and the conditional negates it back, so the result
         // equals areEqual itself.
         return Intrinsics.areEqual(this.reason, that.reason) ^ true ? false : true;
      }
   }

   public int hashCode() {
      return this.reason.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("Failed(why=");
      return builder.append(this.reason).append(")").toString();
   }
}
