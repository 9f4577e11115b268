/*
 * Builds lazy list content in one of two modes, chosen by the constructor through stageIndex. Mode
 * 0 fills a LazyColumn with the home sections of a HomeRows and adds one keyed item per non-empty
 * section. Mode 1 fills a LazyRow with one item per element of a list. The fields sections,
 * onOpen, onAction and state hold different kinds of object in each mode, and c casts them back to
 * match.
 */
package app.player;

import app.guide.Provider;
import java.util.Collection;
import java.util.List;

public final class LazyListContent implements j4.c_2 {
    public final W3.c_2 onAction;
    public final Object onOpen;
    public final j4.c_2 onSelect;
    public final Object sections;
    public final boolean showAll;
    public final Object state;
    public final int stageIndex;

    public LazyListContent(HomeRows homeRows, j4.e function2, j4.c_2 consumer, Provider provider, j4.e container, boolean showAll) {
        this.stageIndex = 0;
        this.sections = homeRows;
        this.onOpen = function2;
        this.onSelect = consumer;
        this.state = provider;
        this.onAction = container;
        this.showAll = showAll;
    }

    /**
     * In mode 1, onOpen holds an a0.p_2 and state a second consumer, where mode 0 stores a
     * function and the Provider in them.
     */
    public LazyListContent(List list, boolean showAll, j4.c_2 consumer, a0.p_2 action, j4.c_2 container, j4.c_2 consumer2) {
        this.stageIndex = 1;
        this.sections = list;
        this.showAll = showAll;
        this.onSelect = consumer;
        this.onOpen = action;
        this.onAction = container;
        this.state = consumer2;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.stageIndex) {
            case 0:
                y.h_2 lazyListScope = (y.h_2) obj;
                k4.h_2.e(lazyListScope, "$this$LazyColumn");
                Object rows = this.sections;
                // Sections are added in a fixed order (resume, recent, favs, movies, shows), each
                // under its own string key and only if non-empty, so a HomeRows with all five
                // empty adds nothing. recent and favs use SidePanelContent with variants 0 and 1,
                // the rest use HomeRowItems with variants 0 to 2.
                if (!((Collection) ((HomeRows) rows).resume).isEmpty()) {
                    y.h_2.c0(lazyListScope, "resume", new R.a_2(new HomeRowItems((HomeRows) rows, (j4.e) this.onOpen, (functions.Consumer) this.onSelect, 0), true, -522033525), 2);
                }
                if (!((HomeRows) rows).recent.isEmpty()) {
                    y.h_2.c0(lazyListScope, "recent", new R.a_2(new SidePanelContent((HomeRows) rows, (j4.Function2) this.onOpen, (Provider) this.state, (j4.Function2) this.onAction, this.showAll, 0), true, -721652798), 2);
                }
                if (!((HomeRows) rows).favs.isEmpty()) {
                    y.h_2.c0(lazyListScope, "favs", new R.a_2(new SidePanelContent((HomeRows) rows, (j4.Function2) this.onOpen, (Provider) this.state, (j4.Function2) this.onAction, this.showAll, 1), true, 1107553539), 2);
                }
                if (!((Collection) ((HomeRows) rows).movies).isEmpty()) {
                    y.h_2.c0(lazyListScope, "movies", new R.a_2(new HomeRowItems((j4.e) this.onOpen, (HomeRows) rows, (functions.Consumer) this.onSelect, 1), true, -1358207420), 2);
                }
                if (!((Collection) ((HomeRows) rows).shows).isEmpty()) {
                    y.h_2.c0(lazyListScope, "shows", new R.a_2(new HomeRowItems((j4.e) this.onOpen, (HomeRows) rows, (functions.Consumer) this.onSelect, 2), true, 470998917), 2);
                }
                return W3.n_2.a;
            default:
                y.h_2 lazyListScope2 = (y.h_2) obj;
                k4.h_2.e(lazyListScope2, "$this$LazyRow");
                Object items = this.sections;
                // Keys, content types and item content are all built over the same list, whose
                // size is passed below as the item count; an empty list adds no items.
                A.g0_2 keyFactory = new A.g0_2(new PairCallback(7), 6, (List) items);
                ContentTypeLambda contentType = new ContentTypeLambda(6, (List) items);
                R.a_2 composableLambda = new R.a_2(new HomeListContent((List) items, this.showAll, (functions.Consumer) this.onSelect, (a0.p_2) this.onOpen, (functions.Consumer) this.onAction, (functions.Consumer) this.state), true, -1091073711);
                List list = (List) items;
                lazyListScope2.d0(list.size(), keyFactory, contentType, composableLambda);
                return W3.n_2.a;
        }
    }
}
