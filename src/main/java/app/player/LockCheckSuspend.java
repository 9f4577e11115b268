/*
 * Round-trip check of VOD favourites for one movie under one provider, using the "m" kind. It
 * reads the movie's current favourite state, toggles it, checks the new state and the favourites
 * listing, toggles back, and checks that the original state returns. The outcome is a Boolean, and
 * any Throwable raised in the sequence is caught instead of propagating.
 */
package app.player;

import app.guide.Movie;
import app.guide.PlayerDatabase;
import app.guide.Provider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class LockCheckSuspend extends c4.i_2 implements j4.e {
    public final PlayerDatabase $store;
    public final Movie $item;
    public final Provider $request;
    public Object input;

    public LockCheckSuspend(PlayerDatabase playerDatabase, Provider provider, Movie movie, a4.d_2 continuation) {
        super(2, continuation);
        this.$store = playerDatabase;
        this.$request = provider;
        this.$item = movie;
    }

    /**
     * Builds a fresh instance with the same store, provider and movie, and keeps obj as its input.
     */
    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        Provider provider = this.$request;
        Movie movie = this.$item;
        LockCheckSuspend suspend = new LockCheckSuspend(this.$store, provider, movie, continuation);
        suspend.input = obj;
        return suspend;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        t4.v coroutineScope = (t4.v) obj;
        return ((LockCheckSuspend) b((a4.d_2) obj2, coroutineScope)).m(W3.n_2.a);
    }

    // Toggles the favourite twice and checks that every read reflects the expected state.
    @Override
    public final Object m(Object result) {
        Object obj;
        com.google.android.gms.internal.cast.n_2.V(result);
        t4.v coroutineScope = (t4.v) this.input;
        PlayerDatabase playerDatabase = this.$store;
        Provider provider = this.$request;
        Movie movie = this.$item;
        try {
            long id = provider.id;
            HashSet vodFavoriteIds = playerDatabase.getVodFavoriteIds(id, "m");
            String str = movie.id;
            boolean wasFavorite = vodFavoriteIds.contains(str);
            // Trace with wasFavorite false: expected is true, so this toggle must return true and
            // the id set must then contain the movie id. listVodFavorites must also hold a Movie
            // with that id, the second toggle must return false, and the final set must not
            // contain the id.
            boolean firstToggle = playerDatabase.toggleVodFavorite(id, "m", str);
            boolean nowFavorite = playerDatabase.getVodFavoriteIds(id, "m").contains(str);
            boolean listed;
            if (nowFavorite) {
                ArrayList favorites = playerDatabase.listVodFavorites(id);
                listed = false;
                if (!favorites.isEmpty()) {
                    Iterator it = favorites.iterator();
                    while (it.hasNext()) {
                        if (k4.h_2.a(((Movie) it.next()).id, str)) {
                            listed = true;
                            break;
                        }
                    }
                }
            } else {
                // When the id is absent after the first toggle, the listing is not consulted, so
                // the id checks alone decide the result.
                listed = true;
            }
            // If an earlier call throws, this second toggle never runs and the favourite stays in
            // its flipped state.
            boolean secondToggle = playerDatabase.toggleVodFavorite(id, "m", str);
            boolean restored = playerDatabase.getVodFavoriteIds(id, "m").contains(str);
            boolean expected = !wasFavorite;
            obj = Boolean.valueOf(firstToggle == expected && nowFavorite == expected && listed && secondToggle == wasFavorite && restored == wasFavorite);
        } catch (Throwable th) {
            obj = com.google.android.gms.internal.cast.n_2.s(th);
        }
        Boolean bFalse = Boolean.FALSE;
        // A result that is a W3.i_2 is reported as Boolean.FALSE; otherwise the Boolean from the
        // checks is returned.
        return obj instanceof W3.i_2 ? bFalse : obj;
    }
}
