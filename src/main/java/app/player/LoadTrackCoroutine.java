/*
 * A suspend block that reads the provider's stats from the database by provider id and returns
 * their j field. b copies the captured database and provider into a new instance, and i runs that
 * copy's m immediately with a unit value, returning its result.
 */
package app.player;

public final class LoadTrackCoroutine extends c4.i_2 implements j4.e {
    /**
     * Captured with provider so that b can rebuild an equivalent block.
     */
    public final app.guide.PlayerDatabase database;
    public final app.guide.Provider provider;

    public LoadTrackCoroutine(app.guide.Provider provider, app.guide.PlayerDatabase database, a4.d_2 continuation) {
        super(2, continuation);
        this.database = database;
        this.provider = provider;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        app.guide.PlayerDatabase database = this.database;
        return new LoadTrackCoroutine(this.provider, database, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        t4.v scope = (t4.v) obj;
        return ((LoadTrackCoroutine) b((a4.d_2) obj2, scope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        long providerId = this.provider.id;
        return this.database.getProviderStats(providerId).j;
    }
}
