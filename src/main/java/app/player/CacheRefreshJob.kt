package app.player

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CacheRefreshJob(
    timeoutMillis: Long,
    accountStore: Provider,
    repository: PlayerDatabase,
    listState: MutableState<Map<Int, Any?>>,
    tickerState: MutableLongState,
    itemIds: List<Any>, countState: IntState, indexState: IntState, cacheMap: MutableMap<Int, Any?>
) {
    // A zero or negative refreshCounter skips the whole refresh.
    if (refreshCounter.intValue <= 0) {
        return
    }
    // cacheMap is locked while its keys are handed to h0.
    synchronized(cacheMap) {
        X3.t_2.h0(cacheMap.keys, SeriesResultJob(27))
    }
    val loaded: Map<Int, Any?> = withContext(Dispatchers.IO, LoadItemLambda(accountStore, repository))
    // The loaded map is published before fetchPrograms runs, so it reads the fresh listState.
    listState.value = loaded
    fetchPrograms(
        timeoutMillis, 
        tickerState, 
        itemIds, repository, accountStore, cacheMap,
         countState,listState, indexState
    )
}
