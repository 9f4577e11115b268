/*
 * Works out which index to select for the channel at finder's current position. It passes finder's
 * value and items to X3.n_2.t0 and treats the result as a nullable channel. For a channel, it
 * fetches that channel's saved sort index for the provider from the prefs store. It then publishes
 * that index, or null, to selectedIndex and writes either it or the store's picture value into
 * selectedKey.
 */
package app.player;

import java.util.List;
import app.guide.Channel;
import app.guide.Provider;

public final class SelectedIndexCoroutine extends c4.i_2 implements j4.e {
    public final /* synthetic */ J.e0_2 $selectedIndex$delegate;
    public final /* synthetic */ J.i0_2 $selectedKey;
    public final /* synthetic */ List items;
    public final /* synthetic */ J.i0_2 finder;
    public final /* synthetic */ Provider itemKey;
    public final /* synthetic */ PrefsStore selectedState;

    public SelectedIndexCoroutine(List list, PrefsStore prefsStore, J.i0_2 intState, Provider provider, J.e0_2 mutableState, J.i0_2 intState2, a4.d_2 continuation) {
        super(2, continuation);
        this.items = list;
        this.selectedState = prefsStore;
        this.finder = intState;
        this.itemKey = provider;
        this.$selectedIndex$delegate = mutableState;
        this.$selectedKey = intState2;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        return new SelectedIndexCoroutine(this.items, this.selectedState, this.finder, this.itemKey, this.$selectedIndex$delegate, this.$selectedKey, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // m is run only for its side effects, and i returns W3.n_2.a regardless.
        SelectedIndexCoroutine coroutine = (SelectedIndexCoroutine) b((a4.d_2) obj2, (t4.v) obj);
        Object unit = W3.n_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        Integer numValueOf;
        com.google.android.gms.internal.cast.n_2.V(obj);
        Channel channel = (Channel) X3.n_2.t0(this.finder.e(), this.items);
        // With no channel the store is skipped, so selectedIndex becomes null and the fallback
        // below applies.
        if (channel != null) {
            numValueOf = this.selectedState.getChannelSortIndex(this.itemKey.id, channel.id);
        } else {
            numValueOf = null;
        }
        this.$selectedIndex$delegate.setValue(numValueOf);
        // The value is read back from the state before use. A saved index of 4 writes 4 to
        // selectedKey, while no saved index with getPicture returning 2 writes 2.
        Integer selectedIndex = (Integer) this.$selectedIndex$delegate.getValue();
        int picture = this.selectedState.getPicture();
        this.$selectedKey.f(selectedIndex != null ? selectedIndex.intValue() : picture);
        return W3.n_2.a;
    }
}
