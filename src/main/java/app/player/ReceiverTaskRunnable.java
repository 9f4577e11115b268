/*
 * Does the background work for three broadcast receivers and then completes each broadcast's
 * PendingResult. Branch 0 initialises AppSettings, opens the database and reschedules reminder
 * alarms. Branch 1 shows due reminders. Branch 2 schedules a watch-next refresh, then runs a task
 * on WatchNextManager's executor and waits up to 9000 ms for it to count down a latch. Any
 * throwable that escapes a branch, checked or not, is rethrown unchanged through rethrow, so
 * invoke needs no throws clause.
 */
package app.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.jallero.player.BootReceiver;
import org.jallero.player.ReminderReceiver;
import org.jallero.player.TvRowsReceiver;

import kotlin.Unit;
import app.guide.PlayerDatabase;
import functions.Callback;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiverTaskRunnable implements Callback {
    public final int switchingId;
    public final BroadcastReceiver.PendingResult pending;
    public final Context ctx;

    /**
     * The receiver argument is not stored, and only the pending result, context and branch id are
     * kept.
     */
    public ReceiverTaskRunnable(BroadcastReceiver receiver, BroadcastReceiver.PendingResult result, Context context, int switchingId) {
        this.switchingId = switchingId;
        this.pending = result;
        this.ctx = context;
    }

    @Override
    public final Object invoke() {
        try {
            switch (switchingId) {
                case 0:
                    {
                        Context ctx = this.ctx;
                        Set actions = BootReceiver.BOOT_ACTIONS;
                        try {
                            Intrinsics.checkNotNullParameter(ctx, "ctx");
                            SharedPreferences prefs = AppSettings.prefs;
                            AppSettings.init(ctx);
                            PlayerDatabase database = PlayerDatabase.guard.getInstance(ctx);
                            boolean scheduled = ReminderNotifier.initialized;
                            ReminderNotifier.rescheduleReminderAlarms(ctx, database);
                        } catch (Throwable e) {
                            // A failure during boot work goes to s instead of escaping, so the
                            // pending result below is still finished.
                            com.google.android.gms.internal.cast.n_2.s(e);
                        }
                        BroadcastReceiver.PendingResult pending = this.pending;
                        // Only branch 0 allows a null pending result. Branch 1 calls finish
                        // without a check, so it needs a non-null one.
                        if (pending != null) {
                            pending.finish();
                        }
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        Context ctx = this.ctx;
                        try {
                            int requestCode = ReminderReceiver.REQUEST_CODE;
                            GuideKt.showDueReminders(ctx);
                        } catch (Throwable e) {
                            com.google.android.gms.internal.cast.n_2.s(e);
                        }
                        this.pending.finish();
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        Context ctx = this.ctx;
                        BroadcastReceiver.PendingResult pending = this.pending;
                        int requestCode = TvRowsReceiver.requestCode;
                        try {
                            WatchNextManager.INSTANCE.scheduleRefresh(ctx, 0L);
                            CountDownLatch latch = new CountDownLatch(1);
                            CountDownTask task = new CountDownTask(latch, 1);
                            // The task is given the latch and is expected to count it down, which
                            // releases the wait below.
                            WatchNextManager.executor.execute(task);
                            // The wait ends when the latch reaches zero or after 9000 ms,
                            // whichever comes first. A timeout is not reported, because await's
                            // boolean result is ignored.
                            latch.await(9000L, TimeUnit.MILLISECONDS);
                        } finally {
                            // The finally block finishes the broadcast even if scheduling throws
                            // or the wait is interrupted.
                            pending.finish();
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * This constructor always selects branch 2.
     */
    public ReceiverTaskRunnable(Context ctx, BroadcastReceiver.PendingResult pending) {
        switchingId = 2;
        this.ctx = ctx;
        this.pending = pending;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so any Throwable is thrown as it is
        // without wrapping. The RuntimeException return type only lets callers write throw
        // rethrow(…); the method never returns.
        throw (T) thrown;
    }
}
