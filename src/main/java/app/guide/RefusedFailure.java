/*
 * An Outcome for a failed attempt that holds a reason and a refused flag; both are used for
 * equality and hashing.
 */
package app.guide;

public final class RefusedFailure extends Outcome {
   public final String reason;
   public final boolean refused;

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RefusedFailure)) {
         return false;
      } else {
         RefusedFailure that = (RefusedFailure)other;
         // The reasons are compared null-safely first, and the flags are compared only when the
         // reasons are equal.
         return java.util.Objects.equals(this.reason, that.reason) ? this.refused == that.refused : false;
      }
   }

   public int hashCode() {
      // reason must be non-null when an instance is hashed.
      return this.reason.hashCode() * 31 + Boolean.hashCode(this.refused);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Failed(why=");
      builder.append(this.reason);
      builder.append(", refused=");
      builder.append(this.refused);
      builder.append(")");
      return builder.toString();
   }

   public RefusedFailure(String why, boolean refused) {
      this.reason = why;
      this.refused = refused;
   }
}
