/*
 * Immutable value holding off, wall, tl and run, with equality, hash and toString over all four.
 */
package app.player;

public final class TimeEntry {
    public final long off;
    public final long wall;
    public final long tl;
    public final int run;

    /**
     * run comes first in the constructor, although toString and hashCode list it last, so callers
     * must pass run, off, wall, tl in that order.
     */
    public TimeEntry(int run, long off, long wall, long tl) {
        this.off = off;
        this.wall = wall;
        this.tl = tl;
        this.run = run;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeEntry)) {
            return false;
        }
        TimeEntry timeEntry = (TimeEntry) other;
        return this.off == timeEntry.off && this.wall == timeEntry.wall && this.tl == timeEntry.tl && this.run == timeEntry.run;
    }

    @Override
    public final int hashCode() {
        // The hash folds off, wall and tl with multiplier 31 and adds run's hash at the end.
        return Integer.hashCode(this.run) + J1.v.c(J1.v.c(Long.hashCode(this.off) * 31, 31, this.wall), 31, this.tl);
    }

    @Override
    public final String toString() {
        return A.u_2.l(new StringBuilder("Entry(off=").append(this.off).append(", wall=").append(this.wall).append(", tl=").append(this.tl)
                .append(", run="), this.run, ")");
    }

    /** The segment's start on the recording's time line (tl), as PlayerStateUpdater reads it. */
    public final long getStartMs() {
        return this.tl;
    }
}
