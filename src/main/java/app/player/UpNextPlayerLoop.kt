/*
 * Polls the player every 250 ms to drive an up-next countdown. Each tick reads index, duration and
 * position, decides whether the current item has ended and whether playback is active, and asks
 * the countdown controller for an overlay action. EXIT saves progress, sends stats, calls the
 * callback and ends the loop. PLAY starts the next episode, and SHOW and HIDE set or clear the
 * selected index, which gates the progress update. Otherwise the loop stops only when its
 * coroutine is cancelled at the delay.
 */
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
import media.MetricsOwner
import watch.WatchGroupsHolder

internal suspend fun UpNextPlayerLoop(
    player: ExoPlayer,
    signal: SignalWaiter,
    countdown: CountdownController,
    selection: VodPlayData,
    context: Context,
    callback: () -> Any?,
    indexState: MutableIntState,
    statusText: MutableState<String>,
    autoPlayFlag: MutableState<Boolean>,
    selectedIndex: MutableState<Int>,
    tapTracker: TapTracker,
    db: PlayerDatabase,
    playbackStats: PlaybackStats2,
    playerState: PlaybackStats,
    statsListener: PlaybackStatsListener,
    provider: Provider,
    pendingState: MutableState<Boolean>,
    progress: MutableIntState,
) {
    // The player is read through its implementation types.
    val ctrl = player as MetricsOwner
    val bridge = player as WatchGroupsHolder
    // Elapsed time is counted in ticks, not read from a clock, so 4 ticks give 1000 ms.
    var loopMs = 0L
    while (true) {
        delay(250)
        loopMs += 250L
        val idx = ctrl.currentIndex()
        // An unknown duration becomes -1 and fails the dur > 0 check, so only the index match can
        // then mark the item ended.
        val dur = ctrl.duration().let { if (it == C.TIME_UNSET) -1L else it }
        val pos = ctrl.currentPosition()
        // Example: with dur 60000 and pos 59600, pos is past 59500, so a buffering, ended or
        // paused player counts as ended.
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

        val phase = countdown.update(
            idx,
            idx + 1 < selection.items.size,
            pos,
            dur,
            remoteActive,
            ended,
            loopMs,
            autoPlayFlag.value,
        )
        when (phase) {
            OverlayAction.EXIT -> {
                PlaybackUtils.saveProgress(player, selection, provider, db, context, false)
                PlaybackUtils.sendPlaybackStats(playerState, player, playbackStats, context, selection)
                callback()
                return
            }
            OverlayAction.PLAY -> {
                Analytics.sendAsync(
                    context, "app_up_next",
                    mapOf("a" to "auto"),
                )
                PlaybackUtils.playNextEpisode(tapTracker, signal, playbackStats, countdown, selection, statsListener, playerState, provider, db, J.l0_2.of(selectedIndex), J.l0_2.of(pendingState), J.i0_2.of(indexState), context, player)
            }
            OverlayAction.SHOW -> {
                PlaybackUtils.setIndex(idx, J.l0_2.of(selectedIndex))
                Analytics.sendAsync(
                    context, "app_up_next",
                    mapOf("a" to "show", "end" to ended),
                )
            }
            OverlayAction.HIDE -> PlaybackUtils.setIndex(-1, J.l0_2.of(selectedIndex))
            OverlayAction.NONE -> Unit
        }
        // Countdown seconds are published only while an overlay index is set; HIDE sets it back to
        // -1.
        if (selectedIndex.value >= 0) {
            progress.intValue = countdown.remainingSeconds(loopMs)
        }
    }
}
