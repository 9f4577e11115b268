/*
 * Runs a provider download as a two-argument step: m passes the database's context, the database
 * itself and the captured provider to the shared DownloadManager instance and returns whatever
 * runDownload returns.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class LoadSuspendLambda3 extends c4.i_2 implements j4.e {
    public final PlayerDatabase session;
    public final Provider repository;

    public LoadSuspendLambda3(Provider direct, PlayerDatabase database, a4.d_2 continuation) {
        super(2, continuation);
        this.session = database;
        this.repository = direct;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        // The constructor takes the provider first and the database second, the reverse of the
        // field order, so this call keeps the arguments in that order.
        return new LoadSuspendLambda3(this.repository, this.session, continuation);
    }

    @Override
    public final Object i(Object coroutineScope, Object continuation) {
        t4.v scope = (t4.v) coroutineScope;
        return ((LoadSuspendLambda3) b((a4.d_2) continuation, scope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        DownloadManager downloadManager = DownloadManager.INSTANCE;
        return downloadManager.runDownload(this.session.context, this.session, this.repository);
    }
}
