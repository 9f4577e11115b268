// longestWord and loadMedia, used by the self-tests, as top-level functions. They were the
// companion of LoadRunner, whose suspend body is missing; here they build on their own.
@file:JvmName("MediaLoad")

package app.player

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

/**
 * Returns the longest token of at least three letters or digits, or an empty string.
 */
fun longestWord(filename: String): String {
    // Splits on runs of anything but letters and digits, so "my.show_s01e02.mkv" gives
    // "my", "show", "s01e02", "mkv" and returns "s01e02"; on ties the first one wins.
    val token = "[^\\p{L}\\p{N}]+"
    return Regex(token).split(filename)
        .filter { it.length >= 3 }
        .maxByOrNull { it.length } ?: ""
}

/**
 * Loads [encodedUrl] into [loadingPlayer] and waits up to [timeoutMs] for it to become ready.
 * Returns null once ready, else the reported error or a timeout error.
 */
suspend fun loadMedia(
    loadingPlayer: ExoPlayer,
    encodedUrl: String,
    timeoutMs: Long
): PlaybackException? {
    // Shared with the listener; a non-null element ends the wait early.
    val loadError = k4.r_2(0)
    val listener = StateSink(loadError)
    loadingPlayer.addListener(listener)
    try {
        loadingPlayer.setMediaItem(MediaItem.fromUri(encodedUrl))
        loadingPlayer.prepare()
        loadingPlayer.playWhenReady = true
        var elapsed: Long = 0
        // Polls every 250 ms and stops on a timeout, a stored error or readiness; with
        // timeoutMs 1000 it checks at most 4 times, and with 0 or less it never waits.
        while (elapsed < timeoutMs && loadError.j == null && loadingPlayer.playbackState != Player.STATE_READY) {
            delay(250)
            elapsed += 250
        }
    } finally {
        // Runs even when delay throws on cancellation, so the listener never stays
        // attached to the player after this call.
        loadingPlayer.removeListener(listener)
    }
    // Readiness is checked again after the loop and wins over any stored error.
    return if (loadingPlayer.playbackState == Player.STATE_READY) {
        null
    } else {
        // A stored error is returned in preference to the timeout error.
        loadError.j as PlaybackException? ?: PlaybackException("no answer", null, PlaybackException.ERROR_CODE_TIMEOUT)
    }
}
