package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GuideUpdateTask(
    onFinished: () -> Unit,
    messageState: MutableState<String?>,
    repository: PlayerDatabase,
    source: Provider,
    updatingState: MutableState<Boolean>,
) {
    TvGuideLoader.log = StateSetterLambda(4, J.l0_2.of(messageState))

    // A null result from loadStream counts as success and shows "Guide updated"; any returned text
    // is shown instead.
    messageState.value = withContext(Dispatchers.IO) {
        TvGuideLoader.loadStream(source, repository)
    } ?: "Guide updated"
    updatingState.value = false

    onFinished()
}
