package app.player

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.delay

internal suspend fun UpNextPlayerLoop(
    player: ExoPlayer,
    signal: SignalWaiter,
    countdown: CountdownController,
    selection: Selection,
    context: Context,
    callback: Callback,
    indexState: MutableIntState,
    statusText: MutableState<String>,
    autoPlayFlag: MutableState<Boolean>,
    selectedIndex: MutableState<Int>,
    tapTracker: TapTracker,
    db: PlayerDatabase,
    playbackStats: PlayerStats,
    playerState: PlayerState,
    statsListener: PlaybackStatsListener,
    provider: Provider,
    pendingState: MutableState<Boolean>,
    progress: MutableIntState,
) {
    // The player is read through its implementation types.
    val ctrl = player as MetricsOwner
    // Each cast throws ClassCastException on entry if the player lacks that interface.
    val bridge = player as WatchGroupsHolder
    // Counts nominal 250 ms steps, not wall time: after 40 passes it reads 10000 even if delays
    // ran long.
    var loopMs = 0L
    // Leaves only through FINISHED, or when the caller is cancelled and delay throws.
    while (true) {
        delay(250)
        loopMs += 250L
        val idx = ctrl.currentIndex()
        // Unknown duration becomes -1, so the dur > 0 checks below treat it as not near the end.
        val dur = ctrl.duration().let { if (it == C.TIME_UNSET) -1L else it }
        val pos = ctrl.currentPosition()
        // With dur 60000, pos 59500 or later counts as ended if buffering, ended or paused.
        val ended = indexState.value == idx
            || (dur > 0L && pos >= dur - 500L &&
                (ctrl.playbackState() == Player.STATE_BUFFERING ||
                    ctrl.playbackState() == Player.STATE_ENDED ||
                    !ctrl.isPlaying()))
        val remoteActive = bridge.isCasting() ||
            (ctrl.isPlaying() && ctrl.playbackState() == Player.STATE_READY)

        // While the signal is set, show a waiting note.
        if (signal.cancelled && statusText.value.isEmpty()) {
            statusText.value = "Waiting for the previous episode to close…"
        }

        // With 3 items, index 2 gives hasNext false.
        val phase = countdown.update(
            index = idx,
            hasNext = idx + 1 < selection.items.size,
            position = pos,
            duration = dur,
            watching = remoteActive,
            ended = ended,
            nowMs = loopMs,
            userShowsAuto = autoPlayFlag.value,
        )
        when (phase) {
            CountdownController.Tick.FINISHED -> {
                // State is saved before stopping, and the loop returns so nothing runs after the
                // callback.
                savePlaybackState(player, selection, provider, db, context, false)
                stopPlayback(playerState, player, playbackStats, context, selection)
                callback.onFinished()
                return
            }
            CountdownController.Tick.AUTO_PLAY -> {
                Analytics.sendAsync(
                    context, "app_up_next",
                    mapOf("a" to "auto"),
                )
                playNextEpisode(tapTracker, signal, playbackStats, countdown, selection, statsListener, playerState, provider, db, selectedIndex, pendingState, indexState, context, player)
            }
            CountdownController.Tick.SHOW -> {
                setIndex(idx, selectedIndex)
                Analytics.sendAsync(
                    context, "app_up_next",
                    mapOf("a" to "show", "end" to ended),
                )
            }
            CountdownController.Tick.HIDE -> setIndex(-1, selectedIndex)
            CountdownController.Tick.WAIT -> Unit
        }
        // HIDE sets -1, which stops the countdown seconds from being pushed.
        if (readSelectedIndex(selectedIndex) >= 0) {
            progress.value = countdown.remainingSeconds(loopMs)
        }
    }
}
