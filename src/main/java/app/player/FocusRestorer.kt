/*
 * Returns focus to the player view one frame later, unless visibleState is true or the subtitle
 * controller reports a download. The download check repeats after the frame, and focus is
 * requested only when isDescendantOf reports false for the current focus; any failure from
 * requestFocus is swallowed.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos

class FocusRestorer(
    private val controller: SubtitleController,
    private val visibleState: MutableState<Boolean>,
    private val focusedView: MutableState<player.PlayerModel?>
) {
    suspend fun run(): Unit {
        if (visibleState.value || controller.isDownloading()) {
            return
        }
        // Wait for the next frame before checking focus
        withFrameNanos(UiLambdaSwitch(9))
        if (!controller.isDownloading()) {
            val target = focusedView.value
            if (target != null) {
                val currentFocus = target.rootView.findFocus()
                val alreadyInside = target.isDescendantOf(currentFocus)
                if (!alreadyInside) {
                    runCatching { target.requestFocus() }
                }
            }
        }
    }
}
