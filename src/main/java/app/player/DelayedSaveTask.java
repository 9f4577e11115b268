/*
 * Coroutine body that calls PlayerDatabase.purgeExpiredPrograms once with its stored long and
 * database, and then completes with W3.n_2.a. b copies the task onto a new continuation, and i
 * builds that copy and runs its m at once. The stored values therefore pass unchanged into every
 * run.
 */
package app.player;

import app.guide.PlayerDatabase;

/**
 * The body only runs PlayerDatabase.purgeExpiredPrograms with the stored value (the provider id) and
 * database, then returns.
 */
public final class DelayedSaveTask
        extends c4.i_2 implements j4.e {
    public final PlayerDatabase viewModel;
    public final long timeout;

    public DelayedSaveTask(PlayerDatabase playerDatabase, long timeout, a4.d_2 continuation) {
        super(2, continuation);
        this.viewModel = playerDatabase;
        this.timeout = timeout;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object value) {
        // The value argument is ignored; a copy differs from this task only in its continuation.
        return new DelayedSaveTask(this.viewModel, this.timeout, continuation);
    }

    @Override
    public final Object i(Object scope, Object completion) {
        // Casts scope to t4.v only so that it fits b's parameter, and b discards it. A scope of
        // another type throws ClassCastException here.
        return ((DelayedSaveTask) b((a4.d_2) completion, (t4.v) scope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        PlayerDatabase database = this.viewModel;
        // The long is the first argument and the database the second, the reverse of the
        // constructor's order.
        PlayerDatabase.purgeExpiredPrograms(this.timeout, database);
        return W3.n_2.a;
    }
}
