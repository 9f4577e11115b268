/*
 * Removes a reminder and puts its follow-up on screen. When showPopup is true, it removes the
 * reminder from the PlayerDatabase obtained through PlayerDatabase.guard and reschedules reminder
 * alarms against that same store. In every case it then posts a ReminderOrSessionTask to the
 * activity's UI thread, carrying the immediate flag, context and reminder.
 */
package app.player;

import android.content.Context;
import app.guide.PlayerDatabase;
import app.guide.PortalClient;
import app.guide.Reminder;
import org.jallero.player.ReminderPopupActivity;

public final class ReminderShowTask implements j4.Function0 {
    public final ReminderPopupActivity activity;
    public final Context context;
    public final boolean immediate;
    public final Reminder state;
    public final boolean showPopup;

    public ReminderShowTask(boolean showPopup, ReminderPopupActivity reminderPopupActivity, Context context, Reminder reminder, boolean immediate) {
        this.showPopup = showPopup;
        this.activity = reminderPopupActivity;
        this.context = context;
        this.state = reminder;
        this.immediate = immediate;
    }

    @Override
    public final Object invoke() {
        if (this.showPopup) {
            // A failure in the lookup, removal or rescheduling is caught and handed to n_2.s. If
            // removal throws, rescheduling is skipped, but the UI task below is still posted.
            try {
                Context context = this.context;
                PortalClient portalClient = PlayerDatabase.guard;
                k4.Intrinsics.b(context);
                PlayerDatabase store = portalClient.getInstance(context);
                Reminder reminder = this.state;
                store.removeReminder(reminder);
                ReminderNotifier.rescheduleReminderAlarms(context, store);
            } catch (Throwable error) {
                com.google.android.gms.internal.cast.n_2.s(error);
            }
        }
        // This runs whether or not showPopup was set, and only after any removal has finished.
        ReminderPopupActivity reminderPopupActivity = this.activity;
        reminderPopupActivity.runOnUiThread(new ReminderOrSessionTask(reminderPopupActivity, this.immediate, this.context, this.state));
        return kotlin.Unit.INSTANCE;
    }
}
