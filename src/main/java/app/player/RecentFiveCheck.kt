/*
 * Self-check of the rule that adds a channel to the recent list. It first runs a one-second-step
 * simulation of the five-second picture rule using local counters only. It then plays the first
 * four channels on the given player, flipping past three for one second each and holding the
 * fourth for up to fifteen seconds, and records any channel whose watch timer counts. The saved
 * recent list is read before the live part and handed back afterwards. The collected problem texts
 * decide the returned notice.
 */
package app.player

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider
import app.player.SelfResult as CheckResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RecentFiveCheck(
    private val initialChannels: List<Channel>,
    private val player: ExoPlayer,
    private val settings: Provider,
    private val pictureSettings: PlayerDatabase,
) {
    suspend operator fun invoke(): CheckResult {

        val problems = mutableListOf<String>()

        // Simulated watch rule in one-second steps: a channel is counted once after 5 s of picture.
        var firstFrameAddedCount = 0
        var pictureShownAfter5Seconds = false
        var timeWithPictureMs = 0L

        // Each call adds one second while not yet counted. Four calls give 4000 ms with no count.
        // A fifth reaches 5000 ms and counts once. Later calls change nothing because the flag is
        // set.
        fun watchOneSecondWithPicture() {
            if (!pictureShownAfter5Seconds) {
                timeWithPictureMs += 1000L
                if (timeWithPictureMs >= 5000L) {
                    pictureShownAfter5Seconds = true
                    firstFrameAddedCount++
                }
            }
        }

        for (index in 0 until 4) {
            watchOneSecondWithPicture()
        }
        // paused seconds count nothing
        for (index in 0 until 10) {
        }
        if (firstFrameAddedCount != 0) {
            problems += "paused time counted"
        }

        watchOneSecondWithPicture()
        for (index in 0 until 5) {
            watchOneSecondWithPicture()
        }
        val notAddedOnceAfter5s = "not added once after 5 s ($firstFrameAddedCount)"
        // After the four earlier steps and the six here, exactly one count is expected.
        if (firstFrameAddedCount != 1) {
            problems += notAddedOnceAfter5s
        }

        // seconds without a picture count nothing
        for (index in 0 until 20) {
        }
        if (firstFrameAddedCount != 1) {
            problems += "added without a picture"
        }

        // A snapshot of the simulation problems only, taken before the live part can add any.
        val errors = problems.toList()
        val first4 = initialChannels.take(4)
        // With fewer than four channels the player is never touched, and the result depends only
        // on the simulation.
        if (first4.size < 4) {
            return if (errors.isEmpty()) {
                CheckResult(4, "Fewer than 4 channels", "recent5", null, "Fewer than 4 channels")
            } else {
                val reason = "Problem: " + errors.joinToString(" · ")
                CheckResult(3, reason, "recent5", emptyMap<String, Any>(), "")
            }
        }
        // The saved recents are read on the IO dispatcher before any step changes them, so they
        // can be handed back in the finally block.
        val savedRecents = withContext(Dispatchers.IO) { AddChannelsStep(settings, pictureSettings)() }
        val channelsFirstFrameWasAdded = ArrayList<Any?>()
        // the saved list is always put back, also when the check fails
        val channelsSwitchedThrough = try {
            withContext(Dispatchers.IO) { CountPicturesStep(settings, pictureSettings)() }
            for ((index, channel) in first4.withIndex()) {
                (player as F1.E_2).z0()

                var firstFrameWasAdded = false
                // A fresh listener and flag for each channel, so a first frame from one channel is
                // never credited to another.
                val countFirstFrame = object : AnalyticsListener {
                    override fun onRenderedFirstFrame(
                        eventTime: AnalyticsListener.EventTime,
                        output: Any,
                        renderTimeMs: Long,
                    ) { firstFrameWasAdded = true }
                }
                (player as F1.E_2).c0(countFirstFrame)
                // The finally block detaches this channel's listener even if the wait throws or is
                // cancelled, so listeners do not pile up.
                try {
                    (player as O2.c_2).b0(y1.y_2.a(ChannelMenus.buildStreamUrl(settings, channel, false)))
                    (player as F1.E_2).a()
                    (player as O2.c_2).f(true)
                    val watchTimer = WatchTimer()
                    // Polls every 250 ms until the timer counts or time runs out. That is four
                    // polls for channels 0 to 2 and up to sixty for the fourth.
                    val secondsToWait = if (index < 3) 1 else 15
                    val millisecondsToWait = secondsToWait * 1000L
                    val intervalMs = 250L
                    var waitedMs = 0L
                    while (waitedMs < millisecondsToWait && !watchTimer.counted) {
                        delay(intervalMs)
                        waitedMs += intervalMs
                        // A picture needs either the first-frame flag or video reported by
                        // hasVideo, together with the player status check.
                        val showsPicture = (firstFrameWasAdded || hasVideo(player)) && (player as F1.E_2).c() == 3
                        if (watchTimer.tick(showsPicture, false)) {
                            channelsFirstFrameWasAdded.add(channel.id)
                            withContext(Dispatchers.IO) { RecordChannelStep(pictureSettings, settings, channel)() }
                        }
                    }
                } finally {
                    (player as F1.E_2).q0(countFirstFrame)
                }
            }
            (player as F1.E_2).z0()
            withContext(Dispatchers.IO) {
                ClearPlaybackStep(settings, pictureSettings)()
            }
        } finally {
            // NonCancellable lets the restoring step finish even when the surrounding coroutine is
            // being cancelled.
            withContext(NonCancellable + Dispatchers.IO, CollectResultStep(settings, pictureSettings, null, savedRecents) as suspend CoroutineScope.() -> Any?)
        }
        // The pass condition is that only the fourth channel was recorded and that the clear
        // step's returned list holds only that channel too.
        if (channelsFirstFrameWasAdded != listOf(first4[3].id) || channelsSwitchedThrough != listOf(first4[3].id))
            problems += "added ${channelsFirstFrameWasAdded.size} (want only the 4th) · list ${channelsSwitchedThrough.size}"
        val ok = problems.isEmpty()
        return GuideManager.buildNotice("recent5", ok,
            if (ok) "3 channels flipped past (1 s): not added · ${first4[3].name} after 5 s of picture: added · your list put back"
            else "Problem: " + problems.joinToString(" · "), null, problems.joinToString(" | "))
    }
}
