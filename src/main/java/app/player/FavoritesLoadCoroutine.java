/*
 * For one provider, asks the shared FavoritesRepository for its favorites and the database for its
 * reminder keys, and returns both wrapped in a W3.g. b rebinds the captured provider and database
 * to a new continuation, and i builds that copy and runs m on it with the unit value, so each
 * launch works on its own instance.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class FavoritesLoadCoroutine extends c4.i_2 implements j4.e {
    public final PlayerDatabase $store;
    public final Provider $pid;

    public FavoritesLoadCoroutine(Provider provider, PlayerDatabase playerDatabase, a4.d_2 continuation) {
        super(2, continuation);
        this.$store = playerDatabase;
        this.$pid = provider;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        PlayerDatabase playerDatabase = this.$store;
        return new FavoritesLoadCoroutine(this.$pid, playerDatabase, continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((FavoritesLoadCoroutine) b((a4.d_2) continuation, (t4.v) scope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        FavoritesRepository favoriteCache = FavoritesRepository.INSTANCE;
        long providerId = this.$pid.id;
        PlayerDatabase playerDatabase = this.$store;
        // Both lookups use the same provider id and database, and favorites are read first.
        return new W3.g(favoriteCache.getFavorites(providerId, playerDatabase), playerDatabase.getRemindKeys(this.$pid.id));
    }
}
