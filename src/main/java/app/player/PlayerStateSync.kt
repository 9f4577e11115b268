/*
 * For non-live playback, waits ten seconds after each selection change. It then calls onStallFalls
 * only if the player is ready and still playing the selected channel. A new selection restarts the
 * wait, so only a selection held for ten seconds reaches the check.
 */
package app.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.guide.Channel
import app.guide.Programme
import kotlinx.coroutines.delay

@Composable
fun PlayerStateSync(
    isLive: Boolean,
    channels: List<Channel>,
    player: ExoPlayer,
    onStallFalls: (Channel, Programme) -> Unit,
    fallbackTarget: (Channel) -> Pair<Any?, Programme>,
    selectedIndex: MutableIntState,
    playingIndex: MutableIntState,
    currentProgramme: MutableState<Programme?>,
) {
    LaunchedEffect(selectedIndex.intValue) {
        if (isLive) return@LaunchedEffect
        // An out-of-range index does nothing.
        val channel = channels.getOrNull(selectedIndex.intValue) ?: return@LaunchedEffect
        delay(10_000L)
        // Only act once playback has settled on the channel that is still selected.
        if (player.playbackState == Player.STATE_READY && playingIndex.intValue == selectedIndex.intValue) {
            // With no current programme, it uses the programme half of fallbackTarget for the
            // channel.
            val programme = currentProgramme.value ?: fallbackTarget(channel).second
            onStallFalls(channel, programme)
        }
    }
}
