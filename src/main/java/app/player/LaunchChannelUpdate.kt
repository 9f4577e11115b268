package app.player

import android.content.Context
import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun launchChannelUpdate(
    database: PlayerDatabase,
    provider: Provider,
    channel: Channel,
    context: Context,
    progressState: MutableState<Any?>,
    statusState: MutableState<Any?>,
    resultState: MutableState<Any?>
) {
    // Runs updateChannel on the IO dispatcher; the caller suspends until it finishes.
    withContext(Dispatchers.IO) {
        updateChannel(database, provider, channel, context, progressState, statusState, resultState)
    }
}
