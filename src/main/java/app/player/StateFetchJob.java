/*
 * Returns ChannelGuideKt.channelsForGroup for the stored PlayerDatabase, the provider's id and the
 * group text read from $snack when m runs, with the flag true. b makes a new instance for a given
 * continuation, and i goes through b before calling m, so each run uses a fresh object over the
 * same three fields.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class StateFetchJob extends c4.i_2 implements j4.e {
    public final PlayerDatabase $repo;
    public final Provider $scope;
    public final J.e0_2 $snack;

    public StateFetchJob(PlayerDatabase playerDatabase, Provider provider, J.e0_2 mutableState, a4.d_2 continuation) {
        super(2, continuation);
        this.$repo = playerDatabase;
        this.$scope = provider;
        this.$snack = mutableState;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        // Only the continuation changes; the database, provider and state holder are shared with
        // the original.
        return new StateFetchJob(this.$repo, this.$scope, this.$snack, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        t4.v scope = (t4.v) obj;
        return ((StateFetchJob) b((a4.d_2) obj2, scope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        // $snack is read at this moment, not at construction, and must hold a String or null; any
        // other type throws ClassCastException.
        return ChannelGuideKt.channelsForGroup(this.$repo, this.$scope.id, (String) this.$snack.getValue(), true);
    }
}
