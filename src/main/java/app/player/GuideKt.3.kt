package app.player

import android.content.Context
import android.content.Intent
import android.os.PowerManager
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.guide.PlayerDatabase

fun showDueReminders(context: Context) {
    AppSettings.init(context)
    ParentalLockStore.initPrefs(context)
    val playerDb = PlayerDatabase.getInstance(context)
    val now = System.currentTimeMillis()
    // The lead setting is in minutes. For example, 10 gives 600000 ms, so a reminder starting at
    // 20:00 triggers at 19:50.
    val leadMs = AppSettings.getRemindLead() * 60_000L
    // Due reminders are only shown while ReminderNotifier is not initialized. The alarms are
    // rescheduled at the end either way.
    if (!ReminderNotifier.isInitialized) {
        val allReminders = playerDb.listReminders()
        // Reminders whose trigger time lies between 5 minutes ago and 2 minutes ahead, not yet ended
        val due = allReminders.filter { reminder ->
            val triggerAt = reminder.start - leadMs
            triggerAt >= now - 5 * 60_000L && triggerAt <= now + 2 * 60_000L && reminder.end > now
        }.filterNot { reminder ->
            ReminderNotifier.isSelfTestReminder(reminder) ||
                reminder.chid in playerDb.getHiddenChannelIds(reminder.pid)
        }
        // Reminders that are already over, are self-test reminders, or are on a channel hidden for
        // their pid are never shown.
        for (reminder in due) {
            val isPending = UpdateScreen.hasPendingRecord(playerDb, reminder)
            // Devices other than TV always get a plain notification and write no tryAt or tryHow
            // record.
            if (getDeviceType(context) != "tv") {
                ReminderNotifier.showReminderNotification(context, reminder, isPending)
                continue
            }
            val formattedValue: String
            val pm = context.getSystemService(PowerManager::class.java)
            // If there is no PowerManager, the screen is treated as on.
            val screenOff = pm != null && !pm.isInteractive
            if (screenOff) {
                ReminderNotifier.showReminderNotification(context, reminder, isPending)
                formattedValue = "screenoff"
            } else {
                // On SDK 29 and later the activity is never started directly. A full-screen
                // notification is used when allowed, otherwise a normal one.
                if (ReminderHelper.sdkVersion >= 29) {
                    val canPopup = ReminderHelper.canShowFullScreenPopup(context)
                    ReminderNotifier.showReminderNotification(context, reminder, isPending, canPopup)
                    formattedValue = if (canPopup) "fullscreen" else "notice"
                } else {
                    // Below SDK 29 the popup activity is started directly. Any Throwable falls
                    // back to the same notification path as SDK 29 and later.
                    formattedValue = try {
                        val intent = ReminderHelper.buildReminderIntent(context, reminder)
                        context.startActivity(intent)

                        "popup"
                    } catch (e: Throwable) {
                        // The popup could not be started; fall back to a notification
                        val canPopup = ReminderHelper.canShowFullScreenPopup(context)
                        ReminderNotifier.showReminderNotification(context, reminder, isPending, canPopup)
                        if (canPopup) "fullscreen" else "notice"
                    }
                }
            }
            // This is overwritten for each due reminder, so only the last one's time and method
            // remain. apply() writes in the background.
            context.getSharedPreferences("flex-reminders", Context.MODE_PRIVATE).edit()
                .putLong("tryAt", System.currentTimeMillis())
                .putString("tryHow", formattedValue)
                .apply()
        }
    }
    ReminderNotifier.rescheduleReminderAlarms(context, playerDb)

}

@Composable
fun LabelText(text: String) {
    G.h_2.a(
        text,
        a.a_2.g(Modifier, 1.5.dp, ThemeColors.HIGHLIGHT, C.e.b(6.dp))
            .background(ThemeColors.DIVIDER, C.e.b(6.dp))
            .padding(horizontal = 8.dp, vertical = 3.dp),
        c0.s_2.c,
        Q2.a_2.q(13),
        null,
        G0.k_2.o
    )
}

fun guideFoundSummary(found: Int, total: Int): String {
    return "Guide found for " + StatusStore.formatCount(found) + " of " +
        StatusStore.formatCount(total) + " channels"
}

@Composable
fun LockedChannelsScreen(
    playerDb: PlayerDatabase?,
    playlistId: Long,
    onBack: () -> Unit
) {
    // Null means not loaded yet. The list and the empty message appear only after a load.
    val lockedIds = remember { mutableStateOf<List<Channel?>?>(null) }
    val lockedCount = remember { mutableIntStateOf(0) }
    val statusMessage = remember { mutableStateOf("") }

    // Changing lockedCount reloads the list, so unlocking a channel refreshes it.
    LaunchedEffect(lockedCount.intValue) {
        loadLockedChannels(playerDb, playlistId, lockedIds)
    }
    val focusRequester = remember { a0.p_2() }
    val unlockAction = if (SettingsComponents.isTvMode()) "OK" else "tap"
    val updatedModifier = y3.a_2.M(
        HelpScreens.withSafeInsets(
            androidx.compose.foundation.layout.c_2.c.background(ThemeColors.ACCENT, c0.G_2.a_3)
        )
    )
    val screenModifier = androidx.compose.ui.platform.a_2.a(
        updatedModifier.padding(
            horizontal = if (SettingsComponents.isTvMode()) 32.dp else 14.dp,
            vertical = if (SettingsComponents.isTvMode()) 22.dp else 12.dp
        ),
        "lockedChannels"
    )
    Column(
        modifier = screenModifier,
        verticalArrangement = x.i_2.g(10.dp),
        horizontalAlignment = V.a_2.v
    ) {
        G.h_2.a(
            "Locked channels",
            Modifier,
            c0.s_2.c,
            Q2.a_2.q(26),
            null,
            G0.k_2.o
        )
        G.h_2.a(
            if (SettingsComponents.isTvMode())
                "Channels locked one by one. OK unlocks one. To lock a channel: hold OK on it in the guide \u2192 Lock this channel."
            else
                "Channels locked one by one. Tap one to unlock it. To lock a channel: long-press it (or \u22ef on its page) \u2192 Lock this channel.",
            Modifier,
            ThemeColors.SECONDARY,
            Q2.a_2.q(14)
        )
        if (statusMessage.value.isNotEmpty()) {
            G.h_2.a(statusMessage.value, Modifier, ThemeColors.HIGHLIGHT, Q2.a_2.q(14))
        }
        val channels = lockedIds.value
        // This shows only after a load that returned no channels, not while loading.
        if (channels != null && channels.isEmpty()) {
            G.h_2.a(
                "No channel is locked by itself.",
                Modifier.padding(top = 8.dp),
                ThemeColors.SECONDARY,
                Q2.a_2.q(15)
            )
        }
        if (channels != null) {
            LazyColumn(
                modifier = androidx.compose.foundation.layout.c_2.a(Modifier.widthIn(max = 760.dp), 1f),
                verticalArrangement = x.i_2.g(3.dp)
            ) {
                lockedChannelItems(channels, focusRequester, unlockAction, playlistId, statusMessage, lockedCount)
            }
        }
    }

    val shownCount = lockedIds.value?.size
    // Keyed on the list size, so focus moves back to the first item after each load that changes
    // the count.
    LaunchedEffect(shownCount) {
        focusFirstLockedChannel(focusRequester, lockedIds)
    }
    BackHandler { onBack() }

}

fun isSpeechRecognizerAvailable(context: Context): Boolean {
    // Any exception from the package query counts as no recognizer being available.
    val available = runCatching {
        context.packageManager
            .queryIntentActivities(Intent("android.speech.action.RECOGNIZE_SPEECH"), 0)
            .isNotEmpty()
    }
    return available.getOrDefault(false)
}
