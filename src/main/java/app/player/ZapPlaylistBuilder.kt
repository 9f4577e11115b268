/*
 * Tests zapping through up to five of a provider's channels and returns a notice describing the
 * run. It first runs fixed checks of the GuideLogic busy-wait rules and collects their problems
 * through addLineUnless. It then loads each channel in turn, waiting the provider's saved gap
 * before each one. A channel is retried once when a max-connection refusal comes soon enough after
 * the zap. Unplayed channels, busy hits and the saved gap with its last change time all go into
 * the notice.
 */
package app.player

import android.os.SystemClock
import androidx.media3.exoplayer.ExoPlayer
import app.guide.Channel
import app.guide.Provider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ZapPlaylistBuilder(
    private val channels: List<Channel>,
    private val player: ExoPlayer,
    private val provider: Provider,
    private val scope: CoroutineScope,
) {
    suspend fun build(): Any? {
        val problems = arrayListOf<String>()
        // Self-checks of the busy-wait rules before zapping.
        SelfTestChecks.addLineUnless("a busy refusal just after the zap didn't count", problems,
            GuideLogic.isWithinLiveWindow(2000, true) &&
                    GuideLogic.isWithinLiveWindow(10000, true))
        SelfTestChecks.addLineUnless("a busy refusal long after the zap counted", problems,
            !GuideLogic.isWithinLiveWindow(12000, true))
        // The checks below step a ZapGap through nextRetryState, with busy and clean zaps, and
        // compare step, hits and clean against the expected values.
        var zapGap = ZapGap(0, 0, 1)
        SelfTestChecks.addLineUnless("one busy zap already added a wait", problems, zapGap.step == 0 && zapGap.hits == 1)
        zapGap = GuideLogic.nextRetryState(zapGap, true)
        SelfTestChecks.addLineUnless("two busy zaps in a row didn't add 1 s", problems, zapGap.step == 1 && GuideLogic.retryDelayMs(zapGap) == 1000L)
        repeat(5) { zapGap = GuideLogic.nextRetryState(zapGap, true) }
        SelfTestChecks.addLineUnless("the learned wait isn't capped at 1 s", problems, zapGap.step == 1)
        zapGap = GuideLogic.nextRetryState(ZapGap(0, 0, 1), false)
        SelfTestChecks.addLineUnless("a clean zap didn't end a busy run", problems, zapGap.hits == 0 && zapGap.step == 0)
        zapGap = ZapGap(1, 0, 0)
        repeat(9) { zapGap = GuideLogic.nextRetryState(zapGap, false) }
        SelfTestChecks.addLineUnless("the learned wait went down before 10 clean zaps", problems, zapGap.step == 1)
        zapGap = GuideLogic.nextRetryState(zapGap, false)
        SelfTestChecks.addLineUnless("10 clean zaps didn't take one step off", problems, zapGap.step == 0 && zapGap.clean == 0)
        SelfTestChecks.addLineUnless("an older saved 2–3 s wait isn't brought down to 1 s", problems,
            (a.a_2.s(3, 0, 1) * 1000L) == 1000L)
        // Zap failures are appended after the rule-check problems, so both end up in one list.
        val checks = problems.toMutableList()

        // No more than the first five channels are zapped.
        val zaps = channels.take(5)
        if (zaps.isEmpty()) return SelfResult(4, "No channels to zap through", "busy_zap", null, "No channels to zap through")
        var played = 0
        var busyHits = 0
        for (ch in zaps) {
            (player as F1.E_2).z0()
            // The saved gap is re-read before each channel and turned into milliseconds by
            // retryDelayMs. A step of 1 gives 1000 ms, as the check above asserts. A result of
            // zero skips the wait.
            val throttle = GuideLogic.retryDelayMs(AppSettings.getZapGap(provider.id))
            if (throttle > 0L) delay(throttle)
            // The monotonic clock measures time since the zap, so changes to the wall clock can't
            // affect the busy-window test.
            val zapStart = SystemClock.elapsedRealtime()
            // At most one retry of the same channel after a busy refusal.
            var waitedOnBusy = false
            while (true) {
                val result = loadMedia(player, ChannelMenus.buildStreamUrl(provider, ch, false), 20_000)
                // A null result is the only outcome counted as played.
                if (result == null) {
                    played++
                    break
                }
                val failure = PlaybackErrors.collectFailureInfo(y1.G_2.of(result), null, null, null, 14)
                // Per the self-checks, a max-connection failure 2000 or 10000 ms after the zap
                // counts as busy, while one at 12000 ms doesn't. Once waitedOnBusy is set, no
                // failure counts, so each channel is tried at most twice.
                val busyRefusal = !waitedOnBusy && GuideLogic.isWithinLiveWindow(
                    SystemClock.elapsedRealtime() - zapStart, PlaybackErrors.isMaxConn(failure))
                // A failure that isn't a busy refusal moves on to the next channel without
                // counting it as played.
                if (!busyRefusal) break
                busyHits++
                waitedOnBusy = true
                (player as F1.E_2).z0()
                delay(2000)
            }
            // Pause of one second between channels.
            delay(1000)
        }
        (player as F1.E_2).z0()
        // The gap is read again after the loop, so the notice shows the value saved at that point.
        val throttle = AppSettings.getZapGap(provider.id)
        val gapTime = AppSettings.getZapGapTime(provider.id)
        // The date is shown as month and day, with the time in 24-hour or 12-hour form according
        // to the app setting. A gapTime of zero or less prints "never".
        val changed = if (gapTime > 0L)
            SimpleDateFormat("MMM d", Locale.getDefault()).format(Date(gapTime)) +
                " " + SimpleDateFormat(
                    if (AppSettings.isClock24()) "HH:mm" else "h:mm a",
                    Locale.getDefault()).format(Date(gapTime))
        else "never"
        // For example, three played out of five adds "2 of 5 zaps didn't play".
        if (played < zaps.size) {
            checks.add("${zaps.size - played} of ${zaps.size} zaps didn't play")
        }
        val message = if (checks.isEmpty()) "${zaps.size} zaps all played"
            else "Problem: " + checks.joinToString(" · ")
        // The notice counts as a success only when no problem was collected. The message joins
        // problems with " · ", while the last argument joins them with " | ".
        return GuideManager.buildNotice(
            "busy_zap", checks.isEmpty(),
            "$message" +
                " · line busy $busyHits time(s) (same channel again)" +
                " · this playlist's extra wait ${throttle.step} s (last change: $changed)",
            mapOf("played" to played, "of" to zaps.size,
                "busy" to busyHits, "gap" to throttle.step),
            checks.joinToString(" | ")
        )
    }
}
