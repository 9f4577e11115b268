/*
 * Represents one guide entry as an immutable value: a gid, start and end times, a title and a
 * description. copy derives a new entry that may swap the gid and times but always reuses title
 * and desc, and equals and hashCode compare all five fields.
 */
package app.guide;

import kotlin.jvm.internal.Intrinsics;

public final class Programme {
    public final String desc;
    public final long end;
    public final String gid;
    public final long start;
    public final String title;

    /**
     * Only the three strings are null-checked. start and end are stored as given, with no check
     * that end follows start.
     */
    public Programme(String gid, long start, long end, String title, String desc) {
        Intrinsics.checkNotNullParameter(gid, "gid");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.gid = gid;
        this.start = start;
        this.end = end;
        this.title = title;
        this.desc = desc;
    }

    // Bits of mask keep the current gid (1), start (2) and end (4); title and desc are always kept.
    public static Programme copy(Programme programme, String gid, long start, long end, int mask) {
        // Worked case: mask 6 (2|4) keeps the old start and end and takes the passed gid. Mask 0
        // takes all three arguments, and mask 7 returns a copy equal to the input.
        String newGid = (mask & 1) != 0 ? programme.gid : gid;
        long newStart = (mask & 2) != 0 ? programme.start : start;
        long newEnd = (mask & 4) != 0 ? programme.end : end;
        String title = programme.title;
        String desc = programme.desc;
        // The check is repeated here because the passed gid may be null when mask bit 1 is clear.
        // title and desc come from an instance that was already checked.
        Intrinsics.checkNotNullParameter(newGid, "gid");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(desc, "desc");
        return new Programme(newGid, newStart, newEnd, title, desc);
    }

    public final long getStart() {
        return this.start;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Programme)) {
            return false;
        }
        Programme programme = (Programme) other;
        return Intrinsics.areEqual(this.gid, programme.gid) && this.start == programme.start && this.end == programme.end && Intrinsics.areEqual(this.title, programme.title) && Intrinsics.areEqual(this.desc, programme.desc);
    }

    @Override
    public final int hashCode() {
        return (((((((this.gid.hashCode() * 31) + Long.hashCode(this.start)) * 31) + Long.hashCode(this.end)) * 31) + this.title.hashCode()) * 31) + this.desc.hashCode();
    }

    @Override
    public final String toString() {
        return "Prog(gid=" + this.gid + ", start=" + this.start + ", end=" + this.end + ", title=" + this.title + ", desc=" + this.desc + ")";
    }
}
