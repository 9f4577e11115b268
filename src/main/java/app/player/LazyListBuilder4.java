/*
 * Callback that registers with the scope passed to c one entry per element of the list in
 * itemsState. Each entry is built from a GuideRowItem that carries that list together with the
 * provider, prefs, index, enabled flag, time and every captured state.
 */
package app.player;

import java.util.List;

import app.guide.Provider;

public final class LazyListBuilder4 implements j4.c_2 {
    public final J.e0_2 itemsState;
    public final int index;
    public final Provider provider;
    public final PrefsStore prefs;
    public final J.e0_2 firstState;
    public final J.e0_2 secondState;
    public final J.e0_2 thirdState;
    public final J.e0_2 fourthState;
    public final J.e0_2 fifthState;
    public final J.e0_2 sixthState;
    public final J.e0_2 seventhState;
    public final J.e0_2 eighthState;
    public final J.e0_2 ninthState;
    public final J.e0_2 tenthState;
    public final J.e0_2 eleventhState;
    public final boolean enabled;
    public final long time;
    public final J.e0_2 twelfthState;

    public LazyListBuilder4(J.e0_2 itemsState, int index, Provider provider, PrefsStore prefs, J.e0_2 firstState, J.e0_2 secondState, J.e0_2 thirdState, J.e0_2 fourthState, J.e0_2 fifthState, J.e0_2 sixthState, J.e0_2 seventhState, J.e0_2 eighthState, J.e0_2 ninthState, J.e0_2 tenthState, J.e0_2 eleventhState, boolean enabled, long time, J.e0_2 twelfthState) {
        this.itemsState = itemsState;
        this.index = index;
        this.provider = provider;
        this.prefs = prefs;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
        this.eleventhState = eleventhState;
        this.enabled = enabled;
        this.time = time;
        this.twelfthState = twelfthState;
    }

    @Override
    public final Object c(Object obj) {
        y.h_2 scope = (y.h_2) obj;
        J.e0_2 items = this.itemsState;
        // The list is read only once, so the count given to d0, the key and content-type lookups
        // and GuideRowItem all work on the same snapshot. A later change to itemsState is seen
        // only on the next call to c.
        List list = (List) items.getValue();
        ActionDispatch keyFunction = new ActionDispatch(3);
        // An empty list gives size 0, so d0 is asked for no entries.
        int size = list.size();
        A.g0_2 keys = new A.g0_2(keyFunction, 3, list);
        IndexGetter contentTypes = new IndexGetter(3, list);
        GuideRowItem row = new GuideRowItem(list, this.index, this.provider, this.prefs, items, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.ninthState, this.tenthState, this.eleventhState, this.enabled, this.time, this.twelfthState);
        // The row content is wrapped in R.a_2 with true and a fixed integer, then handed to d0
        // together with the count and the two lookups.
        scope.d0(size, keys, contentTypes, new R.a_2(row, true, -1091073711));
        return W3.n_2.a;
    }
}
