// The Kotlin files' view of app.player.ThemeColors: the same colours as Compose Color values (the Java class
// keeps them as packed longs for the Java callers).
package app.player.theme

import androidx.compose.ui.graphics.Color

object ThemeColors {
    val ACCENT = Color(app.player.ThemeColors.ACCENT.toULong())
    val BACKGROUND = Color(app.player.ThemeColors.BACKGROUND.toULong())
    val HIGHLIGHT = Color(app.player.ThemeColors.HIGHLIGHT.toULong())
    val SECONDARY = Color(app.player.ThemeColors.SECONDARY.toULong())
    val SURFACE = Color(app.player.ThemeColors.SURFACE.toULong())
    val TEXT = Color(app.player.ThemeColors.TEXT.toULong())
    val accent = Color(app.player.ThemeColors.accent.toULong())
    val background = Color(app.player.ThemeColors.background.toULong())
    val error = Color(app.player.ThemeColors.error.toULong())
    val surface = Color(app.player.ThemeColors.surface.toULong())
    val text = Color(app.player.ThemeColors.textPrimary.toULong())
}
