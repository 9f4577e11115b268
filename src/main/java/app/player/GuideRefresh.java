package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

/**
 * The player's restart from the top (ActionCoroutine label 2): the stream facts, the error and the progress
 * watch start afresh, the decoder retry mark is set to what the caller passes, and the shared player prepares
 * the current channel again.
 */
public final class GuideRefresh {

    public static void resetPlayback(List channels, SessionTimer watchdog, J.e0_2 hasRetried, J.i0_2 positionMs,
            J.e0_2 videoWidth, J.e0_2 videoHeight, J.i0_2 durationMs, J.e0_2 bufferPercent, J.e0_2 playbackSpeed,
            J.e0_2 subtitlePref, J.e0_2 audioPref, J.e0_2 error, J.j0_2 lastProgressTime, J.j0_2 lastProgressPos,
            J.i0_2 currentChannelIndex, J.i0_2 selectedVideoTrackIndex, J.i0_2 bufferRetryCount, boolean retried) {
        hasRetried.setValue(Boolean.valueOf(retried));
        ChannelMenus.restartProgress(positionMs, videoWidth, videoHeight, durationMs, bufferPercent, playbackSpeed, subtitlePref,
                audioPref, error, lastProgressTime, lastProgressPos, selectedVideoTrackIndex, bufferRetryCount, watchdog);
        ExoPlayer player = SharedPlayer.current();
        if (player != null && X3.n_2.t0(currentChannelIndex.e(), channels) != null) {
            PlayerRegistry.requestPrepare(player);
            player.setPlayWhenReady(true);
        }
    }
}
