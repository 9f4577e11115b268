/*
 * One-argument callback over a shared item list, chosen by caseIndex. Cases 0 and 2 read the item
 * at the given index and return null. Case 1 passes the index and its item to
 * SortKeyExtractor.INSTANCE.i and returns that result. Cases 3, 4 and any higher value treat input
 * as a scope and hand every item, at offset (0, 0), to s0.M_2.f, d or g respectively.
 */
package app.player;

import java.util.ArrayList;

public final class ListIndexLambda extends k4.i_2 implements j4.c_2 {
    public final int caseIndex;
    public final ArrayList items;

    public ListIndexLambda(int caseIndex, ArrayList items) {
        super(1);
        this.caseIndex = caseIndex;
        this.items = items;
    }

    @Override
    public final Object c(Object input) {
        switch (this.caseIndex) {
            case 0:
                // The item read is discarded, but the lookup still throws
                // IndexOutOfBoundsException when the index is outside the list.
                this.items.get(((Number) input).intValue());
                return null;
            case 1:
                int index = ((Number) input).intValue();
                return SortKeyExtractor.INSTANCE.i(Integer.valueOf(index), this.items.get(index));
            case 2:
                this.items.get(((Number) input).intValue());
                return null;
            case 3:
                s0.M_2 placementScope = (s0.M_2) input;
                ArrayList placeables = this.items;
                // The size is captured once before the loop, so items added during the loop are
                // not visited.
                int size = placeables.size();
                for (int i = 0; i < size; i++) {
                    s0.M_2.f(placementScope, (s0.N_2) placeables.get(i), 0, 0);
                }
                return W3.n_2.a;
            case 4:
                s0.M_2 placementScope2 = (s0.M_2) input;
                ArrayList placeables2 = this.items;
                int size2 = placeables2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    s0.M_2.d(placementScope2, (s0.N_2) placeables2.get(i2), 0, 0);
                }
                return W3.n_2.a;
            default:
                s0.M_2 placementScope3 = (s0.M_2) input;
                ArrayList placeables3 = this.items;
                int size3 = placeables3.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    s0.M_2.g(placementScope3, (s0.N_2) placeables3.get(i3), 0, 0);
                }
                return W3.n_2.a;
        }
    }
}
