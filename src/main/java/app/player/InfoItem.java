/*
 * Immutable record of four strings, where only title must be non-null. Equality compares all four
 * fields with null-tolerant checks. The hash mixes the fields in declaration order with the
 * multiply-by-31 scheme, hashing a null field as an empty string.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;

public final class InfoItem {
   public final String title;
   public final String time;
   public final String desc;
   public final String next;

   public InfoItem(String title, String time, String desc, String next) {
      super();
      Intrinsics.checkNotNullParameter(title, "title");
      this.title = title;
      this.time = time;
      this.desc = desc;
      this.next = next;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InfoItem)) {
         return false;
      } else {
         InfoItem that = (InfoItem)other;
         if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.time, that.time)) {
            return false;
         } else if (!Intrinsics.areEqual(this.desc, that.desc)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.next, that.next) ^ true ? false : true;
         }
      }
   }

   public int hashCode() {
      // title is non-null by the constructor check, so it is hashed directly without a fallback.
      int titleHash = this.title.hashCode() * 31;
      String value = this.time;
      // A null time, desc or next hashes the same as "", so null and empty strings collide in the
      // hash while equals still tells them apart.
      if (value == null) {
         value = "";
      }

      int result = value.hashCode();
      value = this.desc;
      if (value == null) {
         value = "";
      }

      result = (titleHash + result) * 31 + value.hashCode();
      // The result is ((h(title)*31 + h(time))*31 + h(desc))*31 + h(next), with int overflow
      // wrapping silently.
      return result * 31 + (this.next == null ? "" : this.next).hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("Info(title=");
      builder = builder.append(this.title).append(", time=").append(this.time);
      StringBuilder withDesc = builder.append(", desc=").append(this.desc);
      // StringBuilder appends a null field as the text null.
      return withDesc.append(", next=").append(this.next).append(")").toString();
   }
}
