/*
 * One result entry: the ProviderId it came from, a reference string, a name, a language, a
 * download count, two flags and a year. The masked constructor applies its defaults and an empty
 * year, then delegates to the full constructor. equals, hashCode and toString all use all eight
 * fields.
 */
package app.guide;

public final class SubtitleHit {
   public final String lang;
   public final boolean matchedById;
   public final String name;
   public final String ref;
   public final ProviderId source;
   public final int downloads;
   public final boolean hearingImpaired;
   public final String year;

   // Bits of mask select defaults for downloads (0x10), hearingImpaired (0x20) and matchedById (0x40); year is left empty
   public SubtitleHit(ProviderId source, String ref, String name, String lang, int downloads, boolean hearingImpaired, boolean matchedById, int mask) {
      // For example, mask 0x30 forces downloads to 0 and hearingImpaired to false but keeps
      // matchedById as passed. Any other bits of the mask have no effect.
      this(source, ref, name, lang, (mask & 0x10) != 0 ? 0 : downloads, (mask & 0x20) != 0 ? false : hearingImpaired, (mask & 0x40) != 0 ? false : matchedById, "");
   }

   public SubtitleHit(ProviderId source, String ref, String name, String lang, int downloads, boolean hearingImpaired, boolean matchedById, String year) {
      this.source = source;
      this.ref = ref;
      this.name = name;
      this.lang = lang;
      this.downloads = downloads;
      this.hearingImpaired = hearingImpaired;
      this.matchedById = matchedById;
      this.year = year;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SubtitleHit)) {
         return false;
      } else {
         SubtitleHit that = (SubtitleHit)other;
         // source is compared with ==, so two hits are equal only when they hold the same
         // ProviderId instance.
         if (this.source != that.source) {
            return false;
         } else if (!java.util.Objects.equals(this.ref, that.ref)) {
            return false;
         } else if (!java.util.Objects.equals(this.name, that.name)) {
            return false;
         } else if (!java.util.Objects.equals(this.lang, that.lang)) {
            return false;
         } else if (this.downloads != that.downloads) {
            return false;
         } else if (this.hearingImpaired != that.hearingImpaired) {
            return false;
         } else if (this.matchedById != that.matchedById) {
            return false;
         } else {
            return java.util.Objects.equals(this.year, that.year);
         }
      }
   }

   public int hashCode() {
      // source, ref, name, lang and year are all dereferenced, so none of them may be null when an
      // instance is hashed. The masked constructor always supplies a non-null empty year.
      return ((((((this.source.hashCode() * 31 + this.ref.hashCode()) * 31 + this.name.hashCode()) * 31 + this.lang.hashCode()) * 31 + Integer.hashCode(this.downloads)) * 31 + Boolean.hashCode(this.hearingImpaired)) * 31 + Boolean.hashCode(this.matchedById)) * 31 + this.year.hashCode();
   }

   /**
    * Labels hearingImpaired as "hi" and matchedById as "byId" in the output.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder("Hit(src=");
      builder.append(this.source);
      builder.append(", ref=");
      builder.append(this.ref);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", lang=");
      builder.append(this.lang);
      builder.append(", downloads=");
      builder.append(this.downloads);
      builder.append(", hi=");
      builder.append(this.hearingImpaired);
      builder.append(", byId=");
      builder.append(this.matchedById);
      builder.append(", year=");
      builder.append(this.year);
      builder.append(")");
      return builder.toString();
   }
}
