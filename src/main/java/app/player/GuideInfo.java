/*
 * Immutable value record for guide info: three strings or text fields, a timestamp, two lists and
 * four integer counters, with Kotlin-style null checks on every reference argument. Instances are
 * built through the primary constructor, the mask-driven secondary constructor or the static copy
 * helper. Equality, hashing and the string form all cover all nine fields, so two records are
 * equal only when every field matches.
 */
package app.player;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class GuideInfo {
    public final int count;
    public final String codes;
    public final long timestamp;
    public final String err;
    public final List auto;
    public final int total;
    public final int none;
    public final int unclear;
    public final List fast;

    /**
     * Throws if codes, err, auto or fast is null; the three trailing ints land in total, none and
     * unclear in that order.
     */
    public GuideInfo(int count, String codes, final long timestamp, final String err, final List auto, final int n, final int n2, final int n3, final List fast) {
        Intrinsics.checkNotNullParameter(codes, "codes");
        Intrinsics.checkNotNullParameter(err, "err");
        Intrinsics.checkNotNullParameter(auto, "auto");
        Intrinsics.checkNotNullParameter(fast, "fast");
        this.count = count;
        this.codes = codes;
        this.timestamp = timestamp;
        this.err = err;
        this.auto = auto;
        this.total = n;
        this.none = n2;
        this.unclear = n3;
        this.fast = fast;
    }

    /**
     * Rebuilds a record keeping count, codes, total, none, unclear and fast from the source, while
     * err and auto always come from the arguments.
     */
    public static GuideInfo copy(final GuideInfo guideInfo, long timestamp, final String err, final ArrayList auto, final int mask) {
        // Only bit 4 of mask is checked: with it set the given timestamp is ignored, so copy(g,
        // 99, e, a, 4) keeps g.timestamp.
        if ((mask & 0x4) != 0x0) {
            timestamp = guideInfo.timestamp;
        }
        final String codes = guideInfo.codes;
        Intrinsics.checkNotNullParameter(codes, "codes");
        Intrinsics.checkNotNullParameter(err, "err");
        final List fast = guideInfo.fast;
        Intrinsics.checkNotNullParameter(fast, "fast");
        return new GuideInfo(guideInfo.count, codes, timestamp, err, auto, guideInfo.total, guideInfo.none, guideInfo.unclear, fast);
    }

    public final List getAuto() {
        return this.auto;
    }

    /**
     * Lists are compared with their own equals, so two records holding different list instances
     * with equal contents are equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GuideInfo)) {
            return false;
        }
        final GuideInfo other = (GuideInfo) o;
        return this.count == other.count
                && Intrinsics.areEqual(this.codes, other.codes)
                && this.timestamp == other.timestamp
                && Intrinsics.areEqual(this.err, other.err)
                && Intrinsics.areEqual(this.auto, other.auto)
                && this.total == other.total
                && this.none == other.none
                && this.unclear == other.unclear
                && Intrinsics.areEqual(this.fast, other.fast);
    }

    /**
     * Combines the fields in the same order as equals with the usual multiply-by-31 scheme,
     * keeping hashCode consistent with equals.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.count);
        result = result * 31 + this.codes.hashCode();
        result = result * 31 + Long.hashCode(this.timestamp);
        result = result * 31 + this.err.hashCode();
        result = result * 31 + this.auto.hashCode();
        result = result * 31 + Integer.hashCode(this.total);
        result = result * 31 + Integer.hashCode(this.none);
        result = result * 31 + Integer.hashCode(this.unclear);
        return result * 31 + this.fast.hashCode();
    }

    @Override
    public String toString() {
        return "Info(n=" + this.count + ", codes=" + this.codes + ", at=" + this.timestamp + ", err=" + this.err + ", auto=" + this.auto + ", total=" + this.total + ", none=" + this.none + ", unclear=" + this.unclear + ", fast=" + this.fast + ")";
    }

    // Bits of mask select the default for codes (2), timestamp (4), err (8) and auto (0x10).
    public GuideInfo(final String codes, final long timestamp, final String err, final ArrayList auto, final int mask) {
        // count, total, none and unclear start at 0 and fast starts empty; for example mask 0x14
        // gives timestamp 0 and an empty auto whatever was passed.
        this(0, (mask & 2) != 0 ? "" : codes, (mask & 4) != 0 ? 0L : timestamp, (mask & 8) != 0 ? "" : err,
                (mask & 0x10) != 0 ? EmptyList.INSTANCE : auto, 0, 0, 0, EmptyList.INSTANCE);
    }
}
