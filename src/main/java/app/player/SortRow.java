/*
 * Value holder for one sort option: a key, a label and an optional reverse label. Equality,
 * hashing and the text form are all built from these three fields.
 */
package app.player;

import lazylist.internal.LazyListUtils;
import kotlin.jvm.internal.Intrinsics;
import strings.HashMath;

public final class SortRow {
    public final String key;
    public final String label;
    public final String revLabel;

    /**
     * key and label are checked for null on entry, while revLabel may be null.
     */
    public SortRow(String key, String label, String revLabel) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(label, "label");
        this.key = key;
        this.label = label;
        this.revLabel = revLabel;
    }

    @Override
    public final int hashCode() {
        int result = this.key.hashCode() * 31;
        int combined = LazyListUtils.combineHash(this.label, result, 31);
        String rev = this.revLabel;
        // A null revLabel adds 0, and because all three fields feed in, equal rows always produce
        // equal hashes.
        return combined + (rev == null ? 0 : rev.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        boolean same = true;
        if (this != other) {
            if (other instanceof SortRow) {
                SortRow row = (SortRow) other;
                if (Intrinsics.areEqual(this.key, row.key)) {
                    if (!Intrinsics.areEqual(this.label, row.label)) {
                        return false;
                    }
                    // revLabel is compared null-safely, so two rows whose reverse labels are both
                    // null are equal, while null and any string differ.
                    if (!Intrinsics.areEqual(this.revLabel, row.revLabel)) {
                        return false;
                    }
                    return same;
                }
            }
            same = false;
        }
        return same;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The builder already holds "SortRow(key=…, label=…, revLabel=" and is passed with
        // revLabel and ")" to HashMath.concatWithSuffix.
        StringBuilder prefix = sb.append("SortRow(key=").append(this.key).append(", label=").append(this.label).append(", revLabel=");
        String rev = this.revLabel;
        return HashMath.concatWithSuffix(prefix, rev, ")");
    }
}
