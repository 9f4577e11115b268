/*
 * Pairs a list of ids with a MatchKind named how, with equality and hashing over both.
 */
package app.guide;

import java.util.List;

public final class TwinMatch {

    public final List ids;

    public final MatchKind how;

    public TwinMatch(List ids, MatchKind how) {
        this.ids = ids;
        this.how = how;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwinMatch)) {
            return false;
        }
        TwinMatch twinMatch = (TwinMatch) obj;
        // ids are compared through k4.h_2.a, while how is compared by reference.
        if (!k4.h_2.a(this.ids, twinMatch.ids) || this.how != twinMatch.how) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences both fields, so hashing expects ids and how to be non-null; the result is
        // the ids hash times 31 plus the how hash.
        return this.how.hashCode() + (this.ids.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Twin(ids=" + this.ids + ", how=" + this.how + ")";
    }
}
