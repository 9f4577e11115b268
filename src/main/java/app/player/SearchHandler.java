/*
 * Serves two uses, selected by the constructor. mode 0 takes a submitted query String: it stores
 * it, switches the tab to "*search" and resets the index and both flags. mode 1 fills a
 * LazyVerticalGrid scope with one item per entry of the list held in queryState. In mode 1 the
 * same field holds a List, not a String.
 */
package app.player;

import java.util.List;

public final class SearchHandler implements j4.c_2 {

    public final int mode;
    public final J.e0_2 queryState;
    public final J.e0_2 selectedTab;
    public final J.e0_2 isLoading;
    public final J.e0_2 hasMore;
    public final J.i0_2 scrollPosition;

    /**
     * This overload (intState last) sets mode 1. The other overload (intState third) sets mode 0.
     */
    public SearchHandler(J.e0_2 mutableState, J.e0_2 mutableState2, J.e0_2 mutableState3, J.e0_2 mutableState4, J.i0_2 intState
    ) {
        this.mode = 1;
        this.queryState = mutableState;
        this.selectedTab = mutableState2;
        this.isLoading = mutableState3;
        this.hasMore = mutableState4;
        this.scrollPosition = intState;
    }

    @Override
    public final Object c(Object p1) {
        switch (this.mode) {
            case 0: {
                String it = (String) p1;
                k4.h_2.e(it, "it");
                this.queryState.setValue(it);
                // "*search" is the tab value for search results. The index reset and the two false
                // flags run after it, in this order.
                this.selectedTab.setValue("*search");
                CategoryStore.selectIndex(this.scrollPosition, 0);
                CategoryStore.setBooleanValue(this.isLoading, false);
                CategoryStore.setBooleanValue(this.hasMore, false);
                return W3.n_2.a;
            }
            default: {
                z.i_2 gridScope = (z.i_2) p1;
                k4.h_2.e(gridScope, "$this$LazyVerticalGrid");
                // Example: a list of 12 episodes registers 12 items. The key factory, the type
                // provider and ComposableItem all read this same list.
                List episodes = (List) this.queryState.getValue();
                ActionDispatch actionDispatch = new ActionDispatch(25);
                int count = episodes.size();
                A.g0_2 itemKeyFactory = new A.g0_2(actionDispatch, 13, episodes);
                IndexGetter itemTypeProvider = new IndexGetter(16, episodes);
                ComposableItem composableItem = new ComposableItem(episodes, this.selectedTab, this.isLoading, this.hasMore,
                        this.scrollPosition, 1);
                R.a_2 content = new R.a_2(composableItem, true, 1229287273);
                z.g gridItem = new z.g(itemKeyFactory, z.h_2.l, itemTypeProvider, content);
                gridScope.e.b(count, gridItem);
                return W3.n_2.a;
            }
        }
    }

    /**
     * Same fields as the first constructor, but with mode 0, used for query input.
     */
    public SearchHandler(J.e0_2 mutableState, J.e0_2 mutableState2, J.i0_2 intState, J.e0_2 mutableState3, J.e0_2 mutableState4) {
        this.mode = 0;
        this.queryState = mutableState;
        this.selectedTab = mutableState2;
        this.scrollPosition = intState;
        this.isLoading = mutableState3;
        this.hasMore = mutableState4;
    }
}
