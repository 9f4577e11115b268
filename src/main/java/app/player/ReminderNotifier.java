package app.player;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.ListIterator;
import java.util.Locale;

import app.guide.PlayerDatabase;
import app.guide.Reminder;
import channels.ChannelsKt;
import channels.EventChannel;
import collections.CollectionUtils;
import collections.ListUtils;
import compose.ComposeUtils;
import compose.IntState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import lists.ItemProvider;
import snapshots.ListIteratorAdapter;
import strings.HashMath;
import org.jallero.player.MainActivity;
import org.jallero.player.ReminderReceiver;

/**
 * Scheduling and display helpers for reminders.
 */
public final class ReminderNotifier {
    public static volatile boolean initialized;

    public static final EventChannel reminderEvents = ChannelsKt.create(-1, 0, 6);

    public static final IntState reminderCountFlow = ComposeUtils.mutableIntStateOf(0);

    public static volatile String pendingChannel = "";



    /**
     * Cancels the pending reminder alarm and schedules a new one for the earliest reminder time, minus the
     * lead time from the settings, that is more than five seconds away. Self-test reminders are skipped.
     * An exact alarm is used when allowed; otherwise, or when setting it fails, an inexact alarm one minute earlier.
     */
    public static void rescheduleReminderAlarms(Context ctx, PlayerDatabase store) {
        // The event goes out before the AlarmManager check, so listeners hear of every reschedule,
        // even one that schedules nothing.
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(store, "store");
        reminderEvents.trySend(Unit.INSTANCE);
        AlarmManager _AlarmManager = ctx.getSystemService(AlarmManager.class);
        // Without an AlarmManager the old alarm is neither cancelled nor replaced.
        if (_AlarmManager == null) return;
        boolean exact = canScheduleExactAlarms(ctx);
        // The lead setting is in minutes, converted to milliseconds; for example, 5 gives 300000.
        long lead = ((long) AppSettings.getRemindLead()) * 60000L;
        long nowMs = System.currentTimeMillis();
        ItemProvider reminders = store.listReminders();
        ArrayList upcoming = new ArrayList<>();
        ListIterator it = reminders.listIterator(0);
        while (true) {
            ListIteratorAdapter listIterator = (ListIteratorAdapter) it;
            if (!listIterator.hasNext()) break;
            Object next = listIterator.next();
            if (!isSelfTestReminder((Reminder) next)) {
                upcoming.add(next);
            }
        }
        ArrayList lStart = new ArrayList<>(CollectionUtils.sizeOrDefault(upcoming, 10));
        for (Reminder reminder : (ArrayList<Reminder>) upcoming) {
            Intrinsics.checkNotNullParameter(reminder, "r");
            // Inexact triggers come one minute earlier. For example, with a 5-minute lead, an
            // inexact alarm is set 360000 ms before start and an exact one 300000 ms before.
            lStart.add(Long.valueOf(reminder.start - lead - (exact ? 0L : 60000L)));
        }
        ArrayList laterStarts = new ArrayList<>();
        for (Object next : lStart) {
            // Triggers in the past or within the next 5 s are dropped; the comparison is strict.
            if (((Number) next).longValue() > ((long) 5000) + nowMs) {
                laterStarts.add(next);
            }
        }
        // Null when no reminder has a trigger left, in which case the alarm is only cancelled.
        Long nextStart = (Long) ListUtils.minOrNull(laterStarts);
        // Request code 7 and this receiver intent must stay the same on every call so the cancel
        // below matches the alarm set last time and at most one stays pending.
        PendingIntent contentIntent = PendingIntent.getBroadcast(ctx, 7, new Intent(ctx, ReminderReceiver.class), 201326592);
        _AlarmManager.cancel(contentIntent);
        // The cancel runs before this return, so an empty or all-past reminder list clears any
        // pending alarm.
        if (nextStart == null) return;
        if (exact) {
            try {
                // A successful exact alarm ends the method; the inexact path below runs only when
                // exact is not allowed or this call throws.
                _AlarmManager.setExactAndAllowWhileIdle(0, nextStart.longValue(), contentIntent);
                return;
            } catch (Throwable th) {
                // falls back to the inexact alarm below
            }
        }
        // The triggers are recomputed here, always with the one-minute offset, because the exact
        // path's values carried none. The store is read again, but nowMs is not refreshed.
        ItemProvider remindersAgain = store.listReminders();
        ArrayList inexactReminders = new ArrayList<>();
        ListIterator inexIt = remindersAgain.listIterator(0);
        while (true) {
            ListIteratorAdapter listIterator = (ListIteratorAdapter) inexIt;
            if (!listIterator.hasNext()) break;
            Object next = listIterator.next();
            if (!isSelfTestReminder((Reminder) next)) {
                inexactReminders.add(next);
            }
        }
        ArrayList inexact = new ArrayList<>(CollectionUtils.sizeOrDefault(inexactReminders, 10));
        for (Reminder reminder : (ArrayList<Reminder>) inexactReminders) {
            Intrinsics.checkNotNullParameter(reminder, "r");
            inexact.add(Long.valueOf(reminder.start - lead - 60000L));
        }
        ArrayList laterInexact = new ArrayList<>();
        for (Object next : inexact) {
            if (((Number) next).longValue() > ((long) 5000) + nowMs) {
                laterInexact.add(next);
            }
        }
        Long inexLong = (Long) ListUtils.minOrNull(laterInexact);
        if (inexLong != null) {
            long longValue = inexLong.longValue();
            try {
                // The alarm was already cancelled, so if this throws no alarm stays pending.
                _AlarmManager.setAndAllowWhileIdle(0, longValue, contentIntent);
            } catch (Throwable th) {
                // a failed alarm is ignored
            }
        }
    }

    /**
     * Posts or refreshes the notification for a reminder.
     *
     * - Uses the reminder channel on API 26+, otherwise a high-priority builder.
     * - Tapping opens MainActivity with the programme, channel and start time.
     * - The title says whether the programme is starting now, started, or starts at a given time;
     *   locked channels ask for the PIN.
     * - Attaches a full-screen intent when fromFullScreen is set.
     */
    public static void showReminderNotification(Context ctx, Reminder reminder, boolean locked, boolean fromFullScreen) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(reminder, "r");
        NotificationManager mgr = (NotificationManager) ctx.getSystemService(NotificationManager.class);
        if (mgr == null) return;
        if (Build.VERSION.SDK_INT >= 26) {
            // The channel must exist before posting on API 26+. Creating it again does not reset
            // settings the user changed.
            ReminderNotifications.ensureInitialized();
            mgr.createNotificationChannel(ReminderNotifications.reminderChannel());
        }
        // MainActivity reads these extras to find the programme, channel and start.
        Intent intent = new Intent(ctx, MainActivity.class).putExtra("remind_pid", reminder.pid).putExtra("remind_ch", reminder.chid)
                .putExtra("remind_start", reminder.start).addFlags(872415232);
        Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
        // Extras do not distinguish PendingIntents, so reminders on the same channel share this
        // one. The flags then decide which extras a tap delivers.
        PendingIntent tap = PendingIntent.getActivity(ctx, reminder.chid.hashCode(), intent, 201326592);
        Notification.Builder B = Build.VERSION.SDK_INT >= 26
                ? ReminderNotifications.reminderBuilder(ctx)
                : new Notification.Builder(ctx).setPriority(1);
        Notification.Builder notif = B.setSmallIcon(2131230983);
        long now = System.currentTimeMillis();
        String prefix = locked ? "🔒 " : "";
        String text;
        String timeLabel;
        // Within 30 s either side counts as starting now. For example, start 20:00:00 and now
        // 19:59:40 gives " is starting now · 20:00".
        if (Math.abs(reminder.start - now) < 30000L) {
            Date date = new Date(reminder.start);
            String formatted = AppSettings.isClock24() ? "HH:mm" : "h:mm a";
            Locale locale = Locale.getDefault();
            timeLabel = new SimpleDateFormat(formatted, locale).format(date);
            Intrinsics.checkNotNullExpressionValue(timeLabel, "format(...)");
            text = " is starting now · ";
        } else if (reminder.start < now) {
            Date date = new Date(reminder.start);
            String formatted = AppSettings.isClock24() ? "HH:mm" : "h:mm a";
            Locale locale = Locale.getDefault();
            timeLabel = new SimpleDateFormat(formatted, locale).format(date);
            Intrinsics.checkNotNullExpressionValue(timeLabel, "format(...)");
            text = " started at ";
        } else {
            Date date = new Date(reminder.start);
            String formatted = AppSettings.isClock24() ? "HH:mm" : "h:mm a";
            Locale locale = Locale.getDefault();
            timeLabel = new SimpleDateFormat(formatted, locale).format(date);
            Intrinsics.checkNotNullExpressionValue(timeLabel, "format(...)");
            text = " starts at ";
        }
        String atTime = text + timeLabel;
        notif.setContentTitle(prefix + reminder.title + atTime);
        String channel = reminder.channel;
        int length = channel.length();
        // For a locked channel with an empty name, "a locked channel" is shown. For an unlocked
        // one it is just "Tap to watch".
        String line2 = locked
                ? "🔒 On " + String.valueOf(length == 0 ? "a locked channel" : channel) + " · tap, then enter the PIN"
                : length > 0 ? HashMath.wrap("On ", channel, " · tap to watch") : "Tap to watch";
        B.setContentText(line2).setCategory("reminder").setWhen(reminder.start).setShowWhen(true).setContentIntent(tap).setAutoCancel(true);
        if (fromFullScreen) {
            // The request code is the notification id, so it does not match the tap intent's
            // channel-hash code.
            PendingIntent full = PendingIntent.getActivity(ctx, reminderNotificationId(reminder), ReminderHelper.buildReminderIntent(ctx, reminder), 201326592);
            Intrinsics.checkNotNullExpressionValue(full, "getActivity(...)");
            B.setFullScreenIntent(full, true);
        }
        try {
            // The id depends only on channel and start, so calling again for the same reminder
            // replaces its notification instead of adding one. A posting failure is silent.
            mgr.notify(reminderNotificationId(reminder), B.build());
        } catch (Throwable th) {
            // a notification that cannot be posted is ignored
        }
    }

    /**
     * Notification id for a reminder, derived from its channel id and start time.
     */
    public static final int reminderNotificationId(Reminder reminder) {
        Intrinsics.checkNotNullParameter(reminder, "r");
        // The cast keeps only the low 32 bits of start. Different reminders can therefore produce
        // the same id, and then one notification replaces the other.
        return reminder.chid.hashCode() ^ ((int) reminder.start);
    }

    /**
     * Variant with default arguments: when bit 4 of the mask is set, locked falls back to false.
     */
    public static void showReminderWithDefaults(Context context, Reminder reminder, boolean locked, int mask) {
        // This tests mask value 4. fromFullScreen is always false on this path.
        if ((mask & 4) != 0) {
            locked = false;
        }
        showReminderNotification(context, reminder, locked, false);
    }

    /**
     * Intent for this app's notification settings, or for its app details screen before API 26.
     */
    public static final Intent notificationSettingsIntent(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Before API 26 there is no per-app notification settings screen, so the app details
        // screen is used.
        Intent intent = (Build.VERSION.SDK_INT < 26 ? new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + ctx.getPackageName())) : new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", ctx.getPackageName())).addFlags(268435456);
        Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
        return intent;
    }

    /**
     * Opens the OS notification page for this app.
     *
     * Attempts the notification settings activity first; if that fails,
     * falls back to the standard App Details screen.
     */
    public static void openNotificationSettings(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        boolean failed;
        try {
            ctx.startActivity(notificationSettingsIntent(ctx));
            failed = false;
        } catch (Throwable th) {
            failed = true;
        }
        // Before API 26 the first attempt already used app details, so the same screen is tried
        // twice.
        if (failed) {
            try {
                ctx.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:" + ctx.getPackageName())).addFlags(268435456));
            } catch (Throwable th) {
                // nothing left to open
            }
        }
    }

    /**
     * Whether the notification settings or the app details screen can be opened.
     */
    public static final boolean canOpenNotificationSettings(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // True if either screen resolves; resolveActivity returns null when no activity handles
        // the intent.
        return ctx.getPackageManager().resolveActivity(notificationSettingsIntent(ctx), 0) != null || ctx.getPackageManager().resolveActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + ctx.getPackageName())), 0) != null;
    }

    /**
     * Checks if the OS currently permits posting notifications for this package;
     * assumes it does when there is no notification manager.
     */
    public static boolean areNotificationsEnabled(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        NotificationManager mgr = ctx.getSystemService(NotificationManager.class);
        return mgr != null ? mgr.areNotificationsEnabled() : true;
    }

    /**
     * Whether exact alarms may be scheduled; always true before API 31.
     */
    public static final boolean canScheduleExactAlarms(Context ctx) {
        boolean z;
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        if (Build.VERSION.SDK_INT >= 31) {
            AlarmManager mgr = (AlarmManager) ctx.getSystemService(AlarmManager.class);
            // On API 31+, a missing AlarmManager counts as not allowed.
            z = mgr != null && mgr.canScheduleExactAlarms();
        } else z = true;
        return z;
    }

    /**
     * Current value of the reminder count state.
     */
    public static final int getReminderCount() {
        return reminderCountFlow.getIntValue();
    }

    /**
     * Self-test reminders are recognised by their title, which starts with an invisible separator.
     */
    public static final boolean isSelfTestReminder(Reminder reminder) {
        Intrinsics.checkNotNullParameter(reminder, "r");
        // The match is on the whole title. A title that only begins with the separator is not
        // treated as a self-test.
        if ("\u2063Self-test reminder".equals(reminder.title)) {
            return true;
        }
        return false;
    }

    /**
     * Deletes all self-test reminders from the store.
     */
    public static final void removeSelfTestReminders(PlayerDatabase store) {
        ItemProvider reminders = store.listReminders();
        ArrayList out = new ArrayList<>();
        ListIterator it = reminders.listIterator(0);

        // Matches are collected first and removed after the walk, so the list being iterated is
        // not changed during iteration.
        while (true) {
            ListIteratorAdapter filter = (ListIteratorAdapter) it;
            if (!filter.hasNext()) {
                break;
            }
            Object o = filter.next();
            if (isSelfTestReminder((Reminder) o)) {
                out.add(o);
            }
        }

        for (Reminder reminder : (ArrayList<Reminder>) out) {
            store.removeReminder(reminder);
        }
    }
}
