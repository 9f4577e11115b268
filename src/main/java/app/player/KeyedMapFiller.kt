package app.player

import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun KeyedMapFiller(
    ids: List<Any>?,
    sourceMap: SnapshotStateMap<String, List<Any>>,
    request: GroupItem,
    repository: PlayerDatabase,
    accountStore: Provider,
    label: String) {
    // Rows load only when ids is null; otherwise the map is left untouched.
    if (ids == null) {
        val key: String = request.key
        val rows: List<Any> = withContext(Dispatchers.IO, RowLoader(repository, accountStore, label, request))
        // Replaces any list already stored under this key.
        sourceMap.put(key, rows)
    }
}
