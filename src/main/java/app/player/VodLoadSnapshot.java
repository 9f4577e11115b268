/*
 * Holds ten figures about loading: eight long and int values, a second long pair for peak and
 * budget, and one boolean. equals compares all ten fields, hashCode is built from the same ten,
 * and toString prints each by name.
 */
package app.player;

import util.HashMath;

public final class VodLoadSnapshot {
    public final long kbps;
    public final long vkbps;
    public final long aheadMs;
    public final long forMs;
    public final int most;
    public final int opens;
    public final int stalls;
    public final long peakMb;
    public final long budgetMb;
    public final boolean memCapped;

    /**
     * Values are stored exactly as given, with no range checks, so zero or negative figures are
     * kept unchanged.
     */
    public VodLoadSnapshot(final long kbps, final long vkbps, final long aheadMs, final long forMs, final int most, final int opens, final int stalls, final long peakMb, final long budgetMb, final boolean memCapped) {
        this.kbps = kbps;
        this.vkbps = vkbps;
        this.aheadMs = aheadMs;
        this.forMs = forMs;
        this.most = most;
        this.opens = opens;
        this.stalls = stalls;
        this.peakMb = peakMb;
        this.budgetMb = budgetMb;
        this.memCapped = memCapped;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VodLoadSnapshot)) {
            return false;
        }
        final VodLoadSnapshot other = (VodLoadSnapshot)o;
        // Every field is compared by primitive ==, so two snapshots are equal only when all ten
        // values match exactly.
        return this.kbps == other.kbps && this.vkbps == other.vkbps && this.aheadMs == other.aheadMs && this.forMs == other.forMs && this.most == other.most && this.opens == other.opens && this.stalls == other.stalls && this.peakMb == other.peakMb && this.budgetMb == other.budgetMb && this.memCapped == other.memCapped;
    }

    @Override
    public final int hashCode() {
        // The longs and ints are folded through HashMath in declaration order, from kbps to
        // budgetMb, with 31 passed at each step. Boolean.hashCode of memCapped is added last.
        // Because only these fields feed the hash, equal snapshots always hash alike.
        return Boolean.hashCode(this.memCapped) + HashMath.combineLong(HashMath.combineLong(HashMath.combineInt(this.stalls, HashMath.combineInt(this.opens, HashMath.combineInt(this.most, HashMath.combineLong(HashMath.combineLong(HashMath.combineLong(Long.hashCode(this.kbps) * 31, 31, this.vkbps), 31, this.aheadMs), 31, this.forMs), 31), 31), 31), 31, this.peakMb), 31, this.budgetMb);
    }

    @Override
    public final String toString() {
        // The output is labelled "VodLoadSnap", not with the class name.
        return "VodLoadSnap(kbps=" + this.kbps + ", vkbps=" + this.vkbps + ", aheadMs=" + this.aheadMs + ", forMs=" + this.forMs + ", most=" + this.most + ", opens=" + this.opens + ", stalls=" + this.stalls + ", peakMb=" + this.peakMb + ", budgetMb=" + this.budgetMb + ", memCapped=" + this.memCapped + ")";
    }
}
