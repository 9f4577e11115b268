/*
 * Looks up the programme for name on the IO dispatcher through EntryLookupSuspendLambda, with
 * cacheStore passed along, and stores it in outputState; a null name stores null.
 */
package app.player

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Programme
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun resolveItemDetail(
    name: String?,
    playlistKey: PlayerDatabase,
    source: Provider,
    cacheStore: MutableLongState,
    outputState: MutableState<Programme?>
) {
    outputState.value = name?.let {
        withContext(Dispatchers.IO) { EntryLookupSuspendLambda(playlistKey, source, it, J.j0_2.of(cacheStore), null).m(Unit) as Programme? } }
}
