/*
 * Immutable four-field value type pairing two integers with two non-null strings. Equality,
 * hashing and the string form all cover every field.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;

public final class RippleWave {
    public final int dir;
    public final String total;
    public final String lands;
    public final int gen;

    /**
     * The argument order (dir, gen, total, lands) differs from the field order, so the two ints
     * are easy to swap at call sites; null strings throw.
     */
    public RippleWave(final int dir, final int gen, final String total, final String lands) {
        Intrinsics.checkNotNullParameter(total, "total");
        Intrinsics.checkNotNullParameter(lands, "lands");
        this.dir = dir;
        this.total = total;
        this.lands = lands;
        this.gen = gen;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RippleWave)) {
            return false;
        }
        final RippleWave other = (RippleWave) o;
        // All four fields must match; the strings compare by content.
        return this.dir == other.dir && Intrinsics.areEqual(this.total, other.total) && Intrinsics.areEqual(this.lands, other.lands) && this.gen == other.gen;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.dir);
        result = result * 31 + this.total.hashCode();
        result = result * 31 + this.lands.hashCode();
        // Same field order as equals with the multiply-by-31 scheme, so equal waves share a hash.
        return result * 31 + Integer.hashCode(this.gen);
    }

    @Override
    public String toString() {
        return "Ripple(dir=" + this.dir + ", total=" + this.total + ", lands=" + this.lands + ", gen=" + this.gen + ")";
    }
}
