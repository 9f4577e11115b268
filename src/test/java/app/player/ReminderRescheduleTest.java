/*
 * Checks that stored reminders get their alarm set again from the database alone: once after a
 * boot broadcast with no activity running, once after a time-zone broadcast while MainActivity is
 * up. Reminders are stored straight with toggleReminder, and the shared helpers from
 * ReminderAlarmTest supply the lead time, the channel and the polling wait. Each test reads the
 * next scheduled alarm from Robolectric's alarm shadow and checks its trigger time and target.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import org.jallero.player.MainActivity;
import org.jallero.player.ReminderReceiver;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import app.guide.PlayerDatabase;
import app.guide.Programme;

/**
 * The stored reminders get their alarm back after a reboot (BootReceiver) and after the
 * clock or time zone changes while the app runs (the receiver MainActivity registers).
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderRescheduleTest {
    private static final long MINUTE = 60_000L;

    @Before
    public void allowExactAlarms() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }

    @Test
    public void bootSetsTheAlarmForTheNextStoredReminder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PlayerDatabase db = PlayerDatabase.guard.getInstance(context);
        ReminderAlarmTest.setLead(context, 2);
        long pid = ReminderAlarmTest.addChannel(db, "film3", "Film Three");
        // Rounded down to a whole second so the expected trigger times come out exact.
        long now = (System.currentTimeMillis() / 1000L) * 1000L;
        // Stored out of order, the later film first, so the alarm must follow the earliest start
        // rather than the first stored.
        db.toggleReminder(pid, "film3", new Programme("film3", now + 3 * 60 * MINUTE, now + 5 * 60 * MINUTE, "Late Film", ""));
        db.toggleReminder(pid, "film3", new Programme("film3", now + 60 * MINUTE, now + 2 * 60 * MINUTE, "Early Film", ""));
        // One that has already begun has no trigger left.
        db.toggleReminder(pid, "film3", new Programme("film3", now - 10 * MINUTE, now + 20 * MINUTE, "Running Film", ""));
        ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));
        // Storing reminders alone sets no alarm here; only the broadcast below should.
        assertNull(alarms.peekNextScheduledAlarm());

        // setPackage makes the boot broadcast explicit, so it reaches the app's own receiver.
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.getPackageName()));
        ReminderAlarmTest.waitFor(() -> alarms.peekNextScheduledAlarm() != null);

        // One alarm serves only the next reminder: Early Film at now + 60 min minus the 2-minute
        // lead gives now + 58 min.
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(now + 60 * MINUTE - 2 * MINUTE, alarms.peekNextScheduledAlarm().getTriggerAtMs());
        assertEquals(ReminderReceiver.class.getName(),
                shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aClockChangeWhileTheAppRunsSetsTheAlarmAgain() throws Exception {
        // Exact alarms are refused here, overriding the @Before setting, to reach the inexact
        // path.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            PlayerDatabase db = PlayerDatabase.guard.getInstance(activity);
            ReminderAlarmTest.setLead(activity, 0);
            long pid = ReminderAlarmTest.addChannel(db, "kids4", "Kids Four");
            long start = (System.currentTimeMillis() / 1000L) * 1000L + 30 * MINUTE;
            db.toggleReminder(pid, "kids4", new Programme("kids4", start, start + 30 * MINUTE, "Cartoons", ""));
            AlarmManager alarmManager = activity.getSystemService(AlarmManager.class);
            ShadowAlarmManager alarms = shadowOf(alarmManager);
            // Clears any alarm with this receiver and request code, so an alarm found after the
            // broadcast must come from the time-zone change.
            alarmManager.cancel(PendingIntent.getBroadcast(activity, 7, new Intent(activity, ReminderReceiver.class), 201326592));
            assertNull(alarms.peekNextScheduledAlarm());

            // No package is set: the broadcast reaches the receiver MainActivity registered while
            // running.
            activity.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
            ReminderAlarmTest.waitFor(() -> alarms.peekNextScheduledAlarm() != null);

            // Without exact alarms the inexact one comes a minute early.
            assertEquals(start - MINUTE, alarms.peekNextScheduledAlarm().getTriggerAtMs());
        }
    }
}
