package app.player

import kotlinx.coroutines.Dispatchers

/** Counts the locked adult groups on IO and reports them with the channel name. */
internal suspend fun pinLockNotifier(
    notifier: (String) -> Unit,
    channel: Channel,
    store: PlayerDatabase,
) {
    // Throws if the result is not a Number. A count of zero sends no message.
    val adultCount = (awaitSequence(Dispatchers.IO, ReadCountCoroutine(store)) as Number).toInt()
    if (adultCount > 0) {
        notifier(
            "PIN set. \"${channel.name}\" is locked · $adultCount adult group(s) locked too",
        )
    }
}
