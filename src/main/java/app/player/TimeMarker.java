/*
 * Resume point at a time in milliseconds; equality and hash depend on timeMs alone, and it renders
 * as At(ms=...).
 */
package app.player;

public final class TimeMarker extends ResumePoint {
    public final long timeMs;

    public TimeMarker(long timeMs) {
        this.timeMs = timeMs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeMarker)) {
            return false;
        }
        TimeMarker other = (TimeMarker) obj;
        return this.timeMs == other.timeMs;
    }

    public final int hashCode() {
        return Long.hashCode(this.timeMs);
    }

    public final String toString() {
        return "At(ms=" + this.timeMs + ")";
    }
}
