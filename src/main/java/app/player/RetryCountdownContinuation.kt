package app.player

import android.os.SystemClock
import J.e0_2
import J.i0_2
import J.j0_2
import kotlinx.coroutines.delay

/**
 * Counts down the [RetryBackoff] delay for [playError] in one-second ticks, shown in
 * [retryInSeconds], then calls [startPlayback]. Clears [retryInSeconds] when there is no error and
 * does nothing while [userPaused] or [suppressCountdownAutoplay] is set.
 */
internal suspend fun retryCountdown(
    suppressCountdownAutoplay: Boolean,
    retryBackoff: RetryBackoff,
    playError: e0_2<PlayError?>,
    retryInSeconds: e0_2<Int?>,
    userPaused: e0_2<Boolean>,
    held: e0_2<Boolean>,
    playbacks: List<VideoPlayback>,
    generation: i0_2,
    freshLoadGen: i0_2,
    autoPlayOnLoad: e0_2<Boolean>,
    resumeAfterTrackSwap: e0_2<Boolean>,
    userPlaying: e0_2<Boolean>,
    pendingFlag: e0_2<Boolean>,
    appLogEntries: j0_2,
    lastProgressLog: j0_2,
    lastFingerprint: i0_2,
    lastTheme: i0_2,
    lastChimeVideoId: i0_2
) {
    // With no error there is nothing to count down, so any displayed countdown is cleared.
    val error = playError.value ?: run { retryInSeconds.value = null; return }
    if (userPaused.value || suppressCountdownAutoplay) return
    // A null delay means no retry is scheduled. Error kinds then show -1, and other kinds show
    // nothing.
    val retryDelay = retryBackoff.delayForKind(error.kind, SystemClock.elapsedRealtime(), isErrorKind(error.kind))
        ?: run { retryInSeconds.value = if (isErrorKind(error.kind)) -1 else null; return }
    var secondsLeft = retryDelay
    // Only eligible ticks decrement the counter, so pauses stretch the wall time. A 5 s delay with
    // 2 held ticks takes about 7 s, and the loop never ends while blocked.
    while (secondsLeft > 0) {
        retryInSeconds.value = secondsLeft
        delay(1000L)
        // A tick only counts while the countdown is neither paused, held, nor blocked by routeEligibility().
        if (!CountdownPause.isPaused && !held.value && !routeEligibility()) {
            secondsLeft--
        }
    }
    // Restarts with resetErrorState = true.
    startPlayback(playbacks, retryBackoff, playError, generation, userPaused, retryInSeconds, freshLoadGen, autoPlayOnLoad, resumeAfterTrackSwap, held, userPlaying, pendingFlag, appLogEntries, lastProgressLog, lastFingerprint, lastTheme, lastChimeVideoId, resetErrorState = true)
}
