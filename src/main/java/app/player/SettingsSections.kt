/*
 * Lays out a settings section as a full-width column whose test tag is built from the title, so a
 * test can find a section by its header text.
 */
package app.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.player.theme.ThemeColors

/** A titled section of a settings page (ComposableInvoker2's default kind restarts it). */
object SettingsSections {
    /** [title] as the section's header with [body] below it. */
    @JvmStatic
    @Composable
    fun section(title: String, body: @Composable () -> Any?) {
        // The column gets 6 dp above and below and spaces its children 8 dp apart; two sections
        // with the same title end up with the same tag.
        Column(
            Modifier.fillMaxWidth().padding(vertical = 6.dp).testTag("section:$title"),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Only the header gets the 6 dp start inset, so the title sits indented relative to
            // the body's rows.
            Text(title, color = ThemeColors.HIGHLIGHT, fontSize = 15.sp, fontWeight = FontWeight.SemiBold,
                modifier = Modifier.padding(start = 6.dp))
            // The body's return value is ignored; whatever it emits goes in the same column, below
            // the header.
            body()
        }
    }
}
