// The Kotlin files' view of app.player.ThemeColors: the same colours as Compose Color values (the Java class
// keeps them as packed longs for the Java callers).
package app.player.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object ThemeColors {
    val ACCENT = Color(app.player.ThemeColors.ACCENT.toULong())
    val BACKGROUND = Color(app.player.ThemeColors.BACKGROUND.toULong())
    val HIGHLIGHT = Color(app.player.ThemeColors.HIGHLIGHT.toULong())
    val SECONDARY = Color(app.player.ThemeColors.SECONDARY.toULong())
    val SURFACE = Color(app.player.ThemeColors.SURFACE.toULong())
    val TEXT = Color(app.player.ThemeColors.TEXT.toULong())
    /** A selected (not focused) row: the same dark highlight as a selected chip (Palette.chipSelected). */
    val SELECTED = Color(app.player.ThemeColors.highlightDark.toULong())
    /** Lines and the background of a focused card: the chip surface (Palette.chip). */
    val DIVIDER = Color(app.player.ThemeColors.highlightSurface.toULong())
    /** BACKGROUND as a packed ARGB int, for Android views and drawables. */
    val BACKGROUND_ARGB = BACKGROUND.toArgb()
    val accent = Color(app.player.ThemeColors.accent.toULong())
    val background = Color(app.player.ThemeColors.background.toULong())
    val error = Color(app.player.ThemeColors.error.toULong())
    val surface = Color(app.player.ThemeColors.surface.toULong())
    val text = Color(app.player.ThemeColors.textPrimary.toULong())
}
