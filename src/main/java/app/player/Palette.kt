package app.player

import androidx.compose.ui.graphics.Color

/** Screen colours by role, taken from the app's theme colours (app.player.ThemeColors). */
object Palette {
    /** Packed colour for the Java composables. */
    @JvmField val BACKGROUND: Long = ThemeColors.BACKGROUND
    val background = Color(ThemeColors.background.toULong())
    val surface = Color(ThemeColors.surface.toULong())
    val accent = Color(ThemeColors.accent.toULong())
    val accentText = Color(ThemeColors.highlight.toULong())
    val muted = Color(ThemeColors.muted.toULong())
    val textSecondary = Color(ThemeColors.secondary.toULong())
    val chip = Color(ThemeColors.highlightSurface.toULong())
    val chipSelected = Color(ThemeColors.highlightDark.toULong())
}
