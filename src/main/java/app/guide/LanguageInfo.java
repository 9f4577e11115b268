/*
 * An immutable record of seven strings for one language, with value equality over all of them and
 * a readable toString.
 */
package app.guide;

public final class LanguageInfo {
   public final String code;
   public final String gd;
   public final String gdName;
   public final String legacy;
   public final String name;
   public final String osName;
   public final String subdl;

   /**
    * The parameter order differs from the order the fields are declared in: code, name, osName,
    * subdl, legacy, gd, gdName.
    */
   public LanguageInfo(String code, String name, String osName, String subdl, String legacy, String gd, String gdName) {
      this.code = code;
      this.name = name;
      this.osName = osName;
      this.subdl = subdl;
      this.legacy = legacy;
      this.gd = gd;
      this.gdName = gdName;
   }

   /**
    * Compares all seven fields null-safely, in the same order as the constructor parameters.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LanguageInfo)) {
         return false;
      } else {
         LanguageInfo that = (LanguageInfo)other;
         if (!java.util.Objects.equals(this.code, that.code)) {
            return false;
         } else if (!java.util.Objects.equals(this.name, that.name)) {
            return false;
         } else if (!java.util.Objects.equals(this.osName, that.osName)) {
            return false;
         } else if (!java.util.Objects.equals(this.subdl, that.subdl)) {
            return false;
         } else if (!java.util.Objects.equals(this.legacy, that.legacy)) {
            return false;
         } else if (!java.util.Objects.equals(this.gd, that.gd)) {
            return false;
         } else {
            return java.util.Objects.equals(this.gdName, that.gdName);
         }
      }
   }

   /**
    * Combines the fields in constructor order with the factor 31. subdl, gd and gdName add 0 when
    * null. code, name, osName and legacy are dereferenced directly, so they must be non-null
    * whenever an instance is hashed, for example as a map key.
    */
   public int hashCode() {
      return ((((((this.code.hashCode() * 31 + this.name.hashCode()) * 31 + this.osName.hashCode()) * 31 + (this.subdl == null ? 0 : this.subdl.hashCode())) * 31 + this.legacy.hashCode()) * 31 + (this.gd == null ? 0 : this.gd.hashCode())) * 31 + (this.gdName == null ? 0 : this.gdName.hashCode()));
   }

   /**
    * Labels osName as "os" in the output, e.g. "Lang(code=..., name=..., os=..., subdl=null,
    * legacy=..., gd=null, gdName=null)" when the three nullable fields are unset.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Lang(code=");
      builder.append(this.code);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", os=");
      builder.append(this.osName);
      builder.append(", subdl=");
      builder.append(this.subdl);
      builder.append(", legacy=");
      builder.append(this.legacy);
      builder.append(", gd=");
      builder.append(this.gd);
      builder.append(", gdName=");
      builder.append(this.gdName);
      builder.append(")");
      return builder.toString();
   }
}
