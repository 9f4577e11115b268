/*
 * Fills one entry of a group row's shared map with rows loaded on the IO dispatcher by RowLoader,
 * stored under request.key. The class wraps the private suspend function as a coroutine body. Its
 * i method starts that body with p2, passed through a4.d_2.unwrap, as the continuation. The body
 * runs until its first suspension, and i returns either the finished result or the
 * COROUTINE_SUSPENDED marker.
 */
package app.player

import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private suspend fun KeyedMapFiller(
    ids: List<Any>?,
    sourceMap: SnapshotStateMap<String, List<Any>>,
    request: GroupItem,
    repository: PlayerDatabase,
    accountStore: Provider,
    label: String) {
    // A non-null ids list makes the call a no-op; only null triggers the load and the map write.
    if (ids == null) {
        // The key is read before switching to IO, so the rows are stored under the key the request
        // had when loading began.
        val key: String = request.key
        val rows: List<Any> = withContext(Dispatchers.IO, RowLoader(repository, accountStore, label, request, null) as suspend kotlinx.coroutines.CoroutineScope.() -> List<Any>)
        sourceMap.put(key, rows)
    }
}

/**
 * The LaunchedEffect block of a guide group row (ListItemRenderer): runs KeyedMapFiller on the
 * row's shared map (the real SnapshotStateMap behind T.x_2).
 */
class KeyedMapFiller(
    private val ids: List<Any>?,
    private val sourceMap: T.x_2,
    private val request: GroupItem,
    private val repository: PlayerDatabase,
    private val accountStore: Provider,
    private val label: String,
    completion: Any?,
) : j4.e {
    override fun i(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = {
            KeyedMapFiller(ids, sourceMap.real as SnapshotStateMap<String, List<Any>>, request, repository, accountStore, label)
        }
        return block.startCoroutineUninterceptedOrReturn(a4.d_2.unwrap(p2 as kotlin.coroutines.Continuation<Unit>))
    }
}
