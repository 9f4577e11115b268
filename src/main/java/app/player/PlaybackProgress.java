/*
 * A value holder for a position, a duration and a paused flag; equals and hashCode cover all three
 * fields, so two snapshots are equal only when they match in every one.
 */
package app.player;

public final class PlaybackProgress {
    public final long posMs;
    public final long durMs;
    public final boolean paused;

    public PlaybackProgress(long a, long b, boolean paused) {
        this.posMs = a;
        this.durMs = b;
        this.paused = paused;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackProgress)) {
            return false;
        }
        PlaybackProgress that = (PlaybackProgress) other;
        return this.posMs == that.posMs && this.durMs == that.durMs && this.paused == that.paused;
    }

    public final int hashCode() {
        // The position hash is multiplied by 31 and combined with the duration; the paused hash is
        // added last.
        int a = J1.v.c(Long.hashCode(this.posMs) * 31, 31, this.durMs);
        return Boolean.hashCode(this.paused) + a;
    }

    public final String toString() {
        // The text starts with CuView rather than the class name, which matters to anything that
        // reads this output.
        return "CuView(posMs=" + this.posMs + ", durMs=" + this.durMs + ", paused=" + this.paused + ")";
    }
}
