/*
 * Wraps one PlayerDatabase operation per kind as a j4.a_2 callback, so the chosen job runs when
 * d() is called. Kind 2 and the default both return the provider list; the others return W3.n_2.a.
 */
package app.player;

import app.guide.PlayerDatabase;
import org.jallero.player.MainActivity;

public final class DatabaseTask implements j4.a_2 {
    public final int kind;
    public final PlayerDatabase database;

    public DatabaseTask(PlayerDatabase database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0: {
                PlayerDatabase database = this.database;
                try {
                    // A failure here is handed to n_2.s rather than thrown, so d() still returns.
                    TvGuideLoader.resumeStarClears(database);
                } catch (Throwable e) {
                    com.google.android.gms.internal.cast.n_2.s(e);
                }
                return W3.n_2.a;
            }

            case 1: {
                // Self-test cleanup; every step is best-effort.
                PlayerDatabase database = this.database;
                // Each cleanup step has its own try, so a failure in one still lets the later ones
                // run. The writable database is opened before the pending hide is applied.
                try {
                    database.getWritableDatabase();
                    database.applyPendingSelftestHide();
                } catch (Throwable e) {
                    com.google.android.gms.internal.cast.n_2.s(e);
                }
                try {
                    ReminderNotifier.removeSelfTestReminders(database);
                } catch (Throwable e) {
                    com.google.android.gms.internal.cast.n_2.s(e);
                }
                try {
                    // Removes only the favourite row whose chid is the fixed self-test id.
                    database.getWritableDatabase().delete("fav", "chid=?", new String[]{"selftest-fav-0950"});
                } catch (Throwable e) {
                    com.google.android.gms.internal.cast.n_2.s(e);
                }
                return W3.n_2.a;
            }

            case 2:
                return this.database.listProviders();

            case 3:
                ParentalLockStore.INSTANCE.applyAdultLocksToAll(this.database);
                return W3.n_2.a;

            default:
                return this.database.listProviders();
        }
    }

    /**
     * The activity argument is not stored; only database and kind are kept.
     */
    public DatabaseTask(MainActivity activity, PlayerDatabase database, int kind) {
        this.kind = kind;
        this.database = database;
    }
}
