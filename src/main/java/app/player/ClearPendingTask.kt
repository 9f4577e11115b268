package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester as Action
import app.guide.HistoryRow
import kotlinx.coroutines.delay

/**
 * If a resume is pending, clears it after 5 s and then, when [clearOnExit] is set, runs the retry.
 */
internal suspend fun clearPendingTask(pendingFlow: MutableState<HistoryRow?>, clearOnExit: Boolean, prefs: Action) {
    if ((pendingFlow.value) == null) return
    // If cancelled during the wait, the pending row stays and no retry runs.
    delay(5000)
    pendingFlow.value = null
    if (clearOnExit) retryInvoke(prefs)
}
