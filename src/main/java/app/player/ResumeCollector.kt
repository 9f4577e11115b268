/*
 * Hands taps to a ConditionalTapAction holding the refresh callback and the initialization flag
 * captured at call time.
 */
package app.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.resumeCollector(
    hasInitializedPlayer: Boolean,
    triggerPlaylistRefresh: () -> Unit,
) {
    detectTapGestures(onTap = ConditionalTapAction(triggerPlaylistRefresh, hasInitializedPlayer))
}
