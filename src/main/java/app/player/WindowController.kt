package app.player

import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shows or hides the system bars of the player's window as its controls hide and show. */
object WindowController {
    /**
     * On the main thread: with [hideBars] the status and navigation bars go away (a swipe from the
     * edge shows them for a moment), otherwise they come back. A null window is left alone.
     */
    suspend fun updateWindow(window: Window?, hideBars: Boolean): Any? = withContext(Dispatchers.Main.immediate) {
        if (window != null) {
            val controller = WindowCompat.getInsetsController(window, window.decorView)
            if (hideBars) {
                controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                controller.hide(WindowInsetsCompat.Type.systemBars())
            } else {
                controller.show(WindowInsetsCompat.Type.systemBars())
            }
        }
        Unit
    }
}
