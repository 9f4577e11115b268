/*
 * Refreshes cached guide data in a fixed order, and does nothing unless the sync count is
 * positive. First it passes the cache's key set to X3.t_2.h0 while holding the cache's lock. It
 * then loads a string map on the IO dispatcher and publishes it to listState. Finally it hands the
 * timeout, the shared states and the cache to DateFormats.fetchPrograms, which therefore starts
 * after listState holds the new map.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Programme
import app.guide.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CacheRefreshJob(
    timeoutMillis: Long,
    accountStore: Provider,
    repository: PlayerDatabase,
    listState: MutableState<Map<String, String>>,
    tickerState: MutableLongState,
    itemIds: List<Channel>, countState: MutableIntState, indexState: MutableIntState, cacheMap: MutableMap<String, List<Programme>>
) {
    // A zero or negative RippleSync.pendingSyncs (no portal guide sync has written yet) skips the
    // whole refresh.
    if (RippleSync.pendingSyncs.intValue <= 0) {
        return
    }
    // The key set is read under the map's own monitor, so code synchronizing on cacheMap cannot
    // change it during the call.
    synchronized(cacheMap) {
        X3.t_2.h0(cacheMap.keys, UiLambdaSwitch(27))
    }
    val loaded: Map<String, String> = withContext(Dispatchers.IO,
        LoadItemLambda(accountStore, repository, null) as suspend CoroutineScope.() -> Map<String, String>)
    // This is written before fetchPrograms runs, so that call receives listState already holding
    // the freshly loaded map.
    listState.value = loaded
    DateFormats.fetchPrograms(
        timeoutMillis, 
        tickerState, 
        itemIds, repository, accountStore, cacheMap,
         countState,listState, indexState
    )
}
