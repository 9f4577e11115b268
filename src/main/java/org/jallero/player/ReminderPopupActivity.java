/*
 * Shows a fired reminder as a popup, or, when the screen is off, posts it as a notification and
 * closes at once. The reminder comes from the launching intent and is kept in a state holder, and
 * later intents carrying other reminders are queued in pendingReminders. Key presses go through
 * KeyHandler2 with the current focus index. finishReminder closes the reminder at most once: it
 * cancels its notification, counts usage and hands the rest to ReminderShowTask on a background
 * thread.
 */
package org.jallero.player;

import app.player.AppSettings;
import app.player.ReminderNotifier;
import app.player.ParentalLockStore;
import app.player.SearchScreenKt;
import app.player.UsageTracker;
import app.player.KeyHandler2;
import app.player.ReminderHelper;
import app.player.ReminderDismissTask;
import app.player.ReminderShowTask;
import app.player.GuideActions;
import app.player.ReminderContent;
import app.player.DispatchFunction2;

import app.guide.Reminder;

import J.X_2;
import J.d_2;
import J.i0_2;
import J.l0_2;

import R.a_2;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.service.notification.StatusBarNotification;
import android.view.KeyEvent;

import c.l_2;

import d.g;

import k4.h_2;

public final class ReminderPopupActivity extends l_2 {
    public static final int $stable = 0;
    /**
     * Set by the first effective finishReminder call, so that later calls, for example from a
     * second key press, do nothing.
     */
    public boolean handled;
    public final i0_2 focusIndex = d_2.O(0);
    public final l0_2 reminder = d_2.R(null, X_2.o);
    /**
     * Holds reminders delivered through onNewIntent while one is already showing.
     */
    public final X3.l_2 pendingReminders = new X3.l_2();

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        h_2.e(event, "event");
        if (event.getAction() == 0) {
            // Action 0 is ACTION_DOWN. The three callbacks are handed to KeyHandler2, and a true
            // result means the key was consumed.
            if (KeyHandler2.handleKey(event, this.focusIndex.e(), new DispatchFunction2(4, this), new ReminderDismissTask(this, 0), new ReminderDismissTask(this, 1))) {
                return true;
            }
        }
        // Key-up events are consumed here unless they are volume keys.
        if (event.getAction() == 1) {
            if (!KeyHandler2.isVolumeKey(event.getKeyCode())) {
                return true;
            }
        }
        // Unconsumed key-downs and volume key-ups reach the default dispatch, which keeps the
        // system volume keys working.
        return super.dispatchKeyEvent(event);
    }

    public final void finishReminder(boolean acted, boolean countUsage) {
        Reminder reminder = (Reminder) this.reminder.getValue();
        // Without a reminder, or once handled is set, nothing happens, so the counter and the
        // background task run at most once per activity.
        if (reminder == null || this.handled) {
            return;
        }
        this.handled = true;
        // acted picks the counter name: true counts reminder.acted.popup and false counts
        // reminder.dismissed.popup.
        if (countUsage) {
            UsageTracker.INSTANCE.count(acted ? "reminder.acted.popup" : "reminder.dismissed.popup");
        }
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        if (notificationManager != null) {
            // Cancels the notification that carries this reminder's id, so that a copy posted
            // earlier does not remain after the popup is answered.
            notificationManager.cancel(ReminderNotifier.reminderNotificationId(reminder));
        }
        // The background task receives the application context, which outlives this activity.
        Context applicationContext = getApplicationContext();
        ReminderShowTask reminderShowTask = new ReminderShowTask(countUsage, this, applicationContext, reminder, acted);
        GuideActions.newBackgroundThread(null, reminderShowTask, 3).start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSettings.init(this);
        ParentalLockStore.init(this);
        Reminder intentReminder = ReminderHelper.readReminderFromIntent(getIntent());
        // An intent without a readable reminder closes the activity before any state is set.
        if (intentReminder == null) {
            finish();
            return;
        }
        this.reminder.setValue(intentReminder);
        PowerManager powerManager = getSystemService(PowerManager.class);
        boolean screenOff = false;
        // A missing PowerManager counts as screen on, so the popup is shown.
        if (powerManager != null && !powerManager.isInteractive()) {
            screenOff = true;
        }
        // With the screen off, show the reminder as a notification instead, unless it is already posted.
        if (screenOff) {
            Reminder reminder = (Reminder) this.reminder.getValue();
            if (reminder != null) {
                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                if (notificationManager != null) {
                    StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
                    if (activeNotifications != null) {
                        int length = activeNotifications.length;
                        int index = 0;
                        while (true) {
                            if (index < length) {
                                StatusBarNotification statusBarNotification = activeNotifications[index];
                                // An active notification with this reminder's id means it was
                                // already posted, so the activity only closes instead of posting
                                // it again.
                                if (statusBarNotification.getId() == ReminderNotifier.reminderNotificationId(reminder)) {
                                    finish();
                                    return;
                                } else {
                                    index++;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                }
                Context applicationContext = getApplicationContext();
                h_2.d(applicationContext, "getApplicationContext(...)");
                ReminderNotifier.showReminderWithDefaults(applicationContext, reminder, false, 12);
            }
            finish();
            return;
        }
        // Mode 0 is MODE_PRIVATE. shownAt stores the time in milliseconds at which the popup was
        // last shown.
        getSharedPreferences("flex-reminders", 0).edit().putLong("shownAt", System.currentTimeMillis()).apply();
        UsageTracker usageTracker = UsageTracker.INSTANCE;
        UsageTracker.init(this);
        usageTracker.count("reminder.fired.popup");
        // The content receives true only when the reported device type is "tv".
        ReminderContent reminderContent = new ReminderContent(h_2.a(SearchScreenKt.getDeviceType(this), "tv"), this);
        g.a(this, new a_2(reminderContent, true, -1084782594));
    }

    @Override
    public void onNewIntent(Intent intent) {
        h_2.e(intent, "intent");
        super.onNewIntent(intent);
        Reminder newReminder = ReminderHelper.readReminderFromIntent(intent);
        // Equality with the current reminder or with any queued one drops the intent, so sending
        // the same reminder again never queues it twice.
        if (newReminder == null || newReminder.equals(this.reminder.getValue()) || this.pendingReminders.contains(newReminder)) {
            return;
        }
        this.pendingReminders.addLast(newReminder);
    }

    @Override
    public void onStop() {
        super.onStop();
        UsageTracker usageTracker = UsageTracker.INSTANCE;
        // Flushes only when at least 60000 ms have passed since the last send: with lastSendTime
        // at 100000 and the clock at 150000, the gap is 50000, so nothing is sent.
        if (((Number) UsageTracker.clock.d()).longValue() - UsageTracker.lastSendTime >= 60000) {
            usageTracker.flush();
        }
    }
}
