package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun runSessionReset(
    repository: ChannelInfo,
    settings: PlayerDatabase,
    dialogState: Provider,
    player: LatestRequestGate,
    emailFlow: MutableState<String>,
    passwordFlow: MutableState<String>,
    errorFlow: MutableState<String>,
    loadingFlow: MutableState<String>,
    visibleFlow: MutableState<String>,
    codeFlow: MutableState<String>,
    messageFlow: MutableState<String>,
    resultFlow: MutableState<ChannelInfo?>
) {
    // prefetch finishes on the IO dispatcher before the session call starts.
    withContext(Dispatchers.IO) {
        prefetch(settings, dialogState, repository)
    }
    GuideActions.runSuspendedSession(
        player, dialogState, settings,
        emailFlow, passwordFlow,
        errorFlow, loadingFlow,
        visibleFlow, codeFlow
    )
    // Message and result are set only after the session call returns; if it throws, neither
    // changes.
    messageFlow.value = ""
    resultFlow.value = repository
}
