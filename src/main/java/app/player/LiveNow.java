/*
 * Wraps one Programme as a SearchScreenKt subtype whose equality, hash and text come only from
 * that programme.
 */
package app.player;

import app.guide.Programme;
import k4.Intrinsics;

public final class LiveNow extends SearchScreenKt {
    public final Programme guide;

    public LiveNow(Programme programme) {
        this.guide = programme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveNow)) {
            return false;
        }
        LiveNow liveNow = (LiveNow) obj;
        // Intrinsics.areEqual accepts null on either side and otherwise defers to the programme's
        // equals.
        if (Intrinsics.areEqual(this.guide, liveNow.guide)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the programme's own hash, so two LiveNow objects that are equal always share a hash
        // code.
        return this.guide.hashCode();
    }

    @Override
    public final String toString() {
        return "LiveNow(pg=" + this.guide + ")";
    }
}
