package app.player

import androidx.compose.runtime.MutableState
import player.PlayerModel
import androidx.media3.common.C
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.text.Cue
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicInteger

/** Without a selection: clears the cues (waiting 10 s first while loading)
 *  and restores the saved track parameters. With a selection: saves the
 *  player's track parameters once, disables its own text track and pushes
 *  the selection's cues every 100 ms, only when the cues or the counter
 *  changed. */
internal suspend fun cueSyncTask(
    controller: SubtitleController,
    tracks: Array<TrackSelectionParameters?>,
    player: ExoPlayer,
    counter: AtomicInteger,
    subtitleHolder: MutableState<PlayerModel?>,
) {
    // Loading with no selection: clear at once, then wait 10 s before restoring the saved
    // parameters.
    if (controller.getSelection() == null && controller.status.loading.value) {
        subtitleHolder.value?.getSubtitleView()?.setCues(emptyList())
        delay(10000L)
        if (tracks[0] != null) controller.trackRestorer?.restore()
        return
    }
    if (controller.getSelection() == null) {
        subtitleHolder.value?.getSubtitleView()?.setCues(emptyList())
        if (tracks[0] != null) controller.trackRestorer?.restore()
        return
    }
    // Saves the original parameters only once, so later calls never overwrite them with the
    // text-disabled version.
    // Kept as the stand-in type (y1.Y_2) the holder is made of, which the restorer (PlayerTask2) reads.
    if (tracks[0] == null) tracks[0] = y1.Y_2.of(player.trackSelectionParameters)
    val params = player.trackSelectionParameters as DefaultTrackSelector.Parameters
    player.trackSelectionParameters =
        params.buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true).build()

    var lastCueSetRef: List<Cue>? = null
    var lastIndex = -1

    // Runs until the coroutine is cancelled. The delay below is where cancellation takes effect.
    while (true) {
        val index = counter.get()
        val absUs = player.currentPosition
        val cuesForMs = controller.getSelection()?.let { c ->
            val relMs = absUs - controller.offsetMs.longValue
            if (relMs < 0L) emptyList() else c.track.subtitle.getCues(relMs * 1000)
        }
        val cueSet = cuesForMs ?: emptyList()

        // Lists are compared by content, so identical cues are not pushed again. A counter change
        // forces a push even with the same cues.
        if (cueSet != lastCueSetRef || index != lastIndex) {
            subtitleHolder.value?.getSubtitleView()?.setCues(cueSet)
            lastIndex = index
            lastCueSetRef = cueSet
        }
        delay(100L)
    }
}
