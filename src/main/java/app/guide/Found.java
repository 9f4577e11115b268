/*
 * Successful lookup result in the Numbers hierarchy that wraps a TmdbInfo; equality, hash and text
 * form all delegate to that single field.
 */
package app.guide;

import common.Numbers;
import k4.Intrinsics;

// A successful lookup with its info.
public final class Found extends Numbers {

    public final TmdbInfo info;

    /**
     * info is stored without a null check, and hashCode calls info.hashCode() directly, so it
     * relies on info being non-null.
     */
    public Found(TmdbInfo info) {
        this.info = info;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Found)) {
            return false;
        }
        Found other = (Found) o;
        if (!Intrinsics.areEqual(this.info, other.info)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.info.hashCode();
    }

    @Override
    public final String toString() {
        return "Found(info=" + this.info + ")";
    }
}
