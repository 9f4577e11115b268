/*
 * Immutable value that holds a sequence number, a uri, a duration in milliseconds and a
 * discontinuity flag. equals and hashCode use the same four fields, so equal segments hash alike
 * and behave as one key in sets and maps.
 */
package app.player;

public final class Segment {
    public final long sequence;
    public final String uri;
    public final long durationMs;
    public final boolean discontinuity;

    public Segment(long sequence, String uri, long durationMs, boolean discontinuity) {
        this.sequence = sequence;
        this.uri = uri;
        this.durationMs = durationMs;
        this.discontinuity = discontinuity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Segment)) {
            return false;
        }
        Segment segment = (Segment) other;
        if (this.sequence != segment.sequence) {
            return false;
        }
        if (!k4.h_2.a(this.uri, segment.uri)) {
            return false;
        }
        if (this.durationMs != segment.durationMs) {
            return false;
        }
        return this.discontinuity == segment.discontinuity;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.sequence) * 31;
        // uri and durationMs are folded in through A.u_2.a and J1.v.c with 31 as the factor; the
        // discontinuity hash is added last, without a multiply.
        result = J1.v.c(A.u_2.a(this.uri, result, 31), 31, this.durationMs);
        return Boolean.hashCode(this.discontinuity) + result;
    }

    @Override
    public final String toString() {
        // Example: sequence 5, uri a.ts, 4000 ms and no discontinuity print as Seg(seq=5,
        // uri=a.ts, durMs=4000, disc=false).
        return "Seg(seq=" + sequence + ", uri=" + uri + ", durMs=" + this.durationMs + ", disc=" + this.discontinuity + ")";
    }
}
