/*
 * Lookup outcome in the Numbers hierarchy that carries a non-null reason and a busy flag, with
 * value equality over both.
 */
package app.guide;

import common.Numbers;
import k4.Intrinsics;

// A failed lookup: why says what went wrong, busy flags a busy state.
public final class Failed extends Numbers {

    public final String why;
    public final boolean busy;

    /**
     * why is null-checked after super() runs, and busy, being primitive, needs no check.
     */
    public Failed(String why, boolean busy) {
        super();
        Intrinsics.checkNotNullParameter(why, "why");
        this.why = why;
        this.busy = busy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Failed)) {
            return false;
        }
        Failed other = (Failed) o;
        if (!Intrinsics.areEqual(this.why, other.why)) {
            return false;
        }
        if (this.busy != other.busy) {
            return false;
        }
        return true;
    }

    /**
     * For example, why "x" (hash 120) with busy true gives 120 * 31 + 1231 = 4951; with busy false
     * it adds 1237 instead.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.busy) + (this.why.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Failed(why=" + this.why + ", busy=" + this.busy + ")";
    }
}
