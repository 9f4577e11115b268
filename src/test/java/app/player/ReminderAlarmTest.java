/*
 * Drives the guide's reminder action from inside a running MainActivity and follows each effect
 * through Robolectric's shadows: the stored reminder key, the POST_NOTIFICATIONS request, the
 * alarm aimed at ReminderReceiver, and what firing that alarm posts or opens. Each test builds the
 * activity, adds a provider with one channel through addChannel, sets the lead time with setLead,
 * then calls setReminder, which blocks until the action reports a message. Alarms and
 * notifications appear through background work, so every check on them goes through waitFor, which
 * keeps idling the main looper. The static helpers are also used by the other reminder tests.
 */
package app.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.jallero.player.MainActivity;
import org.jallero.player.ReminderPopupActivity;
import org.jallero.player.ReminderReceiver;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import app.guide.Channel;
import app.guide.M3u;
import app.guide.PlayerDatabase;
import app.guide.Programme;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * A reminder set from the guide (SearchScreenKt.openProgramPage, as KeyEventHandler6 and the
 * guide menu call it) is stored, the alarm is set at start minus the lead time and POST_NOTIFICATIONS
 * is asked for; when the alarm fires, ReminderReceiver shows the reminder the way the device calls for.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderAlarmTest {
    /**
     * One minute in milliseconds; lead times are set in minutes while trigger times are compared
     * in milliseconds.
     */
    private static final long MINUTE = 60_000L;

    @Before
    public void allowExactAlarms() {
        // Before each test the alarm shadow allows exact alarms, so the assertions can expect the
        // trigger at exactly start minus lead.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }

    @Test
    public void reminderSetFromTheGuideSchedulesTheAlarmAndFiresTheNotification() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            PlayerDatabase db = PlayerDatabase.guard.getInstance(activity);
            setLead(activity, 5);
            long pid = addChannel(db, "news1", "News One");
            // Now rounded down to a whole second, plus 5 min 20 s; with the 5-minute lead the
            // trigger lands 20 s from now, still in the future. E.g. now at 1000.7 s gives start
            // 1320000 ms and trigger 1020000 ms.
            long start = (System.currentTimeMillis() / 1000L) * 1000L + 5 * MINUTE + 20_000L;
            Programme show = new Programme("news1", start, start + 30 * MINUTE, "Evening News", "");

            // The action reports through callbacks; these lists keep what it passes so the test
            // can inspect it after setReminder returns.
            List<Object> keys = new ArrayList<>();
            List<Object> messages = new ArrayList<>();
            setReminder(activity, db, pid, db.getLive(pid, "news1"), show, keys, messages);

            assertTrue(((String) messages.get(0)).startsWith("\ud83d\udd14 Reminder set for "));
            // A stored key is the channel id, a bar, then the start in milliseconds.
            assertTrue(((Set<?>) keys.get(0)).contains("news1|" + start));
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            assertNotNull(asked);
            // 7 is the request code the action is expected to use when it asks for the permission.
            assertEquals(7, asked.requestCode);
            assertArrayEquals(new String[]{"android.permission.POST_NOTIFICATIONS"}, asked.requestedPermissions);

            AlarmManager alarms = activity.getSystemService(AlarmManager.class);
            // Scheduling happens through background work, so the test waits for the alarm instead
            // of reading it at once.
            waitFor(() -> shadowOf(alarms).peekNextScheduledAlarm() != null);
            ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
            assertNotNull(alarm);
            assertEquals(start - 5 * MINUTE, alarm.getTriggerAtMs());
            // The alarm's PendingIntent must target ReminderReceiver, since the next steps fire it
            // directly.
            assertEquals(ReminderReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

            // The app leaves the front; the alarm goes off.
            controller.pause().stop();
            NotificationManager nm = activity.getSystemService(NotificationManager.class);
            // Sending the alarm's PendingIntent delivers the broadcast to ReminderReceiver as the
            // alarm going off would.
            alarm.operation.send();
            waitFor(() -> !shadowOf(nm).getAllNotifications().isEmpty());

            Notification posted = shadowOf(nm).getAllNotifications().get(0);
            assertEquals("reminders", posted.getChannelId());
            assertTrue(posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString().startsWith("Evening News starts at "));
            assertEquals("On News One \u00b7 tap to watch", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            // Tapping the notification must reopen MainActivity with the channel id and start, the
            // same pair that forms the reminder key.
            Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
            assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
            assertEquals("news1", tap.getStringExtra("remind_ch"));
            assertEquals(start, tap.getLongExtra("remind_start", 0L));
        }
    }

    @Test
    public void notificationsAreAskedForOnceThenReportedOff() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            PlayerDatabase db = PlayerDatabase.guard.getInstance(activity);
            long pid = addChannel(db, "docs5", "Docs Five");
            // An hour ahead, so neither reminder falls due while the test runs.
            long start = (System.currentTimeMillis() / 1000L) * 1000L + 60 * MINUTE;
            // Collects calls of the action's notifications-off callback; each call adds the
            // programme's title.
            List<Object> offCalls = new ArrayList<>();
            setReminder(activity, db, pid, db.getLive(pid, "docs5"), new Programme("docs5", start, start + MINUTE, "First", ""),
                    new ArrayList<>(), new ArrayList<>(), offCalls);
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            assertEquals(7, asked.requestCode);
            assertTrue(offCalls.isEmpty());

            // With notifications turned off, the second reminder is expected to report that rather
            // than ask for the permission again.
            shadowOf(activity.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
            List<Object> messages = new ArrayList<>();
            setReminder(activity, db, pid, db.getLive(pid, "docs5"), new Programme("docs5", start + MINUTE, start + 2 * MINUTE, "Second", ""),
                    new ArrayList<>(), messages, offCalls);
            // The same request object means no new permission request was made.
            assertSame(asked, shadowOf(activity).getLastRequestedPermission());
            assertEquals(1, offCalls.size());

            // Removing a reminder asks nothing.
            setReminder(activity, db, pid, db.getLive(pid, "docs5"), new Programme("docs5", start + MINUTE, start + 2 * MINUTE, "Second", ""),
                    new ArrayList<>(), messages, offCalls);
            // The same programme again toggles its reminder off; the removal message is second in
            // this list, the first coming from the second reminder.
            assertEquals("Reminder removed", messages.get(1));
            // Removing a reminder does not call the notifications-off callback, so the count stays
            // at one.
            assertEquals(1, offCalls.size());
        }
    }

    /** A TV that lets the app show full-screen pop-ups (Android 14+ asks NotificationManager). */
    @Implements(NotificationManager.class)
    public static class FullScreenAllowed extends ShadowNotificationManager {
        /**
         * Only shadows from API 34, where the framework asks NotificationManager whether
         * full-screen intents are allowed; returning true lets the receiver attach one.
         */
        @Implementation(minSdk = 34)
        protected boolean canUseFullScreenIntent() {
            return true;
        }
    }

    @Test
    @Config(shadows = FullScreenAllowed.class)
    public void onATvTheFiredAlarmOpensThePopupCard() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            // The "tv" layout is stored before the reminder is set, so the fired alarm takes the
            // TV path checked below.
            activity.getSharedPreferences("flex", 0).edit().putString("layout", "tv").commit();
            PlayerDatabase db = PlayerDatabase.guard.getInstance(activity);
            // A 1-minute lead with a start 90 s ahead puts the trigger 30 s from now.
            setLead(activity, 1);
            long pid = addChannel(db, "sport2", "Sport Two");
            long start = (System.currentTimeMillis() / 1000L) * 1000L + MINUTE + 30_000L;
            Programme show = new Programme("sport2", start, start + 90 * MINUTE, "Cup Final", "");
            setReminder(activity, db, pid, db.getLive(pid, "sport2"), show, new ArrayList<>(), new ArrayList<>());

            AlarmManager alarms = activity.getSystemService(AlarmManager.class);
            waitFor(() -> shadowOf(alarms).peekNextScheduledAlarm() != null);
            ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
            assertEquals(start - MINUTE, alarm.getTriggerAtMs());
            controller.pause().stop();
            NotificationManager nm = activity.getSystemService(NotificationManager.class);
            alarm.operation.send();
            waitFor(() -> !shadowOf(nm).getAllNotifications().isEmpty());

            Notification posted = shadowOf(nm).getAllNotifications().get(0);
            assertNotNull("a TV gets the full-screen pop-up", posted.fullScreenIntent);
            // Sending the full-screen intent and idling the main looper lets the started activity
            // be read from the application shadow.
            posted.fullScreenIntent.send();
            ShadowLooper.idleMainLooper();
            Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
            assertEquals(ReminderPopupActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("Cup Final", started.getStringExtra("remind_title"));
            assertEquals("Sport Two", started.getStringExtra("remind_chname"));
            // The popup is built from the very intent that was started, so it sees the same
            // extras.
            try (ActivityController<ReminderPopupActivity> popup = Robolectric.buildActivity(ReminderPopupActivity.class, started).setup()) {
                assertTrue(!popup.get().isFinishing());
                // Showing the card records a positive shownAt time in the flex-reminders
                // preferences.
                assertTrue(activity.getSharedPreferences("flex-reminders", 0).getLong("shownAt", 0L) > 0L);
                // OK on the focused "Go live" opens the channel in the main screen and closes the card.
                popup.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
                Intent[] opened = new Intent[1];
                // A one-element array carries the intent out of the lambda, which may only capture
                // effectively final locals; the wait also skips intents without a component.
                waitFor(() -> (opened[0] = shadowOf(popup.get()).getNextStartedActivity()) != null && opened[0].getComponent() != null);
                assertEquals(MainActivity.class.getName(), opened[0].getComponent().getClassName());
                assertEquals("sport2", opened[0].getStringExtra("remind_ch"));
                assertEquals(start, opened[0].getLongExtra("remind_start", 0L));
                assertTrue(popup.get().isFinishing());
                // After Go live the reminder no longer appears among the provider's keys.
                assertTrue(db.getRemindKeys(pid).isEmpty());
            }
            // Read after the popup is closed: the receiver records "fullscreen" as the way it
            // showed the reminder.
            assertEquals("fullscreen", activity.getSharedPreferences("flex-reminders", 0).getString("tryHow", ""));
        }
    }

    /**
     * AppSettings is initialised first so its prefs exist; commit writes at once, so the lead is
     * in place before any reminder is scheduled.
     */
    static void setLead(Context context, int minutes) {
        AppSettings.init(context);
        AppSettings.prefs.edit().putInt("remindLead", minutes).commit();
    }

    /** A provider with one live channel, written as the playlist import writes it. */
    static long addChannel(PlayerDatabase db, String id, String name) {
        long pid = db.addProvider("Test", new M3u("http://127.0.0.1:9/list.m3u"));
        // Group g1 is written because the channel row below refers to it by id through grp.
        ContentValues group = new ContentValues();
        group.put("pid", pid);
        group.put("id", "g1");
        group.put("name", "General");
        group.put("ord", 0);
        db.getWritableDatabase().insert("grp", null, group);
        ContentValues live = new ContentValues();
        live.put("pid", pid);
        live.put("id", id);
        live.put("name", name);
        live.put("grp", "g1");
        live.put("ord", 0);
        live.put("num", 1);
        live.put("icon", "");
        // The EPG id equals the channel id, the same string the tests give as each Programme's
        // channel.
        live.put("epg", id);
        live.put("arch", 0);
        live.put("url", "http://127.0.0.1:9/" + id + ".ts");
        db.getWritableDatabase().insert("live", null, live);
        return pid;
    }

    /** The guide's remind action: openProgramPage on the screen's ProbeLauncher, waiting for its answer. */
    static void setReminder(MainActivity activity, PlayerDatabase db, long pid, Channel channel, Programme show,
                            List<Object> keys, List<Object> messages) throws InterruptedException {
        // This overload sends the notifications-off calls into a list that is never read.
        setReminder(activity, db, pid, channel, show, keys, messages, new ArrayList<>());
    }

    static void setReminder(MainActivity activity, PlayerDatabase db, long pid, Channel channel, Programme show,
                            List<Object> keys, List<Object> messages, List<Object> offCalls) throws InterruptedException {
        // Message count before the call; the wait below ends as soon as the action adds one, which
        // is how the helper knows the action has finished.
        int before = messages.size();
        // A fresh main-thread scope per call, cancelled at the end so no coroutine started by the
        // action outlives the helper.
        CoroutineScope scope = CoroutineScopeKt.MainScope();
        ProbeLauncher launcher = new ProbeLauncher(activity, db, y4.e.of(scope));
        SearchScreenKt.openProgramPage(launcher, activity, pid, channel, show, "home",
                k -> { keys.add(k); return Unit.INSTANCE; },
                m -> { messages.add(m); return Unit.INSTANCE; },
                () -> { offCalls.add(show.title); return Unit.INSTANCE; });
        // The action must send some message, whether it set or removed the reminder; otherwise
        // waitFor fails after ten seconds.
        waitFor(() -> messages.size() > before);
        CoroutineScopeKt.cancel(scope, null);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds of real time, not of the shadow clock.
        long deadline = System.currentTimeMillis() + 10_000L;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            // Idling the main looper runs the posted work the condition depends on; the short
            // sleep gives background threads time to progress.
            ShadowLooper.idleMainLooper();
            Thread.sleep(20L);
        }
    }
}
