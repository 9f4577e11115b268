package app.player

import androidx.compose.runtime.Composable

/** Channel pieces of the home rows, for Java callers (GuideActions.ChannelLogo takes a Dp). */
object GuideComponents {
    /** The channel's logo at [size] dp (channelLogo of GuideParts). */
    @JvmStatic
    @Composable
    fun channelLogo(url: String, size: Int = 36) = app.player.channelLogo(url, size.toFloat())
}
