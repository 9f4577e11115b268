/*
 * Builds one of two lazy lists from a list of items; the constructor used fixes the variant. c
 * casts its argument to y.h_2, hands d0 the item count, a type getter, an optional key getter and
 * the wrapped row content, then returns W3.n_2.a. The shared fields selection and stateD hold
 * different types per variant, and c casts them back.
 */
package app.player;

import app.guide.Provider;

import java.util.List;
import java.util.Map;

public final class LazyListBuilder2 implements j4.c_2 {
    public final int variant;
    public final List items;
    public final j4.e onSelect;
    public final Object selection;
    public final Object stateD;
    public final boolean stateE;

    /**
     * Variant 0: selection holds a Provider and stateD a Map, and both are forwarded to
     * HomeListContent.
     */
    public LazyListBuilder2(List items, j4.e onSelect, Provider selection, Map stateD, boolean stateE) {
        this.variant = 0;
        this.items = items;
        this.onSelect = onSelect;
        this.selection = selection;
        this.stateD = stateD;
        this.stateE = stateE;
    }

    /**
     * Variant 1: selection holds a String and stateD an a0.p_2, and both are forwarded to
     * ChannelRowLambda.
     */
    public LazyListBuilder2(List items, String selection, boolean stateE, a0.p_2 stateD, j4.e onSelect) {
        this.variant = 1;
        this.items = items;
        this.selection = selection;
        this.stateE = stateE;
        this.stateD = stateD;
        this.onSelect = onSelect;
    }

    @Override
    public final Object c(Object obj) {
        int variant = this.variant;
        y.h_2 lazyListScope = (y.h_2) obj;
        switch (variant) {
            case 0: {
                ActionDispatch keyFactory = new ActionDispatch(4);
                List items = this.items;
                int size = items.size();
                // Only this variant supplies a key getter; variant 1 passes null in its place.
                A.g0_2 keyOf = new A.g0_2(keyFactory, 4, items);
                IndexGetter typeOf = new IndexGetter(4, items);
                Map lookup = (Map) this.stateD;
                boolean flag = this.stateE;
                j4.e onSelect = this.onSelect;
                Provider provider = (Provider) this.selection;
                // items is passed twice, filling both of HomeListContent's list arguments.
                HomeListContent content = new HomeListContent(items, onSelect, items, provider, lookup, flag);
                lazyListScope.d0(size, keyOf, typeOf, new R.a_2(content, true, -1091073711));
                return W3.n_2.a;
            }
            default: {
                List items = this.items;
                int size = items.size();
                IndexGetter typeOf = new IndexGetter(10, items);
                a0.p_2 focusRequester = (a0.p_2) this.stateD;
                j4.e onSelect = this.onSelect;
                String selected = (String) this.selection;
                boolean flag = this.stateE;
                ChannelRowLambda row = new ChannelRowLambda(items, selected, flag, focusRequester, onSelect, 1);
                lazyListScope.d0(size, null, typeOf, new R.a_2(row, true, -1091073711));
                return W3.n_2.a;
            }
        }
    }
}
