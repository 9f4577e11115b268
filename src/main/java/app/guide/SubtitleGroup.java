/*
 * An immutable triple of id, name and order, with value equality over all three. Getters are given
 * for id and name only. Two groups that differ only in order are unequal.
 */
package app.guide;

public final class SubtitleGroup {
   public final String id;
   public final String name;
   public final int order;

   public SubtitleGroup(String id, String name, int order) {
      this.id = id;
      this.name = name;
      this.order = order;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SubtitleGroup)) {
         return false;
      } else {
         SubtitleGroup that = (SubtitleGroup)other;
         // Compares id, then name, both null-safely, and then the order int.
         if (!java.util.Objects.equals(this.id, that.id)) {
            return false;
         } else if (!java.util.Objects.equals(this.name, that.name)) {
            return false;
         } else {
            return this.order == that.order;
         }
      }
   }

   public final String getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public int hashCode() {
      // Combines id, name and order with the factor 31; id and name must be non-null when an
      // instance is hashed.
      return (this.id.hashCode() * 31 + this.name.hashCode()) * 31 + Integer.hashCode(this.order);
   }

   /**
    * Prints e.g. "Group(id=a, name=b, order=1)".
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Group(id=");
      builder.append(this.id);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", order=");
      builder.append(this.order);
      builder.append(")");
      return builder.toString();
   }
}
