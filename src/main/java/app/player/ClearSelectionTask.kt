package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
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
    // Returns without importing while SyncStatus.activeCount reads zero.
    if (SyncStatus.activeCount.e() == 0) return
    // Also stops when the selected id is null or matches no provider.
    val provider = database.providers.firstOrNull { it.id == selectedProviderId.value } ?: return
    // Progress messages from the import are shown through the status text.
    ImportProgress.listener = { message: String -> statusText.value = message }
    withContext(Dispatchers.IO) {
        importProvider(activity, database, provider)
    }
    statusText.value = ""
    onFinished()
}
