/*
 * Supplies the body of a LazyColumn. It builds a list from channels and pageSize with X3.n_2.k0,
 * then registers one lazy item per entry of that list. ListIndexLambda serves as the per-index
 * lambda, and ItemListContent2 draws each entry using pageSize and highlight.
 */
package app.player;

import java.util.ArrayList;
import java.util.List;

public final class ChannelListContent3 implements j4.c_2 {
    public final List channels;
    public final int pageSize;
    public final boolean highlight;

    public ChannelListContent3(List channels, int pageSize, boolean highlight) {
        this.channels = channels;
        this.pageSize = pageSize;
        this.highlight = highlight;
    }

    @Override
    public final Object c(Object o) {
        y.h_2 listScope = (y.h_2) o;
        k4.h_2.e(listScope, "$this$LazyColumn");
        List channels = this.channels;
        int pageSize = this.pageSize;
        ArrayList list = X3.n_2.k0(channels, pageSize);
        int size = list.size();
        ListIndexLambda indexLambda = new ListIndexLambda(0, list);
        ItemListContent2 itemContent = new ItemListContent2(list, pageSize, this.highlight);
        // The item count is the size of the derived list, not of channels, so each drawn item is
        // one element that k0 returned.
        listScope.d0(size, null, indexLambda, new R.a_2(itemContent, true, -632812321));
        return W3.n_2.a;
    }
}
