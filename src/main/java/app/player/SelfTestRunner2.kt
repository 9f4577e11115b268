/*
 * Runs a self-test over up to five channels and spends 20 seconds on each. It then logs play
 * statistics, counts the result rows that show playback, sends an analytics event and shows a
 * summary message. After a further 4 seconds it passes the current value of channelsFlow to
 * callback. Most of the state holders are only forwarded to switchToShow.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.Provider
import app.player.ChannelMenus.switchToShow
import app.player.PlaybackUtils.logPlayStats
import app.text.StringUtils

suspend fun SelfTestRunner2(
    channels: List<Channel>,
    offset: Int,
    results: List<Map<String, Any?>>,
    context: Context,
    scope: Provider,
    callback: (Int) -> Unit,
    channelsFlow: MutableIntState,
    logger: ResultStateHolder,
    titleFlow: MutableState<Any?>,
    ratingFlow: MutableState<Any?>,
    progressFlow: MutableState<Any?>,
    loadingFlow: MutableState<Any?>,
    errorFlow: MutableState<Any?>,
    visibleFlow: MutableState<Any?>,
    selectionFlow: MutableIntState,
    nameFlow: MutableIntState,
    flowG: MutableState<Any?>,
    messageFlow: MutableState<Any?>,
    flowI: MutableIntState,
    flowJ: MutableState<Any?>,
    worker: SessionTimer,
    config: MutableLongState,
    flowM: MutableIntState,
    flowN: MutableState<Any?>,
    flowO: MutableState<Any?>,
    flowP: MutableIntState,
    flowQ: MutableIntState,
    verbose: Boolean,
    flowS: MutableState<Any?>,
    tracker: PlaybackStats2
) {
        // Capped at five. With an empty list, total is 0, so the loop is skipped and the modulo
        // below is never reached.
        val total = minOf(5, channels.size)
        var i = 0
        while (i < total) {
                        // The first pass does not switch and only waits. For example, with 7
                        // channels and offset 6, i = 1 switches to index 0 and i = 2 to index 1,
                        // wrapping past the end.
                        if (i > 0) {
                                switchToShow(
                                    channels,
                                    channelsFlow,
                                    logger,
                                    titleFlow,
                                    ratingFlow,
                                    progressFlow,
                                    loadingFlow,
                                    errorFlow,
                                    visibleFlow,
                                    selectionFlow,
                                    nameFlow,
                                    flowG,
                                    messageFlow,
                                    flowI,
                                    flowJ,
                                    worker,
                                    config,
                                    flowM,
                                    flowN,
                                    flowO,
                                    flowP,
                                    flowQ,
                                    verbose,
                                    scope,
                                    flowS,
                                    ((offset + i) % channels.size)
                                )
                          }
                        // Each pass waits 20 s, so five channels take 100 s before stats are
                        // logged.
                        kotlinx.coroutines.delay(20000L)
                        i++
        }
        logPlayStats(tracker, channels, scope, verbose, results, context)
        var played = 0
        if (!results.isEmpty()) {
                        val it = results.iterator()
                        while (it.hasNext()) {
                                        val mapRow = it.next()
                                        // A row counts as played when its "ff" entry is a Long of
                                        // 0 or more. A missing or non-Long value falls back to -1
                                        // and is not counted.
                                        if ((mapRow.get("ff") as? Long ?: -1L) >= 0L) played++
                          }
          }
        val audio = describeSource(scope)
        // The event carries the played count, the total, the source description, and the results
        // joined with " | " and passed through StringUtils.truncate with 900.
        Analytics.sendAsync(
            context,
            "app_selftest",
            mapOf<String,Any>(
                                Pair<String,Any>("ok", played),
                                Pair<String,Any>("of", total),
                                Pair<String,Any>("p", audio),
                                Pair<String,Any>("r", StringUtils.truncate(900, results.joinToString(" | ", transform = { UiLambda(18).c(it) as CharSequence })))
            )
        )
        // For example: "Self-test done: 3 of 5 channels played. Results sent."
        messageFlow.value = ("Self-test done: " + played + " of " + total + " channels played. Results sent.")
        kotlinx.coroutines.delay(4000L)
        // The callback gets channelsFlow's value as it stands after all the waits, not its value
        // at the start.
        callback(channelsFlow.intValue)
}
