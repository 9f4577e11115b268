/*
 * Coroutine body that returns the repository's remind keys for the session's provider id, as read
 * by getRemindKeys. b copies the task with a new completion, and i runs m on that copy and returns
 * the keys directly.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class ReadStoredPositionSuspend extends c4.i_2 implements j4.e {

    public final PlayerDatabase repository;
    public final Provider session;

    public ReadStoredPositionSuspend(Provider session, PlayerDatabase repository, a4.d_2 completion) {
        super(2, completion);
        this.repository = repository;
        this.session = session;
    }

    @Override
    public final a4.d_2 b(a4.d_2 completion, Object value) {
        return new ReadStoredPositionSuspend(this.session, this.repository, completion);
    }

    @Override
    public final Object i(Object scope, Object completion) {
        t4.v coroutineScope = (t4.v) scope;
        ReadStoredPositionSuspend task = (ReadStoredPositionSuspend) b((a4.d_2) completion, coroutineScope);
        Object unit = W3.n_2.a;
        return task.m(unit);
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        long providerId = this.session.id;
        return this.repository.getRemindKeys(providerId);
    }
}
