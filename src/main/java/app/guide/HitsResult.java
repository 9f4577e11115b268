/*
 * Wraps a hits list as a result value whose equality, hash code and string form all depend only on
 * that list.
 */
package app.guide;

import java.util.List;

public final class HitsResult extends common.ResultBase {
    public final Object hits;

    public HitsResult(List list) {
        super(0);
        this.hits = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HitsResult)) {
            return false;
        }
        HitsResult hitsResult = (HitsResult) obj;
        // Compares only hits, so any state in common.ResultBase does not affect equality.
        return this.hits.equals(hitsResult.hits);
    }

    @Override
    public final int hashCode() {
        return this.hits.hashCode();
    }

    @Override
    public final String toString() {
        return "Ok(hits=" + this.hits + ")";
    }
}
