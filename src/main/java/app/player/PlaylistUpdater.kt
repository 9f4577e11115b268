/*
 * Runs the playlist download on the IO dispatcher. For an Xtream source, a further DownloadManager
 * run follows, with a callback bound to the status state. The status then shows the error message,
 * "Update failed" if the error has none, or "Playlist updated". Loading is cleared and session is
 * called last.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import app.guide.Xtream
import kotlinx.coroutines.CoroutineScope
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
    // DownloadSuspendLambda hands back its outcome as a boxed Result; a failure is the download error.
    val e = (withContext(
        Dispatchers.IO,
        DownloadSuspendLambda(source, playlistKey, delayMs, J.l0_2.of(statusState), null) as suspend CoroutineScope.() -> Any?,
    ) as Result<Any?>).exceptionOrNull()
    val msg = if (e != null) e.message ?: "Update failed" else {
        if (source.source is Xtream) {
            DownloadManager.callback = StateSetterLambda(7, J.l0_2.of(statusState))
            withContext(Dispatchers.IO) {
                DownloadManager.INSTANCE.runDownload(playlistKey.context, playlistKey, source)
            }
        }
        "Playlist updated"
    }
    statusState.value = msg
    loadingState.value = false
    session()
}
