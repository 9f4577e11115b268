// Stand-in for a kotlinx.coroutines.channels.Channel under the invented name channels.EventChannel (made by
// channels.ChannelsKt.create). It wraps the real channel rather than implementing Channel, because Java
// callers call trySend by its plain name, which a Channel's mangled trySend can't offer:
// trySend(e) / t(e) = trySend (the ChannelResult boxed), c() = receive.
package channels

import kotlinx.coroutines.channels.Channel

class EventChannel(@JvmField val real: Channel<Any?>) {
    fun trySend(element: Any?): Any? = real.trySend(element)

    fun t(element: Any?): Any? = real.trySend(element)

    suspend fun c(): Any? = real.receive()
}
