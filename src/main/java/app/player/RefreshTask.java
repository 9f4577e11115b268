/*
 * Coroutine body whose result is PlayerDatabase.listReminders from its stored database. b binds a
 * copy to a new continuation and i runs it at once. Unlike the other tasks here, m returns the
 * query's value rather than W3.n_2.a.
 */
package app.player;

import app.guide.PlayerDatabase;

public final class RefreshTask
        extends c4.i_2 implements j4.e {
    public final PlayerDatabase viewModel;

    public RefreshTask(PlayerDatabase playerDatabase, a4.d_2 continuation) {
        super(2, continuation);
        this.viewModel = playerDatabase;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object value) {
        return new RefreshTask(this.viewModel, continuation);
    }

    @Override
    public final Object i(Object scope, Object completion) {
        return ((RefreshTask) b((a4.d_2) completion, (t4.v) scope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        return this.viewModel.listReminders();
    }
}
