/*
 * Three private suspend helpers, each delegating to one routine. The first runs the reminder check
 * for the provider's first channel, passing a null id when the list is empty. The second reads
 * home rows on the IO dispatcher into a state. The third runs the player actions loop.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Runs the reminder check for the provider's first channel.
 */
private suspend fun loadFirstReminder(
    settings: Provider, config: PlayerDatabase,
    payload: List<Channel>, context: Context
) = SelfTestChecks.reminderRunoutCheck(context, config, settings.id, payload.firstOrNull()?.id)

/**
 * Loads the home rows off the main thread.
 */
private suspend fun loadHomeRows(
    config: PlayerDatabase, settings: Provider, target: MutableState<HomeRows?>
) {
    // Only the lookup runs on IO; the state is assigned after withContext returns, back on the
    // caller's dispatcher.
    target.value = withContext(Dispatchers.IO) { HomeScreenKt.loadHomeRows(settings.id, config) }
}

/**
 * coroutineScope keeps this from returning until every coroutine launched inside the loop has
 * finished.
 */
private suspend fun runPlayerActions(
    config: PlayerDatabase, settings: Provider,
    state: MutableState<TimeshiftUiState?>, set: Set<Int>
) =
    coroutineScope { playerActionsLoop(config, settings, state, set) }
