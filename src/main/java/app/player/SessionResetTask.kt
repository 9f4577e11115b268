/*
 * Sets the group's flags on the IO dispatcher, then runs the suspended session flow with the
 * email, password, error, loading, visible and code states. After that it clears the message and
 * stores the repository as the result.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runSessionReset(
    repository: GroupItem,
    settings: PlayerDatabase,
    dialogState: Provider,
    player: LatestRequestGate,
    emailFlow: MutableState<Any?>,
    passwordFlow: MutableState<Any?>,
    errorFlow: MutableState<Any?>,
    loadingFlow: MutableState<Any?>,
    visibleFlow: MutableState<Any?>,
    codeFlow: MutableState<Any?>,
    messageFlow: MutableState<Any?>,
    resultFlow: MutableState<Any?>
) {
    // The group is hidden on the IO dispatcher before the lists are reloaded.
    withContext(Dispatchers.IO) {
        PlayerDatabase.setGroupFlags(settings, dialogState.id, repository.key, true, null, 8)
    }
    // The session call finishes before the message and result change, so an observer of resultFlow
    // sees the repository only after it has run.
    runSuspendedSession(
        player, dialogState, settings,
        emailFlow, passwordFlow,
        errorFlow, loadingFlow,
        visibleFlow, codeFlow
    )
    messageFlow.value = ""
    resultFlow.value = repository
}
