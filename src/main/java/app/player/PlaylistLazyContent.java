/*
 * Sets up the body of the lazy column. c registers list.size() items, gives each a key from a
 * LookupFunction over the same list, and renders each through LockedChannelItem, which receives
 * the header, title, timestamp and both states.
 */
package app.player;

import java.util.List;

/** Fills the lazy column with one item per entry of the list. */
public final class PlaylistLazyContent implements j4.c_2 {
    public final List items;
    public final a0.p_2 header;
    public final String title;
    public final long timestamp;
    public final J.e0_2 flagState;
    public final J.i0_2 listState;

    public PlaylistLazyContent(List items, a0.p_2 header, String title, long timestamp, J.e0_2 flagState, J.i0_2 listState) {
        this.items = items;
        this.header = header;
        this.title = title;
        this.timestamp = timestamp;
        this.flagState = flagState;
        this.listState = listState;
    }

    @Override
    public final Object c(Object obj) {
        y.h_2 lazyListScope = (y.h_2) obj;
        k4.h_2.e(lazyListScope, "$this$LazyColumn");
        List list = this.items;
        // Size is read on every call, so an empty list registers no items. The same list instance
        // feeds the key lookup and the row content, which keeps keys and rows aligned.
        int size = list.size();
        LookupFunction lookupFunction = new LookupFunction(0, list);
        R.a_2 itemContent = new R.a_2(new LockedChannelItem(list, this.header, this.title, this.timestamp, this.flagState, this.listState), true, -2101080674);
        y.h_2.e0(lazyListScope, size, lookupFunction, itemContent, 4);
        return W3.n_2.a;
    }
}
