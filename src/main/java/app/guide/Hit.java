/*
 * Immutable pair of an xmlId and the MatchKind that produced it, with value equality over both.
 */
package app.guide;

import k4.Intrinsics;

// A single match: which xmltv id, and how we got there.
public final class Hit {

    public final String xmlId;
    public final MatchKind how;

    public Hit(String xmlId, MatchKind how) {
        Intrinsics.checkNotNullParameter(xmlId, "xmlId");
        Intrinsics.checkNotNullParameter(how, "how");
        this.xmlId = xmlId;
        this.how = how;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Hit)) {
            return false;
        }
        Hit other = (Hit) o;
        if (!Intrinsics.areEqual(this.xmlId, other.xmlId)) {
            return false;
        }
        // Enum constants are singletons, so comparing references is enough for how.
        return this.how == other.how;
    }

    /**
     * Enum.hashCode is identity-based, so a Hit's hash can differ between JVM runs even though its
     * equality does not; these hashes should not be persisted.
     */
    @Override
    public final int hashCode() {
        return this.how.hashCode() + (this.xmlId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Hit(xmlId=" + this.xmlId + ", how=" + this.how + ")";
    }
}
