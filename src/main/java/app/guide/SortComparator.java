/*
 * A single Comparator whose kind, set at construction, picks one of eight branches comparing set
 * sizes, map-entry values, string lengths, triple elements, programme starts or episode numbers.
 * Wrong element types for the chosen kind cause a ClassCastException.
 */
package app.guide;

import com.google.android.gms.internal.cast.n_2;

import java.util.Comparator;
import java.util.Map;
import java.util.Set;

import tuples.Pair2;
import tuples.Triple;

public final class SortComparator implements Comparator {
    /** Selects which ordering this comparator applies. */
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Kinds 0 to 5 pass obj2's value before obj's, while kind 6 and the default pass obj
        // first.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 5 do the same thing: both compare the sizes of the pairs' second
                // elements.
                return n_2.n(((Set) ((Pair2) obj2).second).size(), ((Set) ((Pair2) obj).second).size());
            case 1:
                return n_2.n((Comparable) ((Map.Entry) obj2).getValue(), (Comparable) ((Map.Entry) obj).getValue());
            case 2:
                return n_2.n(((String) obj2).length(), ((String) obj).length());
            case 3:
                return n_2.n((Comparable) ((Triple) obj2).second, (Comparable) ((Triple) obj).second);
            case 4:
                return n_2.n((Integer) ((Map.Entry) obj2).getValue(), (Integer) ((Map.Entry) obj).getValue());
            case 5:
                return n_2.n(((Set) ((Pair2) obj2).second).size(), ((Set) ((Pair2) obj).second).size());
            case 6:
                return n_2.n(((Programme) obj).start, ((Programme) obj2).start);
            default:
                // Any kind other than 0 to 6 lands here and compares episode numbers.
                return n_2.n(((Episode) obj).number, ((Episode) obj2).number);
        }
    }
}
