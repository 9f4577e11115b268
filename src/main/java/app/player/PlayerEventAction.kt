package app.player

import androidx.media3.exoplayer.ExoPlayer

/**
 * An action on [player] that playerSetup hands to monitorStalledPlayback. Kind 0, the only kind the code
 * uses: a start that hangs is stopped and prepared again (through PlayerRegistry, which waits while the
 * player is in use), to play when ready.
 */
class PlayerEventAction(private val player: ExoPlayer, private val kind: Int) : j4.a_2 {
    override fun d(): Any {
        require(kind == 0) { "PlayerEventAction kind $kind" }
        PlayerRegistry.stop(player)
        PlayerRegistry.requestPrepare(player)
        player.playWhenReady = true
        return W3.n_2.a
    }
}
