/*
 * Collects the reminder pop-up helpers. One builds a status line for the user: on TVs it covers
 * the Android version, the full-screen permission and the last recorded attempt kept in the
 * "flex-reminders" preferences; on other devices it only checks notifications. The other helpers
 * build and read back the `Intent` that opens the reminder pop-up, using the same "remind_*" extra
 * keys in both directions.
 */
package app.player;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.guide.Reminder;
import org.jallero.player.ReminderPopupActivity;

public abstract class ReminderHelper {
  /**
   * The SDK level is read once, when the class loads, and every check below compares against it.
   */
  public static final int sdkVersion = Build.VERSION.SDK_INT;

  /** Describe how the pop-up will behave with the app closed. */
  public static String describeReminderStatus(final Context ctx) {
    final String deviceType = SearchScreenKt.getDeviceType(ctx);
    final boolean isTV = k4.h_2.a(deviceType, "tv");
    if (!isTV) {
      return ReminderNotifier.areNotificationsEnabled(ctx)
          ? "app closed: a notification pops up at the top of the phone"
          : "app closed: notifications are OFF, so nothing pops up (turn them on in the guide)";
    }
    // Below API 29 the first line is always the positive one. From 29 onward it depends on
    // `canShowFullScreenPopup`, and the Fire TV note is added only when the full-screen pop-up is
    // allowed.
    final String line1 =
        sdkVersion < 29
            ? "app closed: our pop-up can show over other apps ✓"
            : canShowFullScreenPopup(ctx)
                ? "app closed: Android allows our pop-up, but some TVs don't show it"
                    + (ctx.getPackageManager().hasSystemFeature("amazon.hardware.fire_tv")
                        ? " (Fire TV also shows a small notice at the bottom)"
                        : "")
                : "app closed: this TV doesn't let apps pop up; the card shows when you open the app during the show";
    final SharedPreferences prefs = ctx.getSharedPreferences("flex-reminders", 0);
    final long tryAt = prefs.getLong("tryAt", 0L);
    // (when, how, shown) of the last real attempt, if any
    W3.l_2 reminderState = null;
    // A `tryAt` of 0, the default, means no attempt has been recorded and the "not tried" text is
    // used. The attempt counts as shown when `shownAt` >= `tryAt`. For example, `tryAt` 1000 with
    // `shownAt` 1500 counts as shown, while `shownAt` 0 does not.
    if (tryAt > 0L) {
      final String it = prefs.getString("tryHow", "");
      reminderState =
          new W3.l_2(tryAt, it == null ? "" : it, prefs.getLong("shownAt", 0L) >= tryAt);
    }
    final W3.l_2 attempt = reminderState;
    final String last;
    if (attempt != null) {
      final long when = ((Number) attempt.j).longValue();
      final String how = (String) attempt.k;
      final boolean shown = (Boolean) attempt.l;
      final Locale dayLocale = Locale.getDefault();
      final String day = new SimpleDateFormat("MMM d", dayLocale).format(new Date(when));
      final Date date = new Date(when);
      // The time follows the app's 24-hour clock setting, for example "18:05" versus "6:05 PM".
      // The day always uses "MMM d" in the default locale.
      final String pattern = AppSettings.isClock24() ? "HH:mm" : "h:mm a";
      final Locale timeLocale = Locale.getDefault();
      final String time = new SimpleDateFormat(pattern, timeLocale).format(date);
      k4.h_2.d(time, "format(...)");
      final String outcome =
          shown
              ? "the pop-up appeared ✓"
              : k4.h_2.a(how, "screenoff") ? "the TV was off, so only the notice" : "no pop-up appeared";
      last = y1.T_2.b(" · last time (", day, " ", time, "): ").append(outcome).toString();
    } else {
      last = " · not tried for real yet (set a reminder, then leave the app)";
    }
    return line1
        + " · never wakes the TV (pops up only when the screen is on)"
        + last
        + (!ReminderNotifier.canScheduleExactAlarms(ctx)
            ? " · may come up to a minute early"
            : "");
  }

  public static boolean canShowFullScreenPopup(final Context ctx) {
    k4.h_2.e(ctx, "ctx");
    boolean allowed = true;
    // Below API 29 this returns true without checking. From API 34 it asks `NotificationManager`,
    // and a null manager means false. From API 29 to 33 it checks that `USE_FULL_SCREEN_INTENT` is
    // granted (0).
    if (sdkVersion >= 29) {
      boolean granted = false;
      if (sdkVersion >= 34
          && Build.VERSION.SDK_INT >= 34) {
        final NotificationManager nm = ctx.getSystemService(NotificationManager.class);
        if (nm != null && nm.canUseFullScreenIntent()) {
          granted = true;
        }
      } else if (ctx.checkSelfPermission("android.permission.USE_FULL_SCREEN_INTENT") == 0) {
        granted = true;
      }
      allowed = granted;
    }
    return allowed;
  }

  public static Intent buildReminderIntent(final Context ctx, final Reminder r) {
    k4.h_2.e(ctx, "ctx");
    k4.h_2.e(r, "r");
    // The extra keys here must match those read in `readReminderFromIntent`, or a pop-up cannot
    // rebuild its reminder.
    final Intent addFlags =
        new Intent(ctx, ReminderPopupActivity.class)
            .putExtra("remind_pid", r.pid)
            .putExtra("remind_ch", r.chid)
            .putExtra("remind_start", r.start)
            .putExtra("remind_end", r.end)
            .putExtra("remind_title", r.title)
            .putExtra("remind_chname", r.channel)
            .addFlags(268435456);
    k4.h_2.d(addFlags, "addFlags(...)");
    return addFlags;
  }

  public static Reminder readReminderFromIntent(final Intent intent) {
    if (intent == null) {
      return null;
    }
    // The result is null for a null intent, a missing channel id, or a missing or negative pid,
    // which defaults to -1. Missing start and end become 0, and a missing title or channel name
    // becomes "".
    final long pid = intent.getLongExtra("remind_pid", -1L);
    final String chid = intent.getStringExtra("remind_ch");
    if (chid == null) {
      return null;
    }
    if (pid < 0L) {
      return null;
    }
    final long pid2 = pid;
    final long start = intent.getLongExtra("remind_start", 0L);
    final long end = intent.getLongExtra("remind_end", 0L);
    final String chid2 = chid;
    final String title = intent.getStringExtra("remind_title");
    final String title2 = title == null ? "" : title;
    final String channel = intent.getStringExtra("remind_chname");
    return new Reminder(pid2, start, end, chid2, title2, channel == null ? "" : channel);
  }
}
