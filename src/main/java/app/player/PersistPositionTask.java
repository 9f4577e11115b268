/*
 * Coroutine body that passes a stored position to a state holder and then reports the same value
 * through a callback. It also carries a static helper that deletes one provider together with its
 * dependent rows. b copies the task onto a new continuation, and i runs that copy's m immediately.
 */
package app.player;

public final class PersistPositionTask
        extends c4.i_2 implements j4.e {
    public final j4.c_2 onSave;
    public final J.j0_2 store;
    public final long position;

    /**
     * Undoes a first add that failed or was cancelled: the provider row goes, with the rows its
     * sync wrote (channels, groups, movies, series and their groups).
     */
    public static void remove(long id, app.guide.PlayerDatabase store) {
        android.database.sqlite.SQLiteDatabase db = store.getWritableDatabase();
        String[] args = new String[]{String.valueOf(id)};
        // All six deletes share one transaction, so if any delete throws, endTransaction runs
        // without the success mark and the provider keeps all its rows.
        db.beginTransaction();
        try {
            // Child tables are cleared by their pid column before the provider row itself. An id
            // with no rows just deletes nothing.
            for (String table : new String[]{"live", "grp", "vod", "ser", "vgrp"}) {
                db.delete(table, "pid=?", args);
            }
            db.delete("provider", "id=?", args);
            // Reached only when every delete returned, so an exception above skips the success
            // mark.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public PersistPositionTask(long position, j4.c_2 onSave, J.j0_2 store, a4.d_2 continuation) {
        super(2, continuation);
        this.position = position;
        this.onSave = onSave;
        this.store = store;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object value) {
        return new PersistPositionTask(position, onSave, store, continuation);
    }

    @Override
    public final Object i(Object scope, Object completion) {
        return ((PersistPositionTask) b((a4.d_2) completion, (t4.v) scope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        J.j0_2 positionState = this.store;
        long savedPosition = this.position;
        // The state holder is given the position before onSave runs, and this order is kept on
        // every call.
        positionState.f(savedPosition);
        // Boxed so that the long can be passed to onSave.c, which takes an Object.
        Long boxedPosition = new Long(savedPosition);
        onSave.c(boxedPosition);
        return W3.n_2.a;
    }
}
