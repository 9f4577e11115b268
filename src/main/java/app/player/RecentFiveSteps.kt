package app.player

import android.os.SystemClock
import androidx.media3.exoplayer.ExoPlayer
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider

// The database steps of the "recently watched" self-check (RecentFiveCheck), each run on the IO
// dispatcher by the check, and the watch rule it tests.

/** Saves the user's recents of [provider] (channel id and time pairs) so the check can put them back. */
class AddChannelsStep(private val provider: Provider, private val db: PlayerDatabase) {
    operator fun invoke(): List<*> = db.getRecentTimes(provider.id)
}

/** Empties the recents of [provider] so the check starts from an empty list. */
class CountPicturesStep(private val provider: Provider, private val db: PlayerDatabase) {
    operator fun invoke() = db.replaceRecents(provider.id, emptyList<Any>())
}

/** Adds [channel] to the recents of [provider], as watching it for long enough does. */
class RecordChannelStep(private val db: PlayerDatabase, private val provider: Provider, private val channel: Channel) {
    operator fun invoke() = db.pushRecent(provider.id, channel.id)
}

/** The channel ids now in the recents of [provider]. */
class ClearPlaybackStep(private val provider: Provider, private val db: PlayerDatabase) {
    operator fun invoke(): List<String> = db.getRecentTimes(provider.id).map { (it as W3.g).j as String }
}

/**
 * The recents rule: a channel counts as watched once it has shown a picture for 5 s. Paused time
 * and time without a picture count nothing; the count happens once.
 */
class WatchTimer(private val clock: () -> Long = { SystemClock.elapsedRealtime() }) {
    var counted = false
        private set
    private var pictureMs = 0L
    private var lastTick = -1L

    /** Adds the time since the last tick when a picture shows; true only on the tick that counts. */
    fun tick(showsPicture: Boolean, paused: Boolean): Boolean {
        val now = clock()
        val previous = lastTick
        lastTick = now
        if (counted || previous < 0L || !showsPicture || paused) return false
        pictureMs += now - previous
        if (pictureMs >= 5000L) {
            counted = true
            return true
        }
        return false
    }
}

/** Whether [player] is playing a video track (it has a video format). */
fun hasVideo(player: ExoPlayer): Boolean = player.videoFormat != null
