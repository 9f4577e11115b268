package app.player

import app.guide.Channel

/** One loaded page of a channel list: the channels it shows (nonEmptyRefresh skips an empty page). */
class ChannelPage(@JvmField val items: List<Channel>)
