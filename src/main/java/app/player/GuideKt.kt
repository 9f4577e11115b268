package app.player

import androidx.compose.runtime.MutableState
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import app.guide.Channel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

@Volatile
var sharedHolder: NavigationReducer? = null

fun unwrapListState(state: MutableState<*>): List<*> {
    return state.value as List<*>
}

fun unwrapChannelInfoState(state: MutableState<*>): ChannelInfo {
    return state.value as ChannelInfo
}

fun unwrapChannelState(state: MutableState<*>): Channel {
    return state.value as Channel
}

fun unwrapBoolean(state: MutableState<*>): Boolean {
    return state.value as Boolean
}

/** Human labels for the tracks of one type; "und" is dropped and the MIME type folded to its subtype. */
fun buildTrackLabels(
    tracks: Tracks?,
    type: Int,
): List<String> = buildList {
    tracks?.groups?.filter { it.mediaTrackGroup.type == type }?.forEach { group ->
        for (i in 0 until group.length) {
            val format = group.getTrackFormat(i)
            val language = format.language?.takeIf { it != "und" }
            val mime = format.sampleMimeType?.substringAfterLast('/')
            add(listOfNotNull(language, mime).joinToString(" ").ifEmpty { "?" })
        }
    }
}

/**
 * Plays [mediaUrl] until the deadline passes or an error is reported, optionally seeking to a
 * fraction of the duration to time how long the player takes to become ready again, then
 * reports the collected playback info to [onResult].
 */
suspend fun ExoPlayer.awaitPlaybackInfo(
    mediaUrl: String,
    timeoutMs: Int,
    speedMultiplier: Float,
    onResult: (PlaybackInfo) -> Unit,
): PlaybackInfo {
    val loadTimeMs = Ref.LongRef()
    // -1 means the source has not loaded yet, and the seek waits until it is set.
    loadTimeMs.element = -1L
    val decoderName = Ref.ObjectRef<String>()
    decoderName.element = ""
    val videoFormat = Ref.ObjectRef<String>()
    videoFormat.element = ""
    val audioFormat = Ref.ObjectRef<String>()
    audioFormat.element = ""
    val errorMessage = Ref.ObjectRef<String>()
    errorMessage.element = ""
    val rebufferCount = Ref.IntRef()
    val bufferingTotalMs = Ref.LongRef()
    val bufferingStartMs = Ref.LongRef()
    val wasBuffering = Ref.BooleanRef()
    val tracks = Ref.ObjectRef<Tracks?>()
    val startTime = System.currentTimeMillis()
    val analyticsListener = ProbeAnalyticsListener(videoFormat, audioFormat, loadTimeMs, startTime, decoderName)
    val listener = ProbeListener(bufferingStartMs, bufferingTotalMs, wasBuffering, rebufferCount, errorMessage, tracks)
    addAnalyticsListener(analyticsListener)
    addListener(listener)
    try {
        val mediaItem = MediaItem.Builder()
            .setUri(mediaUrl)
            .setMimeType(if (mediaUrl.endsWith(".m3u8")) MimeTypes.APPLICATION_M3U8 else null)
            .build()
        setMediaItem(mediaItem)
        prepare()
        playWhenReady = true
        // timeoutMs counts seconds here. A value of 20 gives a deadline 20000 ms after start, and
        // the seek below waits until 40% of that, 8000 ms, has passed.
        val deadline = timeoutMs * 1000L + startTime
        var seekReadyMs = -1L
        while (System.currentTimeMillis() < deadline && errorMessage.element.isEmpty()) {
            delay(250)
            // Seek once, after the source has loaded and part of the time budget has passed.
            if (speedMultiplier >= 0f && seekReadyMs < 0L &&
                loadTimeMs.element >= 0L &&
                System.currentTimeMillis() - startTime > timeoutMs * 400L &&
                duration > 0L
            ) {
                val seekStart = System.currentTimeMillis()
                // speedMultiplier acts as a fraction of the duration, so 0.5 on a 600000 ms stream
                // seeks to 300000 ms. A negative value turns the seek off.
                seekTo((duration * speedMultiplier).toLong())
                wasBuffering.element = false
                while (System.currentTimeMillis() - seekStart < 15000L &&
                    playbackState != Player.STATE_READY &&
                    errorMessage.element.isEmpty()
                ) {
                    delay(100)
                }
                seekReadyMs = if (playbackState == Player.STATE_READY) {
                    System.currentTimeMillis() - seekStart
                } else {
                    // A seek that does not reach READY within the wait is reported as the 15000 ms
                    // cap.
                    15000L
                }
                // Zeroing the start keeps a buffering phase that is open at this point from being
                // added after the loop.
                bufferingStartMs.element = 0L
            }
        }
        // Count a buffering phase that is still running.
        if (bufferingStartMs.element > 0L) {
            bufferingTotalMs.element = System.currentTimeMillis() - bufferingStartMs.element + bufferingTotalMs.element
        }
        val trackGroups = tracks.element
        val info = PlaybackInfo(
            loadTimeMs.element,
            decoderName.element,
            videoFormat.element,
            audioFormat.element,
            rebufferCount.element,
            bufferingTotalMs.element,
            errorMessage.element,
            buildTrackLabels(trackGroups, 1),
            buildTrackLabels(trackGroups, 3),
            duration.coerceAtLeast(0L),
            seekReadyMs,
        )
        // A reported error ends the loop normally and still arrives here. Cancellation or a thrown
        // exception skips onResult.
        onResult(info)
        return info
    } finally {
        removeAnalyticsListener(analyticsListener)
        removeListener(listener)
        stop()
    }
}

/**
 * -1f turns the seek off, and the result callback does nothing.
 */
suspend fun ExoPlayer.awaitPlaybackInfoAuto(
    mediaUrl: String,
    timeoutMs: Int,
): PlaybackInfo = awaitPlaybackInfo(mediaUrl, timeoutMs, -1f) {}
