package app.player

import androidx.compose.ui.graphics.Color

// Colours of the full screen test and status pages, from the app's theme colours (app.player.ThemeColors).

/** Behind video and full screen pages. */
val PureBlack = Color.Black

/** A status line once its work has finished. */
val StatusDone = Color(ThemeColors.success.toULong())

/** A status line while work is going on. */
val StatusText = Color(ThemeColors.textPrimary.toULong())

/** Small hints under the main content. */
val HintText = Color(ThemeColors.secondary.toULong())
