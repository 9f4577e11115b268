/*
 * Refreshes the selected provider's download with up to three retries and shows DownloadManager
 * messages in messageState. It first waits 1.5 s when the manager state is 0, then downloads only
 * while needsRefresh holds. Once a download leaves needsRefresh false, it shows the last outcome
 * for five seconds, calls onDone and clears the message.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.jallero.player.MainActivity

internal suspend fun RetryStatusTask(
    repository: PlayerDatabase,
    onDone: () -> Unit,
    selectedState: MutableState<Long?>,
    messageState: MutableState<String>,
    activity: MainActivity,
) {
    // Ends with no message and no onDone call when no provider's id equals the selected value.
    val channel = (repository.listProviders() as List<Provider>).firstOrNull { it.id == selectedState.value } ?: return

    if (DownloadManager.state.value == 0) {
        delay(1500L)
    }

    var outcome: String?

    if (!DownloadManager.needsRefresh(repository, channel)) return

    DownloadManager.callback = StateSetterLambda(7, J.l0_2.of(messageState))
    outcome = withContext(Dispatchers.IO) {
        DownloadManager.INSTANCE.downloadNow(activity, repository, channel)
    }

    var attempt = 0
    while (DownloadManager.needsRefresh(repository, channel)) {
        // Because attempt stops at 3, the delay index stays within the three-entry list. Giving up
        // clears the message and skips onDone.
        if (attempt >= 3) {
            messageState.value = ""
            return
        }

        messageState.value = ""
        // Back off 1, 4, then 10 timeout units between attempts
        delay(listOf(1, 4, 10)[attempt].toLong() * DownloadManager.timeoutMs)
        attempt++

        if (!DownloadManager.needsRefresh(repository, channel)) return

        DownloadManager.callback = StateSetterLambda(7, J.l0_2.of(messageState))
        outcome = withContext(Dispatchers.IO) {
            DownloadManager.INSTANCE.downloadNow(activity, repository, channel)
        }
    }

    messageState.value = outcome ?: ""
    onDone()
    delay(5000L)

    messageState.value = ""
}
