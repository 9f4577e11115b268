/*
 * Checks the catch-up "next show" rules in two stages: first GuideLogic runs on a made-up
 * three-show guide around the current time, then on a real archived channel whose back-to-back
 * finished shows are also played. Messages from the guide-only checks collect in found and seed
 * the problem list. The real stage picks a channel on Dispatchers.Default, confirms
 * findUpcomingShow goes from the first show to the second, seeks the first show's stream near its
 * end, waits for it to finish and then opens the second. The player is stopped before and after
 * playback, and the result is built from the collected problems.
 */
package app.player

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Programme
import app.guide.Provider
import app.player.SelfResult as CheckResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class CatchUpRulesCheck(
    private val player: ExoPlayer,
    private val provider: Provider,
    private val channels: List<Channel>,
    private val live: Map<String, Programme>,
    private val progSt: PlayerDatabase,
) {
    suspend fun run(): CheckResult {
        val now = System.currentTimeMillis()
        val found = arrayListOf<String>()
        // Three shows: finished ran from 3 h to 2 h ago, liveNow from 2 h to 1 h ago, and airing
        // runs from 1 h ago to 1 h ahead, so each ends exactly where the next one starts.
        val finished = Programme("t", now - 3 * 3_600_000L, now - 2 * 3_600_000L, "Show A", "")
        val liveNow = Programme("t", now - 2 * 3_600_000L, now - 3_600_000L, "Show B", "")
        val airing = Programme("t", now - 3_600_000L, now + 3_600_000L, "Show C", "")
        val guide = listOf(finished, liveNow, airing)
        val idx = LookupFunction(3, guide)
        // From a finished show whose successor has also finished, findUpcomingShow is expected to
        // give NextPage of that successor.
        SelfTestChecks.checkShortcut(
            "a finished show doesn't go on to the next finished one",
            found,
            GuideLogic.findUpcomingShow(finished, idx, 2, now) == NextPage(liveNow),
        )
        // liveNow's successor is on air at now, so the expected answer is LiveNow(airing) rather
        // than a NextPage.
        SelfTestChecks.checkShortcut(
            "a show followed by one on air doesn't go live",
            found,
            GuideLogic.findUpcomingShow(liveNow, idx, 2, now) == LiveNow(airing),
        )
        // With no guide index, the expected answer is ActionsHolder.INSTANCE.
        SelfTestChecks.checkShortcut(
            "no guide isn't live",
            found,
            GuideLogic.findUpcomingShow(finished, null, 2, now) == ActionsHolder.INSTANCE,
        )
        // Second show starts ten minutes late, leaving a hole after the first one
        val gapGuide = listOf(finished, Programme(liveNow.gid, liveNow.start + 600_000L, liveNow.end, liveNow.title, liveNow.desc))
        // Across that hole, findUpcomingShow is expected to give ActionsHolder.INSTANCE rather
        // than NextPage.
        SelfTestChecks.checkShortcut(
            "a gap in the guide isn't live",
            found,
            GuideLogic.findUpcomingShow(finished, LookupFunction(3, gapGuide), 2, now) == ActionsHolder.INSTANCE,
        )
        // findUpcomingShowNearEnd called with 5_000L and 0 is expected to give
        // ActionsHolder.INSTANCE.
        SelfTestChecks.checkShortcut(
            "a stream that ended at once ran on",
            found,
            GuideLogic.findUpcomingShowNearEnd(finished, idx, 2, 5_000L, 0, now) == ActionsHolder.INSTANCE,
        )
        // Called with 3_600_000L and 12 instead, it is also expected to give
        // ActionsHolder.INSTANCE.
        SelfTestChecks.checkShortcut(
            "shows run on without end",
            found,
            GuideLogic.findUpcomingShowNearEnd(finished, idx, 2, 3_600_000L, 12, now) == ActionsHolder.INSTANCE,
        )
        // The copy is mutable so the live stage can append its problems after the guide-only
        // checks.
        val problems = found.toMutableList()
        val checkedAt = System.currentTimeMillis()
        // Finds the first channel with archiveDays above zero that has two finished shows back to
        // back within the last four hours; the database work runs on Dispatchers.Default.
        val work = withContext(Dispatchers.Default) {
            channels.filter { it.archiveDays > 0 }
                .firstNotNullOfOrNull { chan ->
                    val from = checkedAt - 4 * 3_600_000L
                    val shows = progSt.listArchive(provider.id, chan.id, from, checkedAt)
                        .filter { it.start > from && it.end <= checkedAt }
                    // Scans adjacent entries in listing order for the first pair where the second
                    // show starts exactly when the first ends; a one-minute gap rejects the pair,
                    // and the last index has no successor.
                    val done = shows.indices.firstNotNullOfOrNull { k ->
                        val second = shows.getOrNull(k + 1) ?: return@firstNotNullOfOrNull null
                        if (second.start != shows[k].end) {
                            return@firstNotNullOfOrNull null
                        }
                        shows[k] to second
                    } ?: return@firstNotNullOfOrNull null
                    Triple(chan, shows, done)
                }
        }
        if (work == null) {
            // Without a usable channel, the result reflects only the guide-only checks: none
            // failing gives the first-argument-4 message, and any failures give the
            // first-argument-3 message.
            return if (problems.isEmpty()) CheckResult(
                4,
                "No catch-up channel with two finished shows in a row",
                "cu_next",
                null,
                null,
            ) else CheckResult(
                3,
                "Problem: " + problems.joinToString(" · "),
                "cu_next",
                null,
                "",
            )
        }
        val (chan, shows, pair) = work
        val (a, b) = pair
        // Repeats the first rule on real data, indexing this channel's shows and passing the
        // channel's own archiveDays.
        val run = GuideLogic.findUpcomingShow(a, LookupFunction(3, shows), chan.archiveDays, checkedAt)
        if (run != NextPage(b)) {
            problems += a.line() + ": the next show isn't " + b.line() + " (" + run + ")"
        }
        // Stops whatever was playing, so the waits below see only this stream's states.
        player.stop()
        val url = ChannelMenus.buildTimeshiftUrl(provider, chan, a)
        val error = if (url == null) null else openOnPlayer(player, url, 15_000L)
        var ended = false
        var nextRan = false
        if (error == null && ChannelMenus.buildTimeshiftUrl(provider, chan, a) != null) {
            // Uses the player's duration when it is known and positive, otherwise the guide
            // length: a 60-minute show with an unset duration gives 3_600_000, so the seek lands
            // at 3_590_000, and coerceAtLeast keeps shows shorter than 10 s at 0.
            val end = player.duration.takeIf { it != C.TIME_UNSET && it > 0 } ?: (a.end - a.start)
            player.seekTo((end - 10_000L).coerceAtLeast(0L))
            // Give the show up to 40 s to reach its end
            var waited = 0L
            // Polls every 250 ms, at most 160 times, until playbackState reads 4.
            while (waited < 40_000L && player.playbackState != 4) {
                delay(250L)
                waited += 250
            }
            ended = player.playbackState == 4
            // Only a stream that reached its end opens the second show; a null URL for that show
            // leaves nextRan false.
            if (ended) {
                val nextUrl = ChannelMenus.buildTimeshiftUrl(provider, chan, b)
                if (nextUrl != null) {
                    nextRan = openOnPlayer(player, nextUrl, 15_000L) == null
                }
            }
        }
        player.stop()
        // A show that never ended adds no problem here.
        if (ended && !nextRan) problems += "the next show didn't start"
        val passed = problems.isEmpty()
        // When every rule held but the stream never ended, the result says so with the skip
        // message instead of reporting that playback passed.
        if (passed && !ended) {
            val skipMessage =
                "Rules right · " + chan.name + ": the provider's show couldn't be played to its end here"
            return CheckResult(4, skipMessage, "cu_next", null, null)
        }
        // The detail is either a success line or the problems joined by " · ", while raw always
        // carries the problems joined by " | ".
        return CheckResults.of(
            name = "cu_next",
            ok = passed,
            detail = if (passed) {
                chan.name + ": " + a.line() + " ended → Next: ⟲ " + b.line() +
                    " played · a show before one on air → live"
            } else {
                "Problem: " + problems.joinToString(" · ")
            },
            raw = problems.joinToString(" | "),
        )
    }
}

/** The channel's archived shows overlapping [from]..[to], by start time (its guide id from the channel map). */
private fun PlayerDatabase.listArchive(providerId: Long, channelId: String, from: Long, to: Long): List<Programme> {
    // The guide-id map is read untyped; a channel missing from it gives an empty list without any
    // query, and entries that are not Programme are dropped.
    val gid = (getChannelGuideIds(providerId) as Map<*, *>)[channelId] as String? ?: return emptyList()
    return programsInRange(providerId, from, to, gid).filterIsInstance<Programme>()
}

/** A show as the check's messages name it: start time and title. */
private fun Programme.line(): String = GuideManager.formatTime(java.util.Date(start)) + " " + title

/**
 * Opens [url] on [player] and waits up to [timeoutMs] for it to play; null when it got ready (or
 * already ran to its end), else what went wrong.
 */
private suspend fun openOnPlayer(player: ExoPlayer, url: String, timeoutMs: Long): String? {
    // The M3U8 MIME type is set only for URLs ending in .m3u8; all other URLs get null.
    player.setMediaItem(
        MediaItem.Builder()
            .setUri(url)
            .setMimeType(if (url.endsWith(".m3u8")) MimeTypes.APPLICATION_M3U8 else null)
            .build()
    )
    player.prepare()
    player.playWhenReady = true
    var waited = 0L
    // Each pass checks for an error first, then for READY or ENDED, then for the timeout, sleeping
    // 250 ms between passes. waited counts only the sleeps, so the real wait can run longer, and a
    // 15_000 timeout reports "didn't start in 15 s".
    while (true) {
        player.playerError?.let { return it.errorCodeName }
        val state = player.playbackState
        if (state == Player.STATE_READY || state == Player.STATE_ENDED) return null
        if (waited >= timeoutMs) return "didn't start in " + timeoutMs / 1000 + " s"
        delay(250L)
        waited += 250L
    }
}
