/*
 * Compares two objects in one of three ways chosen by mode: through a two-argument j4.e, by
 * reversed M1.x_2 values, or by a chain of selectors.
 */
package app.player;

import java.util.Comparator;

public final class SortComparator2 implements Comparator {
    public final int mode;
    public final Object delegate;

    public SortComparator2(int mode, Object delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object obj, Object other) {
        switch (this.mode) {
            case 0:
                return ((Number) ((j4.e) this.delegate).i(obj, other)).intValue();
            // In mode 1, g(obj)=3 and g(other)=5 give 2, so obj sorts after other.
            case 1:
                // reversed order of the values the delegate gives
                return ((M1.x_2) this.delegate).g(other) - ((M1.x_2) this.delegate).g(obj);
            default:
                // the first selector that tells the two apart decides
                int result = 0;
                for (j4.c_2 selector : (j4.c_2[]) this.delegate) {
                    int cmp = com.google.android.gms.internal.cast.n_2.n((Comparable) selector.c(obj), (Comparable) selector.c(other));
                    if (cmp != 0) {
                        result = cmp;
                        break;
                    }
                }
                // Stays 0 when the array is empty or every selector ties.
                return result;
        }
    }
}
