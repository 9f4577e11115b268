/*
 * Immutable value record for one subtitle entry with eight fields. Equality compares all eight,
 * hashCode folds them with multiplier 31 starting from file, and toString prints them as Rec(...).
 * A new field must therefore be added to all three.
 */
package app.player;

public final class SubtitleRecord {
    public final long at;
    public final String file;
    public final String lang;
    public final String name;
    public final long offsetMs;
    public final boolean on;
    public final String ref;
    public final String src;

    /**
     * file, ref, lang and name are checked through k4.h_2.e before assignment; src is not checked.
     * offsetMs and at are stored as given.
     */
    public SubtitleRecord(String file, String src, String ref, String lang, String name, boolean on, long offsetMs, long at) {
        k4.h_2.e(file, "file");
        k4.h_2.e(ref, "ref");
        k4.h_2.e(lang, "lang");
        k4.h_2.e(name, "name");
        this.file = file;
        this.src = src;
        this.ref = ref;
        this.lang = lang;
        this.name = name;
        this.on = on;
        this.offsetMs = offsetMs;
        this.at = at;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubtitleRecord)) {
            return false;
        }
        SubtitleRecord subtitleRecord = (SubtitleRecord) other;
        // Fields are compared in the order file, src, ref, lang, name, then on, offsetMs and at,
        // and the method returns false at the first difference.
        String str = subtitleRecord.file;
        if (!k4.h_2.a(this.file, str)) {
            return false;
        }
        String str2 = subtitleRecord.src;
        if (!k4.h_2.a(this.src, str2)) {
            return false;
        }
        String str3 = subtitleRecord.ref;
        if (!k4.h_2.a(this.ref, str3)) {
            return false;
        }
        String str4 = subtitleRecord.lang;
        if (!k4.h_2.a(this.lang, str4)) {
            return false;
        }
        String str5 = subtitleRecord.name;
        return k4.h_2.a(this.name, str5) && this.on == subtitleRecord.on && this.offsetMs == subtitleRecord.offsetMs && this.at == subtitleRecord.at;
    }

    @Override
    public final int hashCode() {
        // Folding order is file, src, ref, lang, name, on, offsetMs, and at is added last without
        // a further multiply.
        int iCombineHash = A.u_2.a(this.src, this.file.hashCode() * 31, 31);
        return Long.hashCode(this.at) + J1.v.c(J1.v.d(A.u_2.a(this.name, A.u_2.a(this.lang, A.u_2.a(this.ref, iCombineHash, 31), 31), 31), 31, this.on), 31, this.offsetMs);
    }

    @Override
    public final String toString() {
        return "Rec(file=" + this.file + ", src=" + this.src + ", ref=" + this.ref + ", lang=" + this.lang + ", name=" + this.name + ", on=" + this.on + ", offsetMs=" + this.offsetMs + ", at=" + this.at + ")";
    }
}
