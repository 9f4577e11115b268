/*
 * Holds four sort-option flags as a value type. summary turns them into one line of text,
 * allChecked and countChecked test them, and equals, hashCode and toString work from all four
 * fields.
 */
package app.player;

import java.util.List;

public final class SortCheck {
    public final boolean alphabetical;
    public final boolean newest;
    public final boolean rating;
    public final boolean releaseDate;

    /**
     * The parameter order is newest, releaseDate, alphabetical, rating, which differs from the
     * field declaration order.
     */
    public SortCheck(boolean newest, boolean releaseDate, boolean alphabetical, boolean rating) {
        this.newest = newest;
        this.releaseDate = releaseDate;
        this.alphabetical = alphabetical;
        this.rating = rating;
    }

    /**
     * Example: count 12 with only newest and rating set gives "12 movies · Newest ✓ · Release date
     * ✗ · A–Z ✗ · Rating ✓".
     */
    public final String summary(int count) {
        StringBuilder sb = new StringBuilder();
        sb.append(count);
        sb.append(" movies \u00b7 Newest ");
        sb.append(this.newest ? "\u2713" : "\u2717");
        sb.append(" \u00b7 Release date ");
        sb.append(this.releaseDate ? "\u2713" : "\u2717");
        sb.append(" \u00b7 A\u2013Z ");
        sb.append(this.alphabetical ? "\u2713" : "\u2717");
        sb.append(" \u00b7 Rating ");
        sb.append(this.rating ? "\u2713" : "\u2717");
        return sb.toString();
    }

    public final boolean allChecked() {
        return this.newest && this.releaseDate && this.alphabetical && this.rating;
    }

    /**
     * Counts the true flags, so the result lies between 0 and 4, e.g. newest and rating set gives
     * 2.
     */
    public final int countChecked() {
        List<Boolean> flags = X3.o_2.X(new Boolean[]{Boolean.valueOf(this.newest), Boolean.valueOf(this.releaseDate), Boolean.valueOf(this.alphabetical), Boolean.valueOf(this.rating)});
        if (!flags.isEmpty()) {
            int count = 0;
            for (Boolean flag : flags) {
                if (flag.booleanValue() && (count = count + 1) < 0) {
                    X3.o_2.b0();
                    throw null;
                }
            }
            return count;
        }
        return 0;
    }

    /**
     * Two instances are equal only when all four flags match.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SortCheck)) {
                return false;
            }
            SortCheck sortCheck = (SortCheck) obj;
            if (this.newest != sortCheck.newest || this.releaseDate != sortCheck.releaseDate || this.alphabetical != sortCheck.alphabetical || this.rating != sortCheck.rating) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The last flag is added as 1231 for true or 1237 for false, the values Boolean.hashCode
        // uses.
        int hash = J1.v.d(J1.v.d(Boolean.hashCode(this.newest) * 31, 31, this.releaseDate), 31, this.alphabetical);
        return (this.rating ? 1231 : 1237) + hash;
    }

    public final String toString() {
        // The labels release and az stand for releaseDate and alphabetical.
        return "SortCheck(newest=" + this.newest + ", release=" + this.releaseDate + ", az=" + this.alphabetical + ", rating=" + this.rating + ")";
    }
}
