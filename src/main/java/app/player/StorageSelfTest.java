/*
 * Coroutine block that checks the watched-key store with a round trip for the provider's id. It
 * marks m:__selftest as watched, checks that it is listed, unmarks it and checks that it is gone.
 * m returns TRUE when both checks pass and FALSE when either check fails. b keeps the scope value
 * on the copy it creates.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class StorageSelfTest extends c4.i_2 implements j4.e {
    public final PlayerDatabase store;
    public final Provider repo;
    public Object scope;

    public StorageSelfTest(Provider repo, PlayerDatabase store, a4.d_2 completion) {
        super(2, completion);
        this.store = store;
        this.repo = repo;
    }

    @Override
    public final a4.d_2 b(a4.d_2 completion, Object value) {
        StorageSelfTest storageSelfTest = new StorageSelfTest(this.repo, this.store, completion);
        storageSelfTest.scope = value;
        return storageSelfTest;
    }

    @Override
    public final Object i(Object scope, Object completion) {
        return ((StorageSelfTest) b((a4.d_2) completion, (t4.v) scope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        t4.v coroutineScope = (t4.v) this.scope;
        PlayerDatabase playerDatabase = this.store;
        Provider provider = this.repo;
        Object outcome;
        try {
            long id = provider.id;
            playerDatabase.markWatched(id, "m:__selftest");
            // contains records the marker's presence before removal; the second lookup below runs
            // only after unmarkWatched.
            boolean contains = playerDatabase.getWatchedKeys(id).contains("m:__selftest");
            playerDatabase.unmarkWatched(id, "m:__selftest");
            // For example, listed before removal and absent after gives TRUE, while still listed
            // after removal gives FALSE.
            outcome = Boolean.valueOf(contains && !playerDatabase.getWatchedKeys(id).contains("m:__selftest"));
        } catch (Throwable th) {
            outcome = com.google.android.gms.internal.cast.n_2.s(th);
        }
        // A caught throwable is passed to n_2.s, and any W3.i_2 result is turned into FALSE here.
        return outcome instanceof W3.i_2 ? Boolean.FALSE : outcome;
    }
}
