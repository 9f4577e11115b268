/*
 * Action with no arguments: d passes the stored list and the index, boxed to an Integer, to the
 * stored two-argument function, ignores what it returns and returns W3.n_2.a.
 */
package app.player;

import java.util.List;

public final class ListIndexInvoker implements j4.a_2 {
    public final j4.e scheduler;
    public final List items;
    public final int index;

    public ListIndexInvoker(j4.e function2, List list, int index) {
        this.scheduler = function2;
        this.items = list;
        this.index = index;
    }

    @Override
    public final Object d() {
        Integer boxedIndex = this.index;
        this.scheduler.i(this.items, boxedIndex);
        return W3.n_2.a;
    }
}
