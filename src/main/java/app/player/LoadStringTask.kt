/*
 * Loads a string on the IO dispatcher, publishes it to Compose state and then clears a flag. The
 * class wraps that call so it can be started as a coroutine body.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun LoadStringTask(
    settings: PlayerDatabase,
    source: PrefsStore,
    scope: Provider,
    textFlow: MutableState<String>,
    flagFlow: MutableState<Boolean>
) { val text = awaitSequence(
            Dispatchers
                .IO
          , BackupCodeCoroutine(source, scope, settings, null)) as String
        // The result must be a String or the cast throws. The text is written before the flag goes
        // false.
        textFlow.value =
            text

        HelpScreens.categories

        flagFlow.value =
            false
    }

/**
 * The backup task of the settings screen (TaskRunner2 kind 5) as a coroutine body for launch: runs
 * [LoadStringTask] with the arguments it was made with.
 */
class LoadStringTask(
    private val settings: PlayerDatabase,
    private val source: PrefsStore,
    private val scope: Provider,
    private val textFlow: MutableState<String>,
    private val flagFlow: MutableState<Boolean>,
    completion: Any?,
) : fn.Action2 {
    /**
     * The five-argument call resolves to the suspend function, not to this class, whose
     * constructor takes six arguments. p1 is ignored.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        suspend { LoadStringTask(settings, source, scope, textFlow, flagFlow) }
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
