/*
 * Runs one of two deferred jobs, picked by the kind that the constructor fixes. Kind 0 drives a
 * ReminderPopupActivity. When enabled, it posts every queued reminder as a notification, opens
 * MainActivity for the payload reminder and closes the popup. Otherwise it moves to the next
 * queued reminder, or closes the popup when none remain. Kind 1 creates a media metrics playback
 * session and passes its log session id to setLogSessionId on the holder's real field; when
 * enabled, it first hands the session to an F1.E_2.
 */
package app.player;

import android.content.Context;
import android.content.Intent;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;

import java.util.Iterator;

import app.guide.Reminder;
import org.jallero.player.MainActivity;
import org.jallero.player.ReminderPopupActivity;

public final class ReminderOrSessionTask implements Runnable {
    public final Context context;
    public final boolean enabled;
    public final Object owner;
    /**
     * Holds a Reminder in kind 0 and a G1.o_2 in kind 1. run() casts it by kind, and does the same
     * with owner.
     */
    public final Object payload;
    public final int kind;

    public ReminderOrSessionTask(Context context, boolean z5, F1.E_2 metricsOwner, G1.o_2 sessionHolder) {
        this.kind = 1;
        this.context = context;
        this.enabled = z5;
        this.owner = metricsOwner;
        this.payload = sessionHolder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ReminderPopupActivity reminderPopupActivity = (ReminderPopupActivity) this.owner;
                reminderPopupActivity.handled = false;
                boolean z5 = this.enabled;
                X3.l_2 reminderQueue = reminderPopupActivity.pendingReminders;
                if (z5) {
                    Iterator it = reminderQueue.iterator();
                    while (true) {
                        boolean hasNext = it.hasNext();
                        Context context = this.context;
                        if (!hasNext) {
                            // Reached once the loop has visited every queued reminder. Clearing
                            // here, after the iteration, leaves the queue empty before
                            // MainActivity opens.
                            reminderQueue.clear();
                            // The payload is not taken from the queue, so it is opened even when
                            // the queue was empty.
                            reminderPopupActivity.startActivity(new Intent(context, (Class<?>) MainActivity.class).putExtra("remind_pid", ((Reminder) this.payload).pid).putExtra("remind_ch", ((Reminder) this.payload).chid).putExtra("remind_start", ((Reminder) this.payload).start).addFlags(872415232));
                            reminderPopupActivity.finish();
                            break;
                        } else {
                            Reminder reminder2 = (Reminder) it.next();
                            boolean z6 = ReminderNotifier.initialized;
                            k4.h_2.b(context);
                            // Each queued reminder goes to showReminderWithDefaults with false and
                            // 12 before the popup closes.
                            ReminderNotifier.showReminderWithDefaults(context, reminder2, false, 12);
                        }
                    }
                } else {
                    Reminder reminder = null;
                    // With an empty queue, reminder stays null and the popup finishes instead of
                    // showing anything.
                    if (true ^ reminderQueue.isEmpty()) {
                        reminder = (Reminder) reminderQueue.removeFirst();
                    }
                    if (reminder != null) {
                        // Focus returns to index 0 before the next reminder becomes the one shown.
                        reminderPopupActivity.focusIndex.f(0);
                        reminderPopupActivity.reminder.setValue(reminder);
                    } else {
                        reminderPopupActivity.finish();
                    }
                }
                return;
            default:
                Context context2 = this.context;
                boolean z7 = this.enabled;
                F1.E_2 metricsOwner = (F1.E_2) this.owner;
                G1.o_2 sessionHolder = (G1.o_2) this.payload;
                // getSystemService returns null where the media metrics service is absent, as on
                // Android versions before 12. In that case the message is only passed to B1.a_2.C
                // and the holder is left untouched.
                MediaMetricsManager mediaMetricsManager = (MediaMetricsManager) context2.getSystemService("media_metrics");
                G1.n_2 playbackSessionWrapper = mediaMetricsManager != null ? new G1.n_2(context2, mediaMetricsManager.createPlaybackSession()) : null;
                if (playbackSessionWrapper == null) {
                    B1.a_2.C("ExoPlayerImpl", "MediaMetricsService unavailable.");
                } else {
                    // The new session goes to the F1.E_2 owner only when enabled; the log session
                    // id is applied either way.
                    if (z7) {
                        metricsOwner.c0(playbackSessionWrapper);
                    }
                    LogSessionId sessionId = playbackSessionWrapper.d.getSessionId();
                    // Reading the holder's current id and setting the new one under the holder's
                    // lock makes them one step for any code that synchronizes on the same holder.
                    synchronized (sessionHolder) {
                        SessionState sessionState = sessionHolder.b;
                        sessionState.getClass();
                        // B1.a_2.k receives whether the held id is still LOG_SESSION_ID_NONE, that
                        // is, whether no session id has been set yet.
                        B1.a_2.k(((LogSessionId) sessionState.sessionId).equals(LogSessionId.LOG_SESSION_ID_NONE));
                        sessionHolder.real.setLogSessionId(sessionId);
                    }
                }
                return;
        }
    }

    public ReminderOrSessionTask(ReminderPopupActivity reminderPopupActivity, boolean z5, Context context, Reminder reminder) {
        this.kind = 0;
        this.owner = reminderPopupActivity;
        this.enabled = z5;
        this.context = context;
        this.payload = reminder;
    }
}
