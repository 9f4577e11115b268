package app.player

import android.content.Context
import androidx.compose.runtime.MutableState
import app.guide.Channel
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * "Open in another player" for a Stalker portal channel (ActionRunner3 branch 3), as a coroutine
 * body for launch: the stalker:// link is resolved off the main thread (ResolveCoroutine), then the
 * real stream goes to an external player. [message] says why when either step fails.
 */
class StreamLauncher3(
    private val context: Context,
    private val channel: Channel,
    private val link: String,
    private val message: MutableState<String?>,
    completion: Any?,
) : fn.Action2 {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        suspend {
            val stream = awaitSequence(Dispatchers.IO, ResolveCoroutine(link, null)) as String?
            if (stream == null) {
                message.value = "Couldn't get this channel's stream from the portal"
            } else if (!GuideActions.openExternally(context, stream, channel.name)) {
                message.value = "No other video player is installed"
            }
        }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
