/*
 * Orders HistoryRemoveLambda items by the index keyExtractor returns for each item's key. Order 0
 * hands the first item's index to n_2.n first; any other order swaps the two, giving the opposite
 * ordering. An argument that is not a HistoryRemoveLambda throws ClassCastException.
 */
package lazylist.internal;

import java.util.Comparator;

public final class KeyOrderComparator implements Comparator
{
    public final int order;
    public final ChannelNameKey keyExtractor;
    
    public KeyOrderComparator(final ChannelNameKey keyExtractor, final int order) {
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
