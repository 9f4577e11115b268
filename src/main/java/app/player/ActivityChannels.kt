package app.player

import app.guide.Channel
import app.guide.PlayerDatabase
import app.guide.Provider

/** Channel-list steps of the phone guide's channel menu that run off the main thread. */
object ActivityChannels {
    /**
     * Hides [channel] for the provider (as the TV guide's hideChannel does) and returns the
     * channels of the group [groupKey] as they are shown afterwards.
     */
    fun hiddenChannelRecord(db: PlayerDatabase, p: Provider, channel: Channel, groupKey: String): List<Channel> {
        db.setChannelHidden(p.id, channel.id, true)
        return channelsForGroup(db, p.id, groupKey, false)
    }
}
