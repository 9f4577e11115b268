/*
 * A job that loads a provider's content through a loader, then records the returned time zone and
 * EPG URL for that provider in the database. Success and failure both come back wrapped in a W3.j:
 * the summary on success, or the value n_2.s builds from the throwable.
 */
package app.player;

import app.guide.ContentSource;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.ProviderSync;
import app.guide.ResultSummary;

public final class LoadPageJob extends c4.i_2 implements j4.e {
    /**
     * Set by b to its second argument; m never reads it.
     */
    public Object L$0;
    public final Provider $repository;
    public final PlayerDatabase $request;

    public LoadPageJob(Provider provider, PlayerDatabase playerDatabase, a4.d_2 continuation) {
        super(2, continuation);
        this.$repository = provider;
        this.$request = playerDatabase;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        LoadPageJob loadPageJob = new LoadPageJob(this.$repository, this.$request, continuation);
        loadPageJob.L$0 = obj;
        return loadPageJob;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((LoadPageJob) b((a4.d_2) obj2, obj)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        Provider provider = this.$repository;
        PlayerDatabase playerDatabase = this.$request;
        Object results;
        try {
            android.support.v4.media.session.p_2 loader = new android.support.v4.media.session.p_2(7, null);
            ContentSource source = provider.source;
            long id = provider.id;
            // The loader receives the provider's source and two ProviderSync objects built from
            // the same database and id in opposite argument orders.
            ResultSummary resultSummary = loader.L(source, new ProviderSync(playerDatabase, id), new ProviderSync(id, playerDatabase));
            results = resultSummary;
            // Any throw from the loader or the database update, including one from a null tz, is
            // caught below and replaces the summary with the failure value.
            String time = resultSummary.tz;
            // An empty time zone is stored as null.
            PlayerDatabase.updateProviderEpg(playerDatabase, provider.id, time.length() != 0 ? time : null, resultSummary.epgUrl, null, 8);
        } catch (Throwable throwable) {
            // Catching Throwable means errors too become a result value instead of propagating to
            // the caller.
            results = com.google.android.gms.internal.cast.n_2.s(throwable);
        }
        return new W3.j(results);
    }
}
