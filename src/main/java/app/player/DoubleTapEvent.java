/*
 * Value object for a double tap at point x, y and time t, with equality and hashing over all three
 * fields and a readable toString.
 */
package app.player;

import helpers.HashMath;

public final class DoubleTapEvent extends PlaybackPlaceholder {

    public final float x;
    public final float y;
    public final long t;

    public DoubleTapEvent(float x, float y, long t) {
        this.x = x;
        this.y = y;
        this.t = t;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleTapEvent)) {
            return false;
        }
        DoubleTapEvent other = (DoubleTapEvent) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==, which
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(this.x, other.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, other.y) != 0) {
            return false;
        }
        return this.t == other.t;
    }

    @Override
    public final int hashCode() {
        int partial = HashMath.hashFloat(this.y, Float.hashCode(this.x) * 31, 31);
        return Long.hashCode(this.t) + partial;
    }

    @Override
    public final String toString() {
        return "DoubleTap(x=" + this.x + ", y=" + this.y + ", t=" + this.t + ")";
    }
}
