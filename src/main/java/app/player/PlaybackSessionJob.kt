/*
 * Listens for taps in the given pointer input scope and hands each one to an ActionDispatcher2
 * built from onComplete.
 */
package app.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class PlaybackSessionJob(
    private val onComplete: () -> Unit
) {
    suspend fun run(scope: PointerInputScope) {
        val startBlock = ActionDispatcher2(onComplete, 0)
        scope.detectTapGestures(onTap = startBlock::invoke)
    }
}
