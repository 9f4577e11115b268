/*
 * Task that refreshes the TV guide for one provider through TvGuideLoader.refreshGuide, using the
 * repository's own context and the append flag. b builds a copy with the same arguments for a
 * continuation, and i runs m on that copy.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class ResumeLoader2 extends c4.i_2 implements j4.e {
    public final PlayerDatabase $repo;
    public final Provider $item;
    public final boolean $append;

    public ResumeLoader2(PlayerDatabase playerDatabase, Provider provider, boolean z, a4.d_2 continuation) {
        super(2, continuation);
        this.$repo = playerDatabase;
        this.$item = provider;
        this.$append = z;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        return new ResumeLoader2(this.$repo, this.$item, this.$append, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        t4.v scope = (t4.v) obj;
        // Unlike the tasks that return W3.n_2.a, i returns whatever m returns, which is
        // refreshGuide's result.
        return ((ResumeLoader2) b((a4.d_2) obj2, scope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        return TvGuideLoader.refreshGuide(this.$repo.context, this.$repo, this.$item, this.$append);
    }
}
