package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.coroutineScope

/**
 * coroutineScope returns only after every child it launched has completed.
 */
private suspend fun ResultFetcher(
    limit: Int,
    database: PlayerDatabase,
    epgRepository: Provider,
    startTimeFlow: MutableState<Any?>
): Any? = coroutineScope { CancellableWork(LiquidHandler(database, epgRepository, startTimeFlow, limit)) }
