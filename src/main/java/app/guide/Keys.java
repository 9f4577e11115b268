/*
 * Immutable triple of name keys compared as one unit: equals and hashCode cover exact, compact and
 * set, and only exact and compact have getters.
 */
package app.guide;

import k4.Intrinsics;
import lazylist.internal.LazyListUtils;
import util.HashMath;

// The name keys we match on: exact, compact and word set.
public final class Keys {

    public final String exact;
    public final String compact;
    public final String set;

    /**
     * Arguments are taken by position, so patterns becomes exact, rules becomes compact and
     * normalized becomes set. None is null-checked, yet hashCode calls exact.hashCode() and
     * set.hashCode() directly, so those two must be non-null.
     */
    public Keys(String patterns, String rules, String normalized) {
        this.exact = patterns;
        this.compact = rules;
        this.set = normalized;
    }

    public final String getCompact() {
        return this.compact;
    }

    public final String getExact() {
        return this.exact;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Keys)) {
            return false;
        }
        Keys other = (Keys) o;
        if (!Intrinsics.areEqual(this.exact, other.exact)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.compact, other.compact)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.set, other.set)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is exact's hash times 31, combined with compact through
        // LazyListUtils.combineHash, plus set's hash.
        return this.set.hashCode() + LazyListUtils.combineHash(this.compact, this.exact.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Keys(exact=");
        sb.append(this.exact);
        sb.append(", compact=");
        sb.append(this.compact);
        sb.append(", set=");
        return HashMath.finish(sb, this.set, ")");
    }
}
