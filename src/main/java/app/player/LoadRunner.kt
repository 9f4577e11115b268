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

/**
 * Coroutine body for a two-argument suspend function taking a CoroutineScope; SuspendLambda is
 * given arity 2 to match Function2. The constructor values are captured once, and completion is
 * the continuation resumed when the body ends.
 */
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
    /**
     * These fields start at defaults, so each runner built by create begins with a blank set of
     * saved locals.
     */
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
    /**
     * Starts at 0, so a new runner has no step recorded yet.
     */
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

    /**
     * Builds a new runner with the same captured values instead of reusing this one, so each call
     * gets its own saved state; completion is cast to fit the constructor.
     */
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
        // Keeps the scope passed in so the body can reach it after it resumes.
        runner.receiver = value
        return runner
    }

    /**
     * Starts the fresh runner by passing Result.success(Unit) as its first resume value; the cast
     * is needed because create returns only a Continuation<Unit>.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as LoadRunner).invokeSuspend(Result.success(Unit))
}
