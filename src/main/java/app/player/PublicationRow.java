/*
 * Immutable value with a row id, a publication id string and a publish time; equals, hashCode and
 * toString all use these three fields, so rows with equal values act alike as map keys or set
 * members.
 */
package app.player;

import lazylist.internal.LazyListUtils;

public final class PublicationRow {
    public final long rowId;
    public final String publicationId;
    public final long publishedAt;

    /**
     * Parameter order is rowId, publishedAt, publicationId, unlike the field order; the two longs
     * could be swapped without a compile error.
     */
    public PublicationRow(long rowId, long publishedAt, String publicationId) {
        this.rowId = rowId;
        this.publicationId = publicationId;
        this.publishedAt = publishedAt;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PublicationRow)) {
            return false;
        }
        PublicationRow publicationRow = (PublicationRow) object;
        long otherRowId = publicationRow.rowId;
        if (this.rowId != otherRowId) {
            return false;
        }
        if (!k4.h_2.a(this.publicationId, publicationRow.publicationId)) {
            return false;
        }
        return this.publishedAt == publicationRow.publishedAt;
    }

    @Override
    public final int hashCode() {
        // The hash starts as Long.hashCode(rowId) times 31, so rowId 2 gives 62, is combined with
        // publicationId by combineHash with the argument 31, and then Long.hashCode(publishedAt)
        // is added.
        int hash = Long.hashCode(this.rowId) * 31;
        int combined = LazyListUtils.combineHash(this.publicationId, hash, 31);
        return Long.hashCode(this.publishedAt) + combined;
    }

    @Override
    public final String toString() {
        long rowId = this.rowId;
        String id = this.publicationId;
        long publishedAt = this.publishedAt;
        StringBuilder stringBuilder = new StringBuilder();
        // Output looks like Pub(rowId=5, id=abc, at=100); a null id prints as null.
        stringBuilder.append("Pub(rowId=");
        stringBuilder.append(rowId);
        stringBuilder.append(", id=");
        stringBuilder.append(id);
        stringBuilder.append(", at=");
        stringBuilder.append(publishedAt);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
