package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun loadProviderContent(
    screen: LatestRequestGate,
    provider: Provider,
    database: PlayerDatabase,
    firstState: MutableState<Any?>,
    secondState: MutableState<Any?>,
    thirdState: MutableState<Any?>,
    fourthState: MutableState<Any?>,
    fifthState: MutableState<Any?>,
    sixthState: MutableState<Any?>,
) {
    // The guide update (TvGuideLoader.loadStream) must finish on the IO dispatcher before any
    // content is shown.
    withContext(Dispatchers.IO) {
        TvGuideLoader.loadStream(provider, database)
    }
    // Skipped if the update throws, since that exception propagates out of withContext.
    runSuspendedSession(
        screen,
        provider,
        database,
        firstState,
        secondState,
        thirdState,
        fourthState,
        fifthState,
        sixthState,
    )
}

/**
 * The coroutine GuideContent launches after a ★ guide was chosen for a channel: updates the guide,
 * then reloads the guide screen's lists into the six states (loadProviderContent).
 */
class StateSyncTask(
    private val screen: LatestRequestGate,
    private val provider: Provider,
    private val database: PlayerDatabase,
    private val firstState: J.e0_2<Any?>,
    private val secondState: J.e0_2<Any?>,
    private val thirdState: J.e0_2<Any?>,
    private val fourthState: J.e0_2<Any?>,
    private val fifthState: J.e0_2<Any?>,
    private val sixthState: J.e0_2<Any?>,
    completion: a4.d_2<*>?,
) : j4.e {
    override fun i(p1: Any?, p2: Any?): Any? =
        suspend {
            loadProviderContent(
                screen, provider, database, firstState, secondState, thirdState, fourthState, fifthState, sixthState,
            )
        }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
