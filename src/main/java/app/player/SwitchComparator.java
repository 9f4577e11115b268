/*
 * Each mode casts the delegate and both elements to its own types. The delegate is an
 * OrderComparator in modes 0 and 1, a SortComparator in 4 and 5, and a SwitchComparator in 2, 6
 * and the default branch, so nesting instances chains further tie-breakers. A delegate or element
 * of the wrong type fails with a ClassCastException. Elements are Channel, ChannelRow2,
 * LanguageTag, Map.Entry, Triple or A0.o_2, depending on the mode.
 */
package app.player;

import app.guide.Channel;
import app.guide.SortComparator;
import com.google.android.gms.internal.cast.n_2;
import java.util.Comparator;
import java.util.Map;
import k4.Intrinsics;
import W3.Triple;

/* Applies the delegate comparator first and breaks ties by a key that depends on the mode. */
public final class SwitchComparator implements Comparator {
    /**
     * Set to 7 by the one-argument constructor. Values outside 0 to 7 use the default branch,
     * which compares field g.
     */
    public final int mode;
    public final Comparator delegate;

    public SwitchComparator(final Comparator caseComparator) {
        this.mode = 7;
        this.delegate = caseComparator;
    }

    @Override
    public final int compare(Object a, Object b) {
        return switch (this.mode) {
            case 0 -> {
                int i10 = ((OrderComparator) this.delegate).compare(a, b);
                if (i10 == 0) {
                    // Numbers at or below zero are passed as 0, so channels numbered -3 and 0
                    // reach n_2.n with equal values.
                    i10 = n_2.n(((Channel) a).num > 0 ? ((Channel) a).num : 0, ((Channel) b).num > 0 ? ((Channel) b).num : 0);
                }
                yield i10;
            }
            case 1 -> {
                int i11 = ((OrderComparator) this.delegate).compare(a, b);
                if (i11 == 0) {
                    // b's count is passed before a's, the reverse of mode 0's argument order.
                    i11 = n_2.n(((ChannelRow2) b).unclearCount, ((ChannelRow2) a).unclearCount);
                }
                yield i11;
            }
            case 2 -> {
                int i12 = ((SwitchComparator) this.delegate).compare(a, b);
                if (i12 == 0) {
                    // The tie key is the sum of four counts, again with b before a. For example,
                    // own 2, star 1, unclear 0 and none 3 give 6.
                    i12 = n_2.n(((ChannelRow2) b).ownCount + ((ChannelRow2) b).starCount + ((ChannelRow2) b).unclearCount + ((ChannelRow2) b).noneCount, ((ChannelRow2) a).ownCount + ((ChannelRow2) a).starCount + ((ChannelRow2) a).unclearCount + ((ChannelRow2) a).noneCount);
                }
                yield i12;
            }
            case 3 -> {
                int i13 = ((Comparator) this.delegate).compare(a, b);
                if (i13 == 0) {
                    Object diacritics = SortKeys.DIACRITICS;
                    // Ties fall back to each LanguageTag's searchKey, compared by
                    // SortKeys.compareKeys.
                    i13 = SortKeys.compareKeys(((LanguageTag) a).searchKey, ((LanguageTag) b).searchKey);
                }
                yield i13;
            }
            case 4 -> {
                int i14 = ((SortComparator) this.delegate).compare(a, b);
                if (i14 == 0) {
                    // Map entries are compared by their keys, which must be Comparable.
                    i14 = n_2.n((Comparable) ((Map.Entry) a).getKey(), (Comparable) ((Map.Entry) b).getKey());
                }
                yield i14;
            }
            case 5 -> {
                int i15 = ((SortComparator) this.delegate).compare(a, b);
                if (i15 == 0) {
                    i15 = n_2.n((Comparable) ((Triple) a).third, (Comparable) ((Triple) b).third);
                }
                yield i15;
            }
            case 6 -> {
                int i16 = ((SwitchComparator) this.delegate).compare(a, b);
                if (i16 == 0) {
                    // Only the exact string "US_SPORTS1" as first element counts: it becomes 1,
                    // and any other value becomes 0.
                    i16 = n_2.n(Intrinsics.areEqual(((Triple) a).first, "US_SPORTS1") ? 1 : 0, Intrinsics.areEqual(((Triple) b).first, "US_SPORTS1") ? 1 : 0);
                }
                yield i16;
            }
            case 7 -> {
                int i17 = this.delegate.compare(a, b);
                if (i17 == 0) {
                    // Ties compare field c of each element using the comparator held in u0.D_2.U.
                    i17 = u0.D_2.U.compare(((A0.o_2) a).c, ((A0.o_2) b).c);
                }
                yield i17;
            }
            default -> {
                final int i18 = ((SwitchComparator) this.delegate).compare(a, b);
                // The delegate's result is kept unless it is 0; only then is field g consulted.
                yield i18 == 0 ? n_2.n(((A0.o_2) a).g, ((A0.o_2) b).g) : i18;
            }
        };
    }

    /**
     * Accepts any mode; the one-argument constructor is the shortcut for mode 7.
     */
    public SwitchComparator(Comparator comparator, int mode) {
        this.mode = mode;
        this.delegate = comparator;
    }
}
