/*
 * Drains the download queue once, when first composed, but only if DownloadQueue reports pending
 * items. Keyed on Unit, so later recompositions or new arguments never rerun it.
 */
package app.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider

@Composable
fun QueueDrainer(
    manager: DownloadManager,
    provider: Provider,
    database: PlayerDatabase,
    items: MutableState<Any?>,
    selection: MutableState<Any?>,
    message: MutableState<Any?>,
    progress: MutableState<Any?>,
    busy: MutableState<Any?>,
    result: MutableState<Any?>,
) {
    LaunchedEffect(Unit) {
        if (DownloadQueue.pending.intValue > 0) {
            drainQueue(manager, provider, database, items, selection, message, progress, busy, result)
        }
    }
}
