package app.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.pointerInput

/** Modifier helpers of the player's dialogs. */
object ModifierUtils {
    /**
     * Makes the area take every tap itself, so a tap on a dialog's panel or scrim does not reach what
     * lies below it (the player, or the scrim's own tap-outside-to-close handler).
     */
    @JvmStatic
    fun wrap(modifier: V.l_2): V.l_2 = V.l_2.of(V.l_2.un(modifier).pointerInput(Unit) { detectTapGestures { } })
}
