/*
 * Handles an ExoPlayer when playback switches away from it. If it is the player PlayerHolder
 * currently returns, it is only detached from the views showing it. Otherwise it leaves
 * PlayerRegistry.players and is either restored on the target channel or released. Restoring needs
 * the restore flag, a target, no active sleep timer, no replacement and an unlocked channel. A
 * playable player already on the same stream URL is just reattached; any other is stopped, given a
 * new media item and prepared. Both restore paths finish with playerSetup.
 */
package app.player

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.guide.Channel
import app.guide.Provider
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

suspend fun playerSwitchTask(
    player: ExoPlayer,
    sessionList: () -> List<PlayerView>,
    target: Channel?,
    restore: Boolean,
    isReplaced: Boolean,
    source: Provider,
    context: Context,
) {
    val previous = PlayerHolder.getPlayer()
    if (previous === player) {
        sessionList()
            .forEach { if (it.getPlayer() === player) it.setPlayer(null) }
        return
    }

    // Forget this player
    PlayerRegistry.players.remove(player)

    if (restore && target != null && !SleepTimer.isActive() && !isReplaced) {
        val restoreBlocked = ParentalLockStore.isItemLocked(
            source.id, "l", target.group, target.id
        )
        if (!restoreBlocked) {
            val streamUrl = ChannelMenus.buildStreamUrl(source, target, false)
            val canReuse = PlayerHolder.getUrl(player) == streamUrl &&
                    PlayerHolder.isPlayable(player)

            if (canReuse) {
                // Clearing the view first makes it bind to the player again, even if it already
                // shows it.
                sessionList()
                    .firstOrNull()
                    ?.let { it.setPlayer(null); it.setPlayer(player) }
                coroutineScope {
                    playerSetup(
                        source,
                        context,
                        player
                    )
                }
                return
            }

            sessionList().firstOrNull()
                ?.takeIf { it.getPlayer() !== player }
                ?.player = player

            delay(400L)

            // Stopped, not released: the player plays the restore item below.
            PlayerRegistry.stop(player)

            Timeshift.awaitIdle()

            // Rebuild with the restore item
            val item = GuideScreens.buildMediaItem(streamUrl, false).real
            player.setMediaItem(item)
            player.prepare()
            player.playWhenReady = true

            coroutineScope {
                playerSetup(
                    source,
                    context,
                    player
                )
            }
            return
        }
    }

    // Otherwise release it
    PlayerRegistry.release(player)
}
