/*
 * Sorts HistoryRemoveLambda items by the index that a KeyIndexLookup gives each item's key. With
 * order 0 the first item's index goes first into n_2.n; every other order value swaps the pair and
 * so reverses the ordering. Items of another type throw ClassCastException.
 */
package lazylist.internal;

import java.util.Comparator;

public final class LazyKeyOrderComparator implements Comparator
{
    public final int order;
    public final KeyIndexLookup keyExtractor;
    
    public LazyKeyOrderComparator(final KeyIndexLookup keyExtractor, final int order) {
        this.order = order;
        this.keyExtractor = keyExtractor;
    }
    
    @Override
    public final int compare(final Object o, final Object o2) {
        switch (this.order) {
            default: {
                return com.google.android.gms.internal.cast.n_2.n(this.keyExtractor.getIndex(((HistoryRemoveLambda)o2).getKey()), this.keyExtractor.getIndex(((HistoryRemoveLambda)o).getKey()));
            }
            case 0: {
                return com.google.android.gms.internal.cast.n_2.n(this.keyExtractor.getIndex(((HistoryRemoveLambda)o).getKey()), this.keyExtractor.getIndex(((HistoryRemoveLambda)o2).getKey()));
            }
        }
    }
}
