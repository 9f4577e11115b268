/*
 * Immutable row holding a key, three longs (pos, dur and at) and four strings. equals, hashCode
 * and toString cover all eight fields, and only ref is exposed through a getter.
 */
package app.guide;

import kotlin.jvm.internal.Intrinsics;

public final class ResumeRow {

    public final String key;
    public final long pos;
    public final long dur;
    public final long at;

    public final String title;

    public final String icon;

    public final String ref;

    public final String ext;

    /**
     * Argument order differs from field order: pos, dur and at come first and key comes fourth, so
     * a call must pass the three longs before any string.
     */
    public ResumeRow(long pos, long dur, long at, String key, String title, String icon, String ref, String ext) {
        this.key = key;
        this.pos = pos;
        this.dur = dur;
        this.at = at;
        this.title = title;
        this.icon = icon;
        this.ref = ref;
        this.ext = ext;
    }

    public final String getRef() {
        return this.ref;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResumeRow)) {
            return false;
        }
        ResumeRow resumeRow = (ResumeRow) other;
        return Intrinsics.areEqual(this.key, resumeRow.key) && this.pos == resumeRow.pos && this.dur == resumeRow.dur && this.at == resumeRow.at && Intrinsics.areEqual(this.title, resumeRow.title) && Intrinsics.areEqual(this.icon, resumeRow.icon) && Intrinsics.areEqual(this.ref, resumeRow.ref) && Intrinsics.areEqual(this.ext, resumeRow.ext);
    }

    public int hashCode() {
        // Hashing starts from key and needs key, title, icon, ref and ext all non-null, whereas
        // equals tolerates null in them.
        return (((((((((((((this.key.hashCode() * 31) + Long.hashCode(this.pos)) * 31) + Long.hashCode(this.dur)) * 31) + Long.hashCode(this.at)) * 31) + this.title.hashCode()) * 31) + this.icon.hashCode()) * 31) + this.ref.hashCode()) * 31) + this.ext.hashCode();
    }

    public String toString() {
        return "ResumeRow(key=" + this.key + ", pos=" + this.pos + ", dur=" + this.dur + ", at=" + this.at + ", title=" + this.title + ", icon=" + this.icon + ", ref=" + this.ref + ", ext=" + this.ext + ")";
    }
}
