// Stand-in for androidx.compose.ui.text.font.FontFamily's companion under the shrunk name G0.q_2
// (b = FontFamily.Monospace).
package G0

import androidx.compose.ui.text.font.FontFamily

object q_2 {
    @JvmField val b: FontFamily = FontFamily.Monospace
}
