/*
 * Passes the context's activity window, possibly null, and the inverted controls-visible flag to
 * WindowController.
 */
package app.player

import android.content.Context
import android.view.Window

internal suspend fun windowBrightness(context: Context, controlsVisible: Boolean): Any? {
    val window: Window? = SearchScreenKt.findActivity(context)?.window
    return WindowController.updateWindow(window, !controlsVisible)
}
