package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos

/**
 * Once the visibility state is negative, waits one frame and then gives the player view focus,
 * unless text input is active, the subtitle controller is downloading, or focus already sits
 * inside the view.
 */
internal suspend fun focusRequestTask(visibilityFlow: MutableState<Int?>, focusViewFlow: MutableState<player.PlayerModel?>, keyboardState: SubtitleController, inputActiveFlow: MutableState<Boolean>) {
    // A null visibility state throws here instead of returning.
    if (visibilityFlow.value!! >= 0) return
    // Let the next frame pass before touching focus.
    withFrameNanos { }
    val view = focusViewFlow.value
    // Focus is skipped while text input is active or a download is running.
    if (view != null && !inputActiveFlow.value && !keyboardState.isDownloading() && !view.isDescendantOf(view.rootView.findFocus())) {
        // Any failure from requestFocus is swallowed.
        runCatching { view.requestFocus() }
    }
}
