/*
 * Builds a QueryLoader from the database, provider, wrapped startTimeFlow and limit, and returns
 * what CancellableWork yields for it inside coroutineScope.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.coroutineScope

internal suspend fun ResultFetcher(
    limit: Int,
    database: PlayerDatabase,
    epgRepository: Provider,
    startTimeFlow: MutableState<Any?>
): Any? = coroutineScope { CancellableWork(QueryLoader(database, epgRepository, J.l0_2.of(startTimeFlow), limit)) }
