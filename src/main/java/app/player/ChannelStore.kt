package app.player

import app.guide.Channel
import app.guide.PlayerDatabase

/**
 * One provider's channel list and channel locks, as GuideActions' channel list and lock dialog use
 * them (loadChannels, ChannelLockDialog). Not app.work.ChannelStore, which belongs to guide matching.
 */
class ChannelStore(private val db: PlayerDatabase, private val providerId: Long) {
    // stamp is the provider id the lock is kept under, as PinEntryHandler passes it.
    fun setLocked(c: Channel, lock: Boolean, stamp: Long) =
        ParentalLockStore.instance.setChannelLocked(stamp, c.id, lock)

    // The group's channels whose name holds the query; all of them for a blank query.
    fun channels(group: GroupItem, query: String): List<Channel> =
        db.listLive(providerId, group.key).filterIsInstance<Channel>()
            .filter { query.isBlank() || it.name.contains(query.trim(), ignoreCase = true) }
}
