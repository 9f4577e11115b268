/*
 * Receives a lazy-list scope and registers one item per entry of the captured list, each drawn by
 * a single ChannelRow built from all captured values. An A.g0_2 built over an ActionDispatch and
 * an IndexGetter both read that same list. The item count is taken from its size when c runs.
 */
package app.player;

import android.content.Context;

import app.guide.Provider;
import java.util.List;
import java.util.Map;

public final class LazyListBuilder implements j4.c_2 {
    /**
     * The rows to display; its size fixes the item count, and it is handed to ChannelRow twice, as
     * the first and the eleventh argument.
     */
    public final List $items;
    public final boolean $showHeader;
    public final J.i0_2 $onSelect;
    public final J.i0_2 $onLongPress;
    public final float $itemHeight;
    public final j4.e $scrollState;
    public final Provider $provider;
    public final boolean $isEnabled;
    public final long $timeoutMillis;
    public final float $spacing;
    public final J.e0_2 $groups;
    public final Map $groupMap;
    public final J.e0_2 $focusedItem;
    public final ListStyle $listStyle;
    public final Context $context;
    public final J.e0_2 $selectedItem;
    public final float $padding;
    public final J.j0_2 $scrollOffset;
    public final J.j0_2 $scrollTarget;
    public final J.i0_2 $focusIndex;
    public final J.e0_2 $headerState;

    public LazyListBuilder(List list, boolean z, J.i0_2 onSelect, J.i0_2 onLongPress, float f, j4.e scrollState, Provider provider,
            boolean z2, long j, float f2, J.e0_2 groups, Map groupMap, J.e0_2 focusedItem, ListStyle listStyle, Context context,
            J.e0_2 selectedItem, float f3, J.j0_2 scrollOffset, J.j0_2 scrollTarget, J.i0_2 focusIndex, J.e0_2 headerState) {
        this.$items = list;
        this.$showHeader = z;
        this.$onSelect = onSelect;
        this.$onLongPress = onLongPress;
        this.$itemHeight = f;
        this.$scrollState = scrollState;
        this.$provider = provider;
        this.$isEnabled = z2;
        this.$timeoutMillis = j;
        this.$spacing = f2;
        this.$groups = groups;
        this.$groupMap = groupMap;
        this.$focusedItem = focusedItem;
        this.$listStyle = listStyle;
        this.$context = context;
        this.$selectedItem = selectedItem;
        this.$padding = f3;
        this.$scrollOffset = scrollOffset;
        this.$scrollTarget = scrollTarget;
        this.$focusIndex = focusIndex;
        this.$headerState = headerState;
    }

    @Override
    public final Object c(Object o) {
        // The argument must be a y.h_2 scope; any other type throws ClassCastException.
        y.h_2 lazyListScope = (y.h_2) o;
        ActionDispatch actionDispatch = new ActionDispatch(1);
        List list = this.$items;
        // Size is read once, so the count registered here is fixed at the size the list had during
        // this call.
        int size = list.size();
        A.g0_2 itemProvider = new A.g0_2(actionDispatch, 1, list);
        IndexGetter indexGetter = new IndexGetter(1, list);
        // One ChannelRow serves every index and receives all captured holders, so every row shares
        // the same focus, selection, group and scroll state.
        ChannelRow g2 = new ChannelRow(list, this.$showHeader, this.$onSelect, this.$onLongPress, this.$itemHeight, this.$scrollState,
                this.$provider, this.$isEnabled, this.$timeoutMillis, this.$spacing, list, this.$groups, this.$groupMap, this.$focusedItem,
                this.$listStyle, this.$context, this.$selectedItem, this.$padding, this.$scrollOffset, this.$scrollTarget, this.$focusIndex,
                this.$headerState);
        // The renderer is wrapped in R.a_2 with true and a fixed integer before being registered
        // together with the count and both helpers.
        lazyListScope.d0(size, itemProvider, indexGetter, new R.a_2(g2, true, -1091073711));
        return W3.n_2.a;
    }
}
