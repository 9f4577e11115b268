/*
 * Value record of one guide file's matching outcome: a code, a guide channel count, a matched
 * count, a programme count and a how map, with equality over all five.
 */
package app.guide;

import java.util.HashMap;
import k4.Intrinsics;
import util.HashMath;

// Outcome of matching one guide file.
public final class FileResult {

    public final String code;
    public final int guideChannels;
    public final int matched;
    public final int progs;
    public final HashMap how;

    /**
     * Only code is null-checked, and how must be non-null because equals and hashCode call methods
     * on it directly.
     */
    public FileResult(String code, int guideChannels, int matched, int progs, HashMap how) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.guideChannels = guideChannels;
        this.matched = matched;
        this.progs = progs;
        this.how = how;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileResult)) {
            return false;
        }
        FileResult other = (FileResult) o;
        if (!Intrinsics.areEqual(this.code, other.code)) {
            return false;
        }
        if (this.guideChannels != other.guideChannels) {
            return false;
        }
        if (this.matched != other.matched) {
            return false;
        }
        if (this.progs != other.progs) {
            return false;
        }
        if (!this.how.equals(other.how)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from code's hash times 31 and folds in guideChannels, matched and progs, in that
     * order, through HashMath.combine before adding how's hash; changing that order changes the
     * hashes produced.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.code.hashCode() * 31;
        return this.how.hashCode() + HashMath.combine(this.progs, HashMath.combine(this.matched, HashMath.combine(this.guideChannels, hashCode, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "FileResult(code=" + this.code + ", guideChannels=" + this.guideChannels + ", matched=" + this.matched + ", progs=" + this.progs + ", how=" + this.how + ")";
    }
}
