// Stand-in for androidx.compose.ui.text.font.FontWeight under the shrunk name G0.k_2: its companion constants
// (l = Normal, m = Medium, n = SemiBold, o = Bold). FontWeight is final, so this holds the real values.
package G0

import androidx.compose.ui.text.font.FontWeight

object k_2 {
    @JvmField val l: FontWeight = FontWeight.Normal
    @JvmField val m: FontWeight = FontWeight.Medium
    @JvmField val n: FontWeight = FontWeight.SemiBold
    @JvmField val o: FontWeight = FontWeight.Bold
}
