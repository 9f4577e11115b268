/*
 * Brings players back after a suspension. Saved selection and playback state are restored into the
 * given Compose states. Then, under the PlayerRegistry.all lock, the suspended flag is cleared,
 * the generation is bumped and timeshift is resumed before the paused and quiet player sets are
 * walked. All three sets are emptied at the end.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.media3.common.Player
import app.guide.PlayerDatabase
import org.jallero.player.MainActivity

// Restores the saved player state, waits for the next frame and then resumes every paused player.
internal suspend fun resumePausedPlayers(
    activity: MainActivity,
    selectionState: MutableState<Any?>,
    channelsState: MutableState<Any?>,
    urlState: MutableState<Any?>,
    titleState: MutableState<Any?>,
    logoState: MutableState<Any?>,
    positionState: MutableState<Any?>,
    playingState: MutableState<Any?>,
    database: PlayerDatabase
) {
    // An empty player pool leaves everything, including the registry sets, untouched.
    if (activity.playerPool.size() <= 0)
        return
    restorePlayerState(
        selectionState,
        channelsState,
        urlState,
        titleState,
        logoState,
        positionState,
        playingState,
        database
    )
    withFrameNanos { }
    synchronized(PlayerRegistry.all) {
        PlayerRegistry.suspended = false
        PlayerRegistry.generation++
        TimeshiftManager.resumeAll()
        for (player in PlayerRegistry.paused) {
            // A failure on one player is swallowed, so the remaining players are still handled.
            runCatching {
                if (TimeshiftManager.isTimeshifted(player)) {
                    if (TimeshiftManager.isTimeshifted(player)) {
                        // Any timeshift session is counted as restarted and detached before
                        // playback resumes.
                        val timeshiftSession = TimeshiftManager.sessionFor(player)
                        if (timeshiftSession != null) {
                            timeshiftSession.restarts++
                            TimeshiftManager.setSession(player, null)
                        }
                    }
                    player.playWhenReady = true
                } else if (PlayerRegistry.resumeStates.containsKey(player) && PlayerRegistry.applyResumeState(player)) {
                    player.playWhenReady = true
                    PlayerRegistry.forgetResumeState(player)
                } else if (player.playbackState != Player.STATE_IDLE) {
                    player.playWhenReady = true
                }
            }
        }
        for (player in PlayerRegistry.quiet) {
            runCatching {
                // Quiet players only get their resume state reapplied. Those also in the paused
                // set were handled above, and none has playWhenReady set here.
                if (PlayerRegistry.resumeStates.containsKey(player) && !PlayerRegistry.paused.contains(player)) {
                    if (PlayerRegistry.applyResumeState(player)) {
                        PlayerRegistry.forgetResumeState(player)
                    }
                }
            }
        }
        PlayerRegistry.paused.clear()
        PlayerRegistry.resumeStates.clear()
        PlayerRegistry.quiet.clear()
    }
}
