/*
 * Imports the currently selected provider. It looks the provider up, sends import progress to
 * statusText, runs the import on the IO dispatcher, then clears the status and calls onFinished.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jallero.player.MainActivity

suspend fun importSelectedProvider(
    database: PlayerDatabase,
    onFinished: () -> Unit,
    selectedProviderId: MutableState<Long?>,
    statusText: MutableState<String>,
    activity: MainActivity,
) {
    // Returns without importing while DownloadManager.state reads zero.
    if (DownloadManager.state.e() == 0) return
    // A null or unmatched id returns here, so onFinished is never called.
    val provider = (database.listProviders() as List<Provider>).firstOrNull { it.id == selectedProviderId.value } ?: return
    // Progress messages from the import are shown through the status text.
    DownloadManager.callback = StateSetterLambda(7, J.l0_2.of(statusText))
    withContext(Dispatchers.IO, ActivityLaunchTask2(activity, database, provider, null) as suspend CoroutineScope.() -> Any?)
    // This runs only after the import returns, so a thrown exception leaves the status text set
    // and skips onFinished.
    statusText.value = ""
    onFinished()
}
