/*
 * Forwards every argument to runSuspendedSession unchanged.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider

/** Runs the suspended-session routine for [session]. */
internal suspend fun refreshTask2(host: LatestRequestGate, repository: PlayerDatabase, session: Provider, positionFlow: MutableState<Any?>, durationFlow: MutableState<Any?>, bufferFlow: MutableState<Any?>, stateFlow: MutableState<Any?>, visibleFlow: MutableState<Any?>, retryFlow: MutableState<Any?>) {
    // runSuspendedSession takes session before repository, the reverse of this function's
    // parameter order.
    runSuspendedSession(host, session, repository, positionFlow, durationFlow, bufferFlow, stateFlow, visibleFlow, retryFlow)
}
