package app.player

import androidx.media3.common.Player

/** Pauses or resumes a player the way the play / pause key does. */
object PlayerCommands {
    @JvmStatic
    fun setPaused(player: Player, paused: Boolean) {
        player.playWhenReady = !paused
    }
}
