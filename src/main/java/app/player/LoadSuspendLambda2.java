/*
 * Passes the backup that BackupCodec.fetchBackup returns for query to BackupCodec.restoreBackup,
 * together with the database, the prefs source and the provider id. The outcome is returned
 * wrapped in a W3.j instead of being thrown. b makes a fresh copy bound to the given continuation
 * and stores the incoming value on it. i builds that copy and runs m on it with W3.n_2.a.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class LoadSuspendLambda2 extends c4.i_2 implements j4.e {
    public Object value;
    public final PlayerDatabase store;
    public final PrefsStore source;
    public final Provider repository;
    public final String query;

    public LoadSuspendLambda2(final PlayerDatabase $store, final PrefsStore source, final Provider repository, final String query, final a4.d_2 step) {
        super(2, step);
        this.store = $store;
        this.source = source;
        this.repository = repository;
        this.query = query;
    }

    @Override
    public final a4.d_2 b(final a4.d_2 continuation, final Object value) {
        final PlayerDatabase store = this.store;
        final PrefsStore source = this.source;
        final Provider repository = this.repository;
        final String query = this.query;
        // Each start gets its own instance, so the captured store, source, provider and query are
        // shared, while value belongs to that one run.
        final LoadSuspendLambda2 lambda = new LoadSuspendLambda2(store, source, repository, query, continuation);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object i(final Object o, final Object o2) {
        final t4.v scope = (t4.v) o;
        return ((LoadSuspendLambda2)this.b((a4.d_2)o2, scope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(final Object o) {
        com.google.android.gms.internal.cast.n_2.V(o);
        final t4.v coroutineScope = (t4.v)this.value;
        final PlayerDatabase store = this.store;
        final PrefsStore source = this.source;
        final Provider repository = this.repository;
        final String query = this.query;
        Object o2;
        // Any Throwable from the fetch or the restore is caught and handed to n_2.s. Its return
        // value is wrapped in place of the restore result, so the exception does not leave m.
        try {
            final kotlin.text.Regex sensitiveKeys = BackupCodec.sensitiveKeys;
            o2 = BackupCodec.restoreBackup(store, source, repository.id, BackupCodec.fetchBackup(query));
        }
        catch (final Throwable e) {
            o2 = com.google.android.gms.internal.cast.n_2.s(e);
        }
        return new W3.j(o2);
    }
}
