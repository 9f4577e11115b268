/*
 * Releases the player through PlayerRegistry and builds a stream source with loadStreamUrl,
 * honouring the timeshift setting. Only when this page is current and no programme is selected
 * does it load media: a timeshift session's source from its first segment if one exists, otherwise
 * the live source, and then it prepares and starts playback.
 */
package app.player

import F1.E_2
import J.e0_2
import J.i0_2
import J.j0_2
import O2.c_2
import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import app.guide.Programme

internal suspend fun playerStartTask(player: ExoPlayer, context: Context, channelType: String, serverIndex: Int, streamHealth: e0_2<Boolean>, streamRetry: e0_2<Boolean>, channelPagerIndex: i0_2, streamUrl: e0_2<Programme?>, streamSpeed: j0_2, resumePlayback: e0_2<Boolean>, streamCodec: e0_2<String>, isPlaying: e0_2<Boolean>) {
    PlayerRegistry.release(player)
    val streamSource = loadStreamUrl(context, player, channelType, streamHealth.value, AppSettings.isTimeshiftOn())
    streamRetry.value = false
    // A different pager page or a selected programme returns here with streamRetry cleared and
    // nothing loaded.
    if (channelPagerIndex.e() == serverIndex && streamUrl.value == null) {
        val session = Timeshift.findSession(player)
        if (session != null) {
            val mediaSource = session.createMediaSource(session.findFirstSegment())
            (player as c_2).b0(mediaSource)
            // The session path also pushes its target duration to streamSpeed and sets
            // resumePlayback; streamCodec is left untouched.
            streamSpeed.f(session.targetDurationMillis)
            resumePlayback.value = true
        } else {
            streamCodec.value = channelType
            (player as c_2).b0(streamSource)
        }
        (player as E_2).a()
        if (!isPlaying.value) {
            (player as c_2).f(true)
        }
    }
}
