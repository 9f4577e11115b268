/*
 * Coroutine body that returns the programmes PlayerDatabase.currentProgramsNow gives for the
 * session's provider id, as the coroutine's value. i builds a copy bound to the completion and
 * runs m on that copy directly, returning the result unchanged.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class QueryTrackSuspend extends c4.i_2 implements j4.e {

    public final PlayerDatabase repository;
    public final Provider session;

    public QueryTrackSuspend(Provider session, PlayerDatabase repository, a4.d_2 completion) {
        super(2, completion);
        this.repository = repository;
        this.session = session;
    }

    @Override
    public final a4.d_2 b(a4.d_2 completion, Object value) {
        return new QueryTrackSuspend(this.session, this.repository, completion);
    }

    @Override
    public final Object i(Object scope, Object completion) {
        t4.v coroutineScope = (t4.v) scope;
        QueryTrackSuspend task = (QueryTrackSuspend) b((a4.d_2) completion, coroutineScope);
        Object unit = W3.n_2.a;
        return task.m(unit);
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        long id = this.session.id;
        return PlayerDatabase.currentProgramsNow(id, this.repository);
    }
}
