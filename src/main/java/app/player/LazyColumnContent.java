/*
 * Fills a lazy column with one entry for each element of a list. c counts the items, builds an
 * ItemCollector and a ListItemRenderer over the same ArrayList, and hands both, with the count, to
 * y.h_2.e0. The renderer also receives the store, the provider, the query, the page size, the
 * style and the three callbacks held here.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import java.util.ArrayList;

public final class LazyColumnContent implements j4.c_2 {
    public final ArrayList items;
    public final j4.c_2 itemContent;
    public final T.x_2 style;
    public final int pageSize;
    public final PlayerDatabase store;
    public final Provider state;
    public final String query;
    public final j4.c_2 onSelect;
    public final j4.c_2 onLongSelect;

    public LazyColumnContent(ArrayList items, j4.c_2 itemContent, T.x_2 style, int pageSize, PlayerDatabase store, Provider state, String query, j4.c_2 onSelect, j4.c_2 onLongSelect) {
        this.items = items;
        this.itemContent = itemContent;
        this.style = style;
        this.pageSize = pageSize;
        this.store = store;
        this.state = state;
        this.query = query;
        this.onSelect = onSelect;
        this.onLongSelect = onLongSelect;
    }

    @Override
    public final Object c(Object obj) {
        y.h_2 LazyColumn = (y.h_2) obj;
        k4.h_2.e(LazyColumn, "$this$LazyColumn");
        ArrayList items = this.items;
        // The count is taken once, when c runs, so the number passed to e0 does not follow later
        // changes to the list.
        int count = items.size();
        ItemCollector itemCollector = new ItemCollector(0, items);
        PlayerDatabase store = this.store;
        j4.c_2 onSelect = this.onSelect;
        j4.c_2 onLongSelect = this.onLongSelect;
        j4.c_2 itemContent = this.itemContent;
        T.x_2 style = this.style;
        int pageSize = this.pageSize;
        Provider state = this.state;
        String query = this.query;
        ListItemRenderer listItemRenderer = new ListItemRenderer(items, itemContent, style, pageSize, store, state, query, onSelect, onLongSelect);
        // The renderer is wrapped in R.a_2 with true and a fixed int key, and 4 is passed as the
        // last argument of e0.
        y.h_2.e0(LazyColumn, count, itemCollector, new R.a_2(listItemRenderer, true, 1497753922), 4);
        return W3.n_2.a;
    }
}
