package app.player

import android.content.Context
import androidx.compose.runtime.MutableState
import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider
import kotlinx.coroutines.CoroutineScope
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
    // Runs the channel update (GuideLoader: favorite flag, ★ guide status line, guide list) on the IO
    // dispatcher; the caller suspends until it finishes.
    withContext(
        Dispatchers.IO,
        GuideLoader(
            database, provider, channel, context,
            J.l0_2.of(progressState), J.l0_2.of(statusState), J.l0_2.of(resultState), null,
        ) as suspend CoroutineScope.() -> Any?,
    )
}
