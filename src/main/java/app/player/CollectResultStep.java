/*
 * Overwrites the stored recents for one provider with a given list of entries. b copies the step
 * onto a new continuation argument, i runs m on that copy, and m does the write through
 * PlayerDatabase.replaceRecents.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import java.util.List;

public final class CollectResultStep extends c4.i_2 implements j4.e {
    public final List entries;
    public final PlayerDatabase store;
    public final Provider id;

    /**
     * The constructor passes 2 and the continuation to c4.i_2, and it keeps the list as given
     * without copying it.
     */
    public CollectResultStep(Provider provider, PlayerDatabase store, a4.d_2 continuation, List entries) {
        super(2, continuation);
        this.store = store;
        this.id = provider;
        this.entries = entries;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        Provider provider = this.id;
        List entries = this.entries;
        PlayerDatabase store = this.store;
        return new CollectResultStep(provider, store, continuation, entries);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        final t4.v coroutineScope = (t4.v) obj;
        final CollectResultStep step = (CollectResultStep) b((a4.d_2) obj2, coroutineScope);
        Object unit = W3.n_2.a;
        step.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        List entries = this.entries;
        com.google.android.gms.internal.cast.n_2.V(obj);
        // The key passed is the provider's id field, not the Provider object itself.
        this.store.replaceRecents(this.id.id, entries);
        return W3.n_2.a;
    }
}
