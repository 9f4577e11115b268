/*
 * Runs a PlayerStateSaver, built from the database, reminder and context, through awaitSequence
 * with the IO dispatcher.
 */
package app.player

import android.content.Context
import app.guide.PlayerDatabase
import app.guide.Reminder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal suspend fun CoroutineScope.ChannelRefresher(
    repository: PlayerDatabase,
    reminder: Reminder,
    context: Context,
) {
    awaitSequence(Dispatchers.IO, PlayerStateSaver(repository, reminder, context, null))
}
