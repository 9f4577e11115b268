/*
 * Holds six values fixed at construction (end, trial, status, max, from and at) and gives them
 * value equality, hashing and a field-by-field text form.
 */
package app.guide;

public final class LineFacts {
   public final long at;
   public final long end;
   public final boolean trial;
   public final int max;
   public final String from;
   public final String status;

   /**
    * The parameters come in the order end, trial, status, max, from, at, which differs from the
    * order the fields are declared in.
    */
   public LineFacts(long end, boolean trial, String status, int max, String from, long at) {
      this.end = end;
      this.trial = trial;
      this.status = status;
      this.max = max;
      this.from = from;
      this.at = at;
   }

   /**
    * Compares the primitives with == and the two strings null-safely, checking them in constructor
    * order.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LineFacts)) {
         return false;
      } else {
         LineFacts that = (LineFacts)other;
         if (this.end != that.end) {
            return false;
         } else if (this.trial != that.trial) {
            return false;
         } else if (!java.util.Objects.equals(this.status, that.status)) {
            return false;
         } else if (this.max != that.max) {
            return false;
         } else if (!java.util.Objects.equals(this.from, that.from)) {
            return false;
         } else {
            return this.at == that.at;
         }
      }
   }

   public int hashCode() {
      // Hashes in constructor order with the factor 31; status and from are dereferenced, so both
      // must be non-null when an instance is hashed.
      return ((((Long.hashCode(this.end) * 31 + Boolean.hashCode(this.trial)) * 31 + this.status.hashCode()) * 31 + Integer.hashCode(this.max)) * 31 + this.from.hashCode()) * 31 + Long.hashCode(this.at);
   }

   /**
    * Prints the fields in constructor order, e.g. "LineFacts(end=0, trial=false, status=...,
    * max=0, from=..., at=0)".
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LineFacts(end=");
      builder.append(this.end);
      builder.append(", trial=");
      builder.append(this.trial);
      builder.append(", status=");
      builder.append(this.status);
      builder.append(", max=");
      builder.append(this.max);
      builder.append(", from=");
      builder.append(this.from);
      builder.append(", at=");
      builder.append(this.at);
      builder.append(")");
      return builder.toString();
   }
}
