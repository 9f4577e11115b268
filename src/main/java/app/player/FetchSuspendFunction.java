/*
 * Coroutine body that searches a provider's movies for one blocked by the parental lock. b makes a
 * fresh instance bound to a new continuation with the same provider and database, i builds one and
 * runs m with Unit, and m walks the list from listVodByGroup in order, returning the first blocked
 * movie, or null when none is blocked or the list is empty.
 */
package app.player;

import app.guide.Movie;
import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class FetchSuspendFunction extends c4.i_2 implements j4.e {
    public final PlayerDatabase $this_withContext;
    public final Provider $pp;

    public FetchSuspendFunction(Provider provider, PlayerDatabase database, a4.d_2 continuation) {
        super(2, continuation);
        this.$this_withContext = database;
        this.$pp = provider;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        return new FetchSuspendFunction(this.$pp, this.$this_withContext, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        t4.v scope = (t4.v) obj;
        return ((FetchSuspendFunction) b((a4.d_2) obj2, scope)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        // The incoming result is handed to n_2.V before any work; m contains no suspending call,
        // so it runs to its end in one call.
        com.google.android.gms.internal.cast.n_2.V(obj);
        Provider provider = this.$pp;
        PlayerDatabase database = this.$this_withContext;
        // First movie of the provider for which the lock check on its group fails
        for (Object item : database.listVodByGroup(provider.id, "")) {
            Movie movie = (Movie) item;
            ParentalLockStore lockStore = ParentalLockStore.instance;
            // The check uses kind "m" and the movie's group with a null item id, so only the group
            // identifies the movie here.
            if (!ParentalLockStore.isAllowedForKind(provider.id, "m", movie.group, null)) {
                return item;
            }
        }
        return null;
    }
}
