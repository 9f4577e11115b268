package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import app.guide.Xtream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun playlistUpdater(
    source: Provider,
    session: () -> Unit,
    playlistKey: PlayerDatabase,
    delayMs: Long,
    statusState: MutableState<String?>,
    loadingState: MutableState<Boolean>
) {
    val e = withContext(Dispatchers.IO) {
        DownloadSuspendLambda(source, playlistKey, delayMs, statusState).first()
    }
    // A non-null result is the download failure. Its message, or a default, becomes the status.
    val msg = if (e != null) e.message ?: "Update failed" else {
        if (source.config is Xtream) {
            // Xtream sources also get a follow-up update that reports its progress into the
            // status.
            categories = { status: String? -> statusState.value = status }
            withContext(Dispatchers.IO) {
                DownloadManager.updateCallback(source, playlistKey)
            }
        }
        "Playlist updated"
    }
    statusState.value = msg
    loadingState.value = false
    session()
}
