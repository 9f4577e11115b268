/*
 * Immutable value that holds a byte count, a minute count and a small flag, and is compared and
 * hashed by all three fields.
 */
package app.player;

import strings.HashMath;

/**
 * A cap given in bytes and minutes, with a flag for the small variant.
 */
public final class Cap {
    public final long bytes;

    public final int minutes;

    public final boolean small;

    /**
     * Takes minutes before bytes, the reverse of the field order, so callers must pass them in
     * this order.
     */
    public Cap(int minutes, long bytes, boolean small) {
        this.bytes = bytes;
        this.minutes = minutes;
        this.small = small;
    }

    public final int getMinutes() {
        return this.minutes;
    }

    public final boolean isSmall() {
        return this.small;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Cap)) {
            return false;
        }
        Cap cap2 = (Cap)object;
        if (this.bytes != cap2.bytes) {
            return false;
        }
        return this.minutes == cap2.minutes && this.small == cap2.small;
    }

    @Override
    public final int hashCode() {
        // Starts from the bytes hash times 31, lets HashMath.mixHash fold in the minutes with 31,
        // then adds the flag's hash; the same three fields are used as in equals, so equal caps
        // hash alike.
        int n = Long.hashCode(this.bytes) * 31;
        int n2 = HashMath.mixHash(this.minutes, n, 31);
        return Boolean.hashCode(this.small) + n2;
    }

    @Override
    public final String toString() {
        return "Cap(bytes=" + this.bytes + ", minutes=" + this.minutes + ", small=" + this.small + ")";
    }
}
