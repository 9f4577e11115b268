/*
 * Checks that favourite saving keeps its order. It toggles one fixed test key three times through
 * FavoritesRepository. It then checks four things: the answers came back flipped, flipped back and
 * flipped again; pending saves drained; no save is left waiting in statusByKey; and the database
 * holds the flipped state. The finally block restores the starting state, and the outcome goes
 * back as a notice from GuideManager.buildNoticeDefaults.
 */
package app.player;

import java.util.ArrayList;
import java.util.Iterator;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class FavoriteOrderTest extends c4.i_2 implements j4.e {
    public final PlayerDatabase database;
    public final Provider channel;

    public FavoriteOrderTest(Provider provider, PlayerDatabase playerDatabase, a4.d_2 completion) {
        super(2, completion);
        this.database = playerDatabase;
        this.channel = provider;
    }

    @Override
    public final a4.d_2 b(a4.d_2 completion, Object value) {
        return new FavoriteOrderTest(this.channel, this.database, completion);
    }

    @Override
    public final Object i(Object scope, Object completion) {
        return ((FavoriteOrderTest) b((a4.d_2) completion, scope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        PlayerDatabase playerDatabase = this.database;
        long channelId = this.channel.id;
        ArrayList problems = new ArrayList();
        FavoritesRepository cache = FavoritesRepository.INSTANCE;
        // A false result from waitForIdle means saves from before the test were still pending,
        // which is recorded but does not stop the test.
        if (!FavoritesRepository.waitForIdle()) {
            problems.add("earlier saves still waiting");
        }
        // The starting state is taken from the repository cache, and every expected answer is
        // worked out relative to it.
        boolean wasFavorite = cache.isFavorite(playerDatabase, channelId, "selftest-fav-0950");
        try {
            // press the favourite toggle three times: on / off / on
            p4.b_2 presses = new p4.d_2(1, 3, 1);
            ArrayList answers = new ArrayList(X3.p_2.d0(presses, 10));
            Iterator it = presses.iterator();
            while (((p4.c_2) it).l) {
                int press = ((p4.c_2) it).a();
                // Only the first press passes the known current state; the other two pass null.
                answers.add(Boolean.valueOf(FavoritesRepository.toggleFavorite(playerDatabase, channelId, "selftest-fav-0950",
                        press == 1 ? Boolean.valueOf(wasFavorite) : null, null, 32)));
            }
            boolean toggled = !wasFavorite;
            // Example: starting off gives the expected answers true, false, true, and starting on
            // gives false, true, false.
            Boolean[] expected = {Boolean.valueOf(toggled), Boolean.valueOf(wasFavorite), Boolean.valueOf(toggled)};
            boolean matching = answers.equals(X3.o_2.X(expected));
            String str = "presses answered " + X3.n_2.v0(answers, "/", null, null, new ValueMapper(3), 30);
            if (!matching) {
                problems.add(str);
            }
            if (!FavoritesRepository.waitForIdle()) {
                problems.add("saves didn't finish in 5 s");
            }
            boolean settled;
            synchronized (cache) {
                // statusByKey is read under the cache lock, and an entry whose j is non-null
                // counts as a save still waiting.
                W3.g pending = W3.g.of((kotlin.Pair) FavoritesRepository.statusByKey.get(FavoritesRepository.cacheKey(channelId, "selftest-fav-0950")));
                settled = (pending != null ? (Boolean) pending.j : null) == null;
            }
            if (!settled) {
                problems.add("a save still waiting after the wait");
            }
            // After three toggles the database should hold the opposite of the starting state.
            boolean stored = playerDatabase.isFavorite(channelId, "selftest-fav-0950") == toggled;
            String str2 = "the database says " + (playerDatabase.isFavorite(channelId, "selftest-fav-0950") ? "on" : "off") + " after on/off/on";
            if (!stored) {
                problems.add(str2);
            }
        } finally {
            // put the favourite back the way it was
            if (cache.isFavorite(playerDatabase, channelId, "selftest-fav-0950") != wasFavorite) {
                FavoritesRepository.toggleFavorite(playerDatabase, channelId, "selftest-fav-0950", null, null, 40);
            }
            FavoritesRepository.waitForIdle();
        }
        if (playerDatabase.isFavorite(channelId, "selftest-fav-0950") != wasFavorite) {
            problems.add("not put back as it was");
        }
        // An empty problem list decides both the pass flag and which message is shown. The detail
        // text lists the problems joined by " | " and is empty on success.
        return GuideManager.buildNoticeDefaults("fav_order", problems.isEmpty(), problems.isEmpty() ? "★ on / off / on saved in order ✓ (put back as it was)" : "Problem: ".concat(X3.n_2.v0(problems, " · ", null, null, null, 62)), null, X3.n_2.v0(problems, " | ", null, null, null, 62), 8);
    }
}
