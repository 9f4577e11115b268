/*
 * Coroutine body that runs ParentalLockStore.INSTANCE.applyAdultLocksToAll on the captured
 * PlayerDatabase and returns the int result boxed as an Integer. i builds a fresh instance through
 * b with the given continuation, runs that copy's m at once and returns what m returns.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.player.ParentalLockStore;

public final class CountCoroutine extends c4.i_2 implements j4.e {
    public final PlayerDatabase $this_countEnabledAdultCache;

    public CountCoroutine(PlayerDatabase db, a4.d_2 continuation) {
        super(2, continuation);
        this.$this_countEnabledAdultCache = db;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        return new CountCoroutine(this.$this_countEnabledAdultCache, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        t4.v coroutineScope = (t4.v) obj;
        return ((CountCoroutine) b((a4.d_2) obj2, coroutineScope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        return new Integer(ParentalLockStore.INSTANCE.applyAdultLocksToAll(this.$this_countEnabledAdultCache));
    }
}
