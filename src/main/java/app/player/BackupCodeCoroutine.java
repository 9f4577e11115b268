/*
 * Builds a backup from the database, the session store and the provider id, uploads it, and
 * returns a String that tells the user the result. b makes a fresh instance with the same three
 * captured values and stores the value it is given. i chains b and m, and m does all the work in
 * one pass without suspending.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class BackupCodeCoroutine extends c4.i_2 implements j4.e {
    public Object receivedValue;
    public final PlayerDatabase database;
    public final PrefsStore session;
    public final Provider channelRef;

    public BackupCodeCoroutine(PrefsStore session, Provider channelRef, PlayerDatabase database, a4.d_2 completion) {
        super(2, completion);
        this.database = database;
        this.session = session;
        this.channelRef = channelRef;
    }

    @Override
    public final a4.d_2 b(a4.d_2 completion, Object value) {
        BackupCodeCoroutine coroutine = new BackupCodeCoroutine(session, channelRef, database, completion);
        coroutine.receivedValue = value;
        return coroutine;
    }

    @Override
    public final Object i(Object scopeArg, Object completionArg) {
        t4.v scope = (t4.v) scopeArg;
        // Each call runs on a new copy made by b, so receivedValue set for one run does not leak
        // into another.
        return ((BackupCodeCoroutine) b((a4.d_2) completionArg, scope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        // Both outcomes end as a String. On success the uploaded code is wrapped in the typing
        // instructions. Any throwable is wrapped by the error helper, then unwrapped by W3.j.a,
        // and its message is used instead, or "Backup failed" when that message is null.
        t4.v scope = (t4.v) receivedValue; PlayerDatabase database = this.database; PrefsStore session = this.session; Provider channelRef = this.channelRef; Object message; try { Object sensitiveKeys = BackupCodec.sensitiveKeys; message = "Backup code: " + BackupCodec.uploadBackup(BackupCodec.createBackup(database, session, channelRef.id)) + " \u00b7 type it on the other device (lasts 30 days)"; } catch (Throwable error) { message = com.google.android.gms.internal.cast.n_2.s(error); } Throwable failure = W3.j.a(message); if (failure != null) { message = failure.getMessage(); if (message == null) message = "Backup failed"; } return message;
    }
}
