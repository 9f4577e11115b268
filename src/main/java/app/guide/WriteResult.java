/*
 * Holds the result of one guide write as an immutable value of eight counters, four int and four
 * long, set once in the constructor. equals, hashCode and toString all read the same eight fields,
 * so two results with matching counters compare equal.
 */
package app.guide;

import hashing.HashMath;

public final class WriteResult {
    public final int byName;
    public final long dbMs;
    public final int guideChannels;
    public final long kb;
    public final int matched;
    public final int progs;
    public final long readMs;
    public final long saveMs;

    public WriteResult(int guideChannels, int matched, int byName, int progs, long readMs, long dbMs, long saveMs, long kb) {
        this.guideChannels = guideChannels;
        this.matched = matched;
        this.byName = byName;
        this.progs = progs;
        this.readMs = readMs;
        this.dbMs = dbMs;
        this.saveMs = saveMs;
        this.kb = kb;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WriteResult)) {
            return false;
        }
        WriteResult that = (WriteResult) other;
        if (this.guideChannels != that.guideChannels) {
            return false;
        }
        if (this.matched != that.matched) {
            return false;
        }
        if (this.byName != that.byName) {
            return false;
        }
        if (this.progs != that.progs) {
            return false;
        }
        if (this.readMs != that.readMs) {
            return false;
        }
        if (this.dbMs != that.dbMs) {
            return false;
        }
        if (this.saveMs != that.saveMs) {
            return false;
        }
        return this.kb == that.kb;
    }

    @Override
    public final int hashCode() {
        // Folds in the same eight fields that equals compares, starting from guideChannels, mixing
        // in each next field with factor 31 through HashMath and adding kb last.
        int result = Integer.hashCode(this.guideChannels);
        int result2 = HashMath.addInt(this.matched, result * 31, 31);
        int result3 = HashMath.addInt(this.byName, result2, 31);
        int result4 = HashMath.addInt(this.progs, result3, 31);
        int result5 = HashMath.addLong(result4, 31, this.readMs);
        int result6 = HashMath.addLong(result5, 31, this.dbMs);
        int result7 = HashMath.addLong(result6, 31, this.saveMs);
        return result7 + Long.hashCode(this.kb);
    }

    @Override
    public final String toString() {
        // The text labels the type as Result, not WriteResult, followed by each field as
        // name=value.
        return "Result(guideChannels=" + this.guideChannels + ", matched=" + this.matched + ", byName=" + this.byName + ", progs=" + this.progs + ", readMs=" + this.readMs + ", dbMs=" + this.dbMs + ", saveMs=" + this.saveMs + ", kb=" + this.kb + ")";
    }
}
