// SuspendLambda is internal to the Kotlin runtime, so its visibility checks are suppressed here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.player

import J.e0_2
import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.guide.PlayerDatabase
import app.guide.Provider
import app.guide.SeriesInfo
import app.guide.Show
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LoadRunner(
    val provider: Provider,
    val player: ExoPlayer,
    val session: PlayerSession,
    val secondaryPlayer: ExoPlayer,
    val appContext: Context,
    val enabled: Boolean,
    val database: PlayerDatabase,
    val items: List<*>,
    val reporter: FlexReporter,
    val firstState: e0_2<Any?>,
    val settings: AppSettings,
    val secondState: e0_2<Any?>,
    val text: String,
    val thirdState: e0_2<Any?>,
    val fourthState: e0_2<Any?>,
    val fifthState: e0_2<Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // State kept across suspension points.
    var series: SeriesInfo? = null
    var savedValue: Any? = null
    var show: Show? = null
    var position: PositionInfo? = null
    var index: Int = 0
    var count: Int = 0
    var offset: Int = 0
    var attempt: Int = 0
    var timestamp: Long = 0L
    var ready: Boolean = false
    var started: Boolean = false
    var finished: Boolean = false
    var label: Int = 0
    var receiver: Any? = null
    var current: Any? = null
    var previous: Any? = null
    var candidate: Any? = null
    var match: Any? = null
    var entry: Any? = null
    var source: Any? = null
    var target: Any? = null
    var element: Any? = null
    var cached: Any? = null
    var pending: Any? = null
    var selected: Any? = null
    var remaining: Any? = null
    var nextShow: Show? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val runner = LoadRunner(
            provider,
            player,
            session,
            secondaryPlayer,
            appContext,
            enabled,
            database,
            items,
            reporter,
            firstState,
            settings,
            secondState,
            text,
            thirdState,
            fourthState,
            fifthState,
            completion as Continuation<Any?>
        )
        // Keeps the CoroutineScope passed in as the receiver of this run.
        runner.receiver = value
        return runner
    }

    /**
     * Each call builds a fresh instance, so a run never starts from state left by an earlier one.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as LoadRunner).invokeSuspend(Result.success(Unit))

    companion object {
        /**
         * Returns the longest token of at least three letters or digits, or an empty string.
         */
        @JvmStatic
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
        @JvmStatic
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
    }
}
