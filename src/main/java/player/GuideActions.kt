/*
 * Holds the guide's reminder card, the stream and category sorters, a tap-to-dismiss scrim and
 * thin wrappers for the player screen's overlays. ReminderCard reads the active reminder from ui.
 * It shows a full banner while the player is active and a compact card otherwise, and each of its
 * close paths goes through dismissReminder. dismissReminder records the key, clears the active
 * reminder, removes it from db in the caller's scope, and then either reports to a waiting
 * self-test or calls onWatch. The sorters choose keys by SortMode ordinal, and sortWithFavorites
 * adds a favorites pass on top.
 */
package player

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.currentStateAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.media3.exoplayer.ExoPlayer
import app.player.GestureHint
import app.player.GestureKind
import app.player.GestureNote
import app.player.PlayerEventListener2
import app.player.gestureHintOverlay
import app.player.slideBar
import app.guide.PlayerDatabase
import app.guide.Reminder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.player.AppSettings as Prefs
import app.player.Analytics
import app.player.SelfTestScheduler
import app.player.SortMode
import app.player.sortByKeys
import app.player.ProgState as AuthManager
import app.player.ParentalLockStore as LockState
import app.player.isTvMode as isTvLayout

object GuideActions {

    @Composable
    fun ReminderCard(
        db: PlayerDatabase,
        ui: AuthManager,
        isTv: Boolean,
        isPlayerActive: Boolean,
        showTvContent: Boolean,
        currentStream: Pair<Long, String>?,
        onWatch: (Reminder) -> Unit,
    ) {
        // The application context is what dismissReminder later hands to db.removeReminder.
        val context = LocalContext.current.applicationContext
        val scope = rememberCoroutineScope()
        // The holder is remembered once and then overwritten on every recomposition, so effects
        // that captured it always read the latest isPlayerActive.
        val playerActive = remember { J.l0_2.of(mutableStateOf(isPlayerActive)) }.apply { value = isPlayerActive }

        val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateAsState()
        // Both STARTED and RESUMED count as resumed here, so a visible but paused screen still
        // shows the card.
        val isResumed = lifecycleState.isAtLeast(Lifecycle.State.STARTED)
        val isHidden = !isResumed
        val hidden = remember { J.l0_2.of(mutableStateOf(isHidden)) }.apply { value = isHidden }
        // Keyed only on ui, so the watcher restarts only when ui changes; the states supply live
        // values.
        LaunchedEffect(ui) {
            app.player.ItemExpiryRefresher(ui, hidden, db, playerActive)
        }
        // Rescheduling runs again whenever the player turns on or off and whenever the screen goes
        // to or returns from the background.
        LaunchedEffect(isPlayerActive, isHidden) {
            rescheduleReminders()
        }

        // Without an active reminder nothing is emitted, but the effects declared above this
        // return still run.
        val reminder = ui.activeReminder.value ?: return
        val key = reminderKey(reminder)
        // SideEffect runs after each successful composition, so ui learns isPlayerActive only once
        // a reminder has been reached.
        SideEffect {
            ui.isPlayerActive = isPlayerActive
        }
        // Known when the card comes up, so marking a first sighting seen does not dismiss it.
        val known = remember(key) { knownReminderKeys.contains(key) }
        val overlayOpen = openOverlayCount.intValue > 0
        // Nothing is shown over TV content, over an open overlay in the player or while in the background.
        if (showTvContent || isPlayerActive && overlayOpen || !isResumed) return
        // A self-test reminder's card tells the waiting self-test where it shows.
        if (key in SelfTestScheduler.pendingKeys) {
            app.player.OverlayPositionSaver(isPlayerActive, key, known, ui, scope, onWatch, reminder, db, context)
        }

        // A reminder that was not known when the card came up is marked seen only outside the
        // player; the effect restarts when isPlayerActive changes.
        if (!known) {
            LaunchedEffect(key, isPlayerActive) {
                if (!isPlayerActive) ui.markSeen(key)
            }
        }
        // A reminder that was already known is dismissed as acted once the player is inactive,
        // which calls onWatch unless a self-test is waiting on the key.
        if (known) {
            LaunchedEffect(key, isPlayerActive) {
                if (!isPlayerActive) {
                    dismissReminder(known, ui, key, scope, onWatch, reminder, db, context, acted = true)
                }
            }
        }

        // Recomputed when the reminder or the lock revision changes; it starts as false, so the
        // padlock prefix appears only after db.isLocked answers true.
        val locked by produceState(false, reminder, LockState.revision.intValue) {
            value = db.isLocked(reminder)
        }
        val title = if (locked) "\uD83D\uDD12 " + reminder.name else reminder.name
        // The card is current only if its (id, sourceKey) pair equals currentStream while playing;
        // a null currentStream never matches.
        val isCurrent = isPlayerActive && currentStream == Pair(reminder.id, reminder.sourceKey)

        var now by remember { mutableLongStateOf(System.currentTimeMillis()) }
        // Ticks once a second for as long as the same reminder stays on screen, so the displayed
        // times keep moving.
        LaunchedEffect(reminder) {
            while (true) {
                delay(1_000L)
                now = System.currentTimeMillis()
            }
        }

        if (isPlayerActive) {
            val timer = remember(key) {
                // In milliseconds: the override if set, otherwise the setting in seconds times
                // 1000, e.g. 8 gives 8000. It is remembered per key, so a settings change reaches
                // only the next reminder.
                mutableLongStateOf(reminderIntervalOverrideMs ?: Prefs.getRemindCardSecs() * 1000L)
            }
            val autoEnabled = remember(key) { Prefs.isRemindSwitch() }
            // Automatic handling is skipped when the reminder's stream is the one already playing.
            val autoFire = autoEnabled && !isCurrent
            // Keyed only on key, so the autoFire captured when the key first appeared is the one
            // this effect uses.
            LaunchedEffect(key) {
                if (!autoFire) return@LaunchedEffect
                delay(timer.longValue)
                // The live hidden state is read, so a delay that ends while the screen is in the
                // background leaves the reminder in place.
                if (!hidden.value) {
                    dismissReminder(known, ui, key, scope, onWatch, reminder, db, context, acted = !isCurrent)
                }
            }
            val canShow = !isOverlayOpen() && !overlayPending.value
            val gateClosed = !isOverlayOpen()
            // When the reminder's own stream is already playing, it is dismissed at once without
            // acting, so onWatch is not called and a waiting self-test records "aside".
            DisposableEffect(key, isCurrent) {
                if (isCurrent) {
                    dismissReminder(known, ui, key, scope, onWatch, reminder, db, context, acted = false)
                }
                onDispose { }
            }
            // Only known reminders in autoReminderKeys that would auto-fire get their timer
            // replaced by autoDelayMs for that key and layout.
            if (known && autoReminderKeys.contains(key) && autoFire) {
                LaunchedEffect(key) {
                    timer.longValue = autoDelayMs(key, isTv)
                }
            }
            // The first callback dismisses as acted unless the stream is already current; the
            // second always dismisses without acting.
            ReminderBanner(
                reminder,
                title,
                isTv,
                isCurrent,
                now,
                timer.longValue,
                reminderIntervalOverrideMs ?: Prefs.getRemindCardSecs() * 1000L,
                canShow,
                gateClosed,
                {
                    dismissReminder(known, ui, key, scope, onWatch, reminder, db, context, acted = !isCurrent)
                },
                {
                    dismissReminder(known, ui, key, scope, onWatch, reminder, db, context, acted = false)
                },
                autoFire,
            )
        } else {
            // Counts seconds since this key's card was first composed and starts again at zero for
            // a new key.
            val counter = remember(key) { mutableIntStateOf(0) }
            DisposableEffect(key) {
                // The outer scope is used, so the job is cancelled by hand in onDispose when the
                // key changes or the card leaves.
                val job = scope.launch {
                    while (true) {
                        delay(1_000L)
                        counter.intValue++
                    }
                }
                onDispose { job.cancel() }
            }
            CompactReminderCard(
                reminder,
                title,
                now,
                if (isTv) counter.intValue else -1,
                {
                    dismissReminder(known, ui, key, scope, onWatch, reminder, db, context, acted = true)
                },
                {
                    dismissReminder(known, ui, key, scope, onWatch, reminder, db, context, acted = false)
                },
            )
        }
    }

    /**
     * In FAVORITES mode the list is first ordered by lowercase name, then favorites are moved by
     * an exact, case-sensitive name match against favs.
     */
    fun sortWithFavorites(all: List<Stream>, mode: SortMode, favs: Set<String>, ascending: Boolean, showIds: Boolean): List<Stream> {
        val interleaved =
            if (mode != SortMode.FAVORITES) all
            else interleaveFavoritesToTop(all, ascending, { it.name.lowercase() })
        return sortByFavorites(interleaved, ascending, { favs.contains(it.name) })
    }

    fun dismissReminder(
        known: Boolean,
        ui: AuthManager,
        key: String,
        scope: CoroutineScope,
        onWatch: (Reminder) -> Unit,
        reminder: Reminder,
        db: PlayerDatabase,
        context: Context,
        acted: Boolean,
    ) {
        // Analytics are logged only for reminders first seen on this card, not for ones already
        // known.
        if (!known) {
            Analytics.log(if (acted) "reminder.acted" else "reminder.dismissed")
        }
        ui.reminderState.remindedKeys.add(key)
        ui.dismissReminder(null)
        // The removal is launched asynchronously, so the routing below can happen before it
        // completes.
        scope.launch {
            db.removeReminder(context, reminder)
        }
        // A self-test reminder's outcome goes to the waiting self-test instead of a channel switch.
        if (key in SelfTestScheduler.pendingKeys) SelfTestScheduler.pendingJobs[key] = if (acted) "switched" else "aside"
        else if (acted) onWatch(reminder)
    }

    fun sortByMode(l: List<Stream>, s: SortMode, ascending: Boolean): List<Stream> =
        when (s.ordinal) {
            1 -> interleaveFavoritesToTop(l, ascending, { it.name.lowercase() })
            2 -> sortByKeys(l, ascending, { it.number }, { it.name.lowercase() })
            3 -> sortByKeys(l, ascending, { it.addedAt }, { it.name.lowercase() })
            4 -> sortByKeys(l, ascending, { it.lastWatchedAt }, { it.name.lowercase() })
            else -> l
        }

    @Composable
    fun DismissableScrim(
        onDismiss: () -> Unit,
        modifier: String,
        content: @Composable () -> Unit,
    ) {
        // On a TV layout no tap detector is installed, so the scrim can only be closed by other
        // means; keying pointerInput on tv restarts detection when the layout changes.
        val tv = isTvLayout()
        Box(
            Modifier
                .fillMaxSize()
                .testTag("$modifier-scrim")
                .background(Color(0x66000000))
                .pointerInput(tv) {
                    if (!tv) detectTapGestures { onDismiss() }
                },
        ) {
            content()
        }
    }

    fun sortCategoriesByMode(l: List<Category>, s: SortMode, ascending: Boolean): List<Category> =
        when (s.ordinal) {
            // Same ordinal mapping as sortByMode, with streamCount, position and updatedAt as the
            // primary keys for 2 to 4.
            1 -> interleaveFavoritesToTop(l, ascending, { it.name.lowercase() })
            2 -> sortByKeys(l, ascending, { it.streamCount }, { it.name.lowercase() })
            3 -> sortByKeys(l, ascending, { it.position }, { it.name.lowercase() })
            4 -> sortByKeys(l, ascending, { it.updatedAt }, { it.name.lowercase() })
            else -> l
        }

    // The player screen's overlays (PlaybackUtils.PlayerScreen calls them through this object).

    /** The playback statistics panel shown while "Playback info" is on. */
    @Composable
    @JvmStatic
    fun InfoOverlay(eb: PlayerEventListener2, player: ExoPlayer, modifier: Modifier) {
        app.player.GuideActions.PlaybackInfoPanel(eb, player, V.l_2.un(modifier))
    }

    /** The hint of the last gesture, full screen; onGone runs once per new hint. */
    @Composable
    @JvmStatic
    fun NoticeHost(notice: GestureHint?, onGone: () -> Any?) {
        gestureHintOverlay(notice) { onGone() }
    }

    /** The centred note of the running gesture (e.g. the seek target); nothing while it is empty. */
    @Composable
    @JvmStatic
    fun LabelBadge(text: String) {
        Box(Modifier.fillMaxSize()) { GestureNote(text) }
    }

    /** The level bar of a running brightness or volume slide; nothing without a slide. */
    @Composable
    @JvmStatic
    fun LevelBar(kind: GestureKind?, level: Float) {
        // With no slide running, nothing is drawn.
        if (kind == null) return
        Box(Modifier.fillMaxSize()) { slideBar(kind, level) }
    }

    /** The gesture note's text, remembered in the caller's composition (empty at first). */
    @JvmStatic
    fun rememberLabelState(composer: Composer): runtime.StateHolder<String> {
        // The start and end calls must pair. The fixed group key keeps this slot's remembered
        // value in place across recompositions of the caller.
        composer.startReplaceGroup(-1309449215)
        var state = composer.rememberedValue()
        // Composer.Empty means nothing has been stored in this slot yet, so the first call creates
        // the holder with an empty string and stores it.
        if (state === Composer.Empty) {
            state = J.l0_2.of(mutableStateOf(""))
            composer.updateRememberedValue(state)
        }
        composer.endReplaceGroup()
        return state as runtime.StateHolder<String>
    }
}
