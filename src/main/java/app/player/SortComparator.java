/*
 * Orders W3.l_2 triples by their first element as an int, descending when reversed is set. Ties
 * are broken by SortKeys.compareKeys on the second element as a String.
 */
package app.player;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final boolean reversed;

    public SortComparator(boolean z) {
        this.reversed = z;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        W3.l_2 triple = (W3.l_2) obj;
        W3.l_2 triple2 = (W3.l_2) obj2;
        int c = this.reversed
                ? k4.h_2.f(((Number) triple2.j).intValue(), ((Number) triple.j).intValue())
                : k4.h_2.f(((Number) triple.j).intValue(), ((Number) triple2.j).intValue());
        // A zero result becomes null, so only ties reach the key comparison.
        Integer r0 = c != 0 ? c : null;
        if (r0 != null) {
            return r0.intValue();
        }
        // Equal ranks fall back to comparing the keys.
        Object pattern = SortKeys.DIACRITICS;
        return SortKeys.compareKeys((String) triple.k, (String) triple2.k);
    }
}
