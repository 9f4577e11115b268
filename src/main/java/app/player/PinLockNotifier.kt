package app.player

import app.guide.Channel
import app.guide.PlayerDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** Counts the locked adult groups on IO and reports them with the channel name. */
internal suspend fun pinLockNotifier(
    notifier: (String) -> Unit,
    channel: Channel,
    store: PlayerDatabase,
) {
    // Throws if the result is not a Number. A count of zero sends no message.
    val adultCount = (awaitSequence(Dispatchers.IO, CountCoroutine(store, null)) as Number).toInt()
    if (adultCount > 0) {
        notifier(
            "PIN set. \"${channel.name}\" is locked · $adultCount adult group(s) locked too",
        )
    }
}

/** The block PinEntryHandler launches after a PIN is set: runs [pinLockNotifier] with its message sink. */
class PinLockNotifier(
    private val notifier: j4.c_2,
    private val channel: Channel,
    private val store: PlayerDatabase,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = pinLockNotifier({ notifier.c(it) }, channel, store)
}
